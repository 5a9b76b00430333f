/*
 * Checks SearchShopResultViewModel on its own, without its activity. A ContentRepository is built
 * by hand from a Retrofit search client aimed at the app's search base URL and a LocalDataSource
 * whose every method returns null. The view model is then refreshed for the given prefecture
 * codes, and its state is polled until loading ends or five seconds pass.
 */
package jp.draneno.app.presentation.search

import app.account.ContentRepository
import app.analytics.SearchApiService
import app.api.SearchApi
import app.data.LocalDataSource
import app.filter.PointSupportFilter
import app.params.SearchShopParams
import com.pal.shopapp.R
import jp.draneno.app.Screens
import android.os.Looper
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The shop results page lists the stand-in server's shops narrowed by the picked prefecture,
 * and an empty result shows the empty message. Waits in src/pending/test with the search classes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchResultsTest {
    @Before fun setUp() {
        Screens.start(); Screens.registered(); Screens.inPlace()
        // Clears any RxAndroid scheduler hooks so results are delivered through the real main
        // looper, which awaitLoaded idles.
        RxAndroidPlugins.reset()
    }
    @After fun tearDown() = Screens.stop()

    private fun content(): ContentRepository {
        val search = SearchApiService(
            Retrofit.Builder()
                .baseUrl(Screens.app.getString(R.string.c21_search))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SearchApi::class.java)
        )
        // A dynamic proxy that answers every call with null; a method with a primitive return type
        // would throw a NullPointerException if called.
        val none = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocalDataSource::class.java)) { _, _, _ -> null } as LocalDataSource
        return ContentRepository(Screens.app, Screens.api, search, none)
    }

    private fun shopsIn(vararg prefectures: String) = SearchShopResultViewModel(content(), Screens.tracking()).apply {
        // Params are set before refresh, which loads with them.
        params = SearchShopParams(prefectures.toList(), null, PointSupportFilter.UNSPECIFIED)
        refresh()
        awaitLoaded()
    }

    /** The app's Retrofit answers on OkHttp's thread; its result comes back through the main looper. */
    private fun SearchShopResultViewModel.awaitLoaded() {
        // A 5000 ms deadline; on timeout the loop just stops and the assertions see whatever state
        // is current.
        val until = System.currentTimeMillis() + 5000
        while (state.get() is jp.draneno.app.presentation.common.widget.ScreenState.Loading && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            // Idling the main looper delivers results that background threads have posted to it.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun shopResultsAreNarrowedToThePickedPrefecture() {
        assertEquals(listOf("s1", "s3"), shopsIn("13").items.map { it.shopId })
    }

    @Test
    fun aPrefectureWithoutShopsShowsTheEmptyMessage() {
        // No shop matches this code, so the list stays empty.
        val model = shopsIn("47")
        assertEquals(0, model.items.size)
        // The cast throws ClassCastException if loading ended in any state other than a message.
        assertEquals(R.string.empty_search_result, (model.state.get() as jp.draneno.app.presentation.common.widget.ScreenState.MessageState).messageRes)
    }
}
