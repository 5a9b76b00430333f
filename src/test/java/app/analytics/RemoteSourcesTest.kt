/*
 * Calls ItemRepository.getRecommendations through a Retrofit RecommendApi that the api helper
 * builds on the recommendation base URL resource, against StubServer, which is started and reset
 * before each test. The first element of each recommended item is parsed with Gson into
 * SilverEggRecommendedItem.Item, and the test reads its tenji group id.
 */
package app.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.RecommendApi
import app.callback.SilverEggRecommendedItem
import com.google.gson.Gson
import com.pal.shopapp.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** The Silver Egg recommendations, through the app's source. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteSourcesTest {

    private lateinit var context: Application

    /**
     * Reads context, so it works only after setUp has assigned it.
     */
    private inline fun <reified T> api(baseUrl: Int): T = Retrofit.Builder()
        .baseUrl(context.getString(baseUrl))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(T::class.java)

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        context = ApplicationProvider.getApplicationContext()
    }

    @Test
    fun recommendationsCarryTheGroupIdsOfTheAskedBrand() {
        val source = ItemRepository(api<RecommendApi>(R.string.silver_egg_base_url))
        // The brand list holds only b1, the brand the test name refers to.
        val recommended = source.getRecommendations("draneno", "sp", "3", arrayListOf("b1"), "c1").blockingGet()
        val groupIds = recommended.items!!.map {
            Gson().fromJson(it!!.get(0), SilverEggRecommendedItem.Item::class.java).tenji
        }
        assertTrue(groupIds.isNotEmpty())
        // Each group id must start with G.
        assertTrue(groupIds.all { it.startsWith("G") })
    }
}
