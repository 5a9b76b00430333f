/*
 * Runs the app's repositories over real Retrofit clients against StubServer, so request building,
 * JSON parsing and each repository's own rules are covered together. setUp starts and resets the
 * server before every test, initialises ThreeTen and Kotpref, clears UserPreference, stores a
 * barcode id and builds ShopApiService from R.string.c21_base_url. Each test calls a repository,
 * blocks on its Rx result, and checks both the value and the side effects left in UserPreference
 * or in the recorded topic calls.
 */
package app.account

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.ShopApiService
import app.api.AppApi
import app.callback.Result
import app.data.ConfigStore
import app.feed.TargetShopType
import app.model.BrandData
import com.chibatching.kotpref.Kotpref
import com.jakewharton.threetenabp.AndroidThreeTen
import com.pal.shopapp.R
import io.reactivex.rxjava3.core.Completable
import jp.draneno.app.UserPreference
import org.junit.Assert.assertEquals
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

/** Sign-in, follows and news through the app's repositories against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerServerTest {

    private lateinit var api: ShopApiService

    /**
     * Records topic calls in order: "+id" for subscribe and "-id" for unsubscribe.
     */
    private val topics = mutableListOf<String>()
    private val store = object : ConfigStore {
        // The Completable variants finish without recording anything, so topics only shows calls
        // made through subscribeTopic and unsubscribeTopic.
        override fun unregister(): Completable = Completable.complete()
        override fun unsubscribeTopic(id: String) { topics += "-$id" }
        override fun subscribeTopic(id: String) { topics += "+$id" }
        override fun subscribeTopicCompletable(id: String): Completable = Completable.complete()
    }

    @Before
    fun setUp() {
        StubServer.start()
        // Both calls run before each test, so no test starts from server state that an earlier
        // test left behind.
        StubServer.reset()
        val context = ApplicationProvider.getApplicationContext<Application>()
        AndroidThreeTen.init(context)
        // Kotpref must be initialised before UserPreference is read or written, so this comes
        // before clear().
        Kotpref.init(context)
        UserPreference.clear()
        // Set after clear() so the sign-in test can check that login leaves this value in place.
        UserPreference.barcodeId = "2000000000017"
        api = ShopApiService(
            Retrofit.Builder()
                .baseUrl(context.getString(R.string.c21_base_url))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AppApi::class.java)
        )
    }

    @Test
    fun followingABrandSubscribesItsTopicAndListsIt() {
        val follows = FollowRepository(store, api)
        val brand = BrandData("b2", null, "002", "Mossgrove", null, null, null, null, null, null)
        // blockingGet runs the follow call synchronously and returns the updated contents.
        val contents = follows.followBrand(brand).blockingGet()
        assertTrue(contents.brands!!.any { it.id == "b2" })
        // Exactly one topic call is expected, a subscribe to brand_ followed by the brand id; an
        // unsubscribe or a second subscribe would fail here.
        assertEquals(listOf("+brand_b2"), topics)
        // A separate C21Repository reads the status back from the server, so the follow must have
        // reached the server.
        val listed = C21Repository(api).fetchStatus().blockingGet().brands.first { it.id == "b2" }
        assertEquals(true, listed.following)
    }

    @Test
    fun signInKeepsTheTokenAndTheBarcodeAndAWrongPasswordIsRefused() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // A Proxy that answers every call with null fills the GoogleAnalytics parameter.
        val ga = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.data.GoogleAnalytics::class.java)) { _, _, _ -> null } as app.data.GoogleAnalytics
        val account = AccountRepository(context, api, ga)
        // The wrong password is refused without a Success result.
        assertTrue(account.login("member@example.com", "wrong-password").blockingGet() !is Result.Success)
        val signedIn = account.login("member@example.com", "pass1234").blockingGet()
        assertTrue(signedIn is Result.Success)
        // setUp cleared UserPreference, so a non-empty token can only have been stored by the
        // successful login.
        assertTrue(UserPreference.c21AccessToken!!.isNotEmpty())
        // The barcode stored in setUp is still the same after login.
        assertEquals("2000000000017", UserPreference.barcodeId)
    }

    @Test
    fun productSearchKeepsToThePriceLimitAndNoHitIsAnError() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val search = app.analytics.SearchApiService(
            Retrofit.Builder()
                .baseUrl(context.getString(R.string.c21_search))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(app.api.SearchApi::class.java)
        )
        // A Proxy that answers every call with null fills the LocalDataSource parameter.
        val none = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.data.LocalDataSource::class.java)) { _, _, _ -> null } as app.data.LocalDataSource
        val content = ContentRepository(context, api, search, none)
        // Asks for the 10000 upper price limit with the StockFilter.ALL filter.
        val items = content.searchItems(app.params.ProductSearchParams(upperType = app.filter.PriceUpperLimit.UPPER_10000, stockType = app.filter.StockFilter.ALL))
            .blockingGet().itemList
        // Compared as sets, so the order of the results does not matter, only that exactly these
        // three group ids come back.
        assertEquals(setOf("G1001", "G1002", "G1004"), items.map { it.attGrpId }.toSet())
        // A success is mapped to an IllegalStateException, so the cast below fails if the search
        // returns results; onErrorReturn turns the error into a value, so blockingGet returns it
        // instead of throwing.
        val error = content.searchItems(app.params.ProductSearchParams(categoryId = "nothing-like-this")).map<Throwable> { IllegalStateException() }.onErrorReturn { it }.blockingGet()
        // The error must be an ErrorCodeException carrying ResultCode.NoResult, not some other
        // failure.
        assertEquals(app.model.cart.ResultCode.NoResult, (error as app.data.ErrorCodeException).resultCode)
    }

    @Test
    fun newsArePagedByCountAndOffset() {
        val news = NewsRepository(api)
        // Count 1 at offset 0, then count 1 at offset 1.
        val first = news.fetchNewsPage(1, 0, TargetShopType.BRAND).blockingGet().news!!
        val second = news.fetchNewsPage(1, 1, TargetShopType.BRAND).blockingGet().news!!
        assertEquals(1, first.size)
        // The two pages must hold different entries, so the offset is applied on the server.
        assertTrue(first.single().id != second.single().id)
    }

    @Test
    fun deviceRegistrationBeforeAnyBarcodeIsStoredIsAnErrorResult() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val ga = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.data.GoogleAnalytics::class.java)) { _, _, _ -> null } as app.data.GoogleAnalytics
        // Clears the barcode that setUp stored, so the registration has no barcode to send.
        UserPreference.barcodeId = null
        assertTrue(AccountRepository(context, api, ga).registerPushToken("fcm-token-1").blockingGet() !is Result.Success)
    }
}
