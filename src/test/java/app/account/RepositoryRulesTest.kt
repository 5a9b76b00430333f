/*
 * Checks the arguments that repositories pass to ApiService. A dynamic Proxy records each call's
 * method name and arguments in calls and answers the listed Single methods with fixed responses.
 * The assertions pick arguments by index, so they depend on the parameter order of ApiService's
 * methods, and on calls keeping the order in which the repositories made them. setUp initialises
 * Kotpref and stores a barcode id before any repository runs.
 */
package app.account

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data.ApiService
import app.filter.CoordinateFilterType
import app.filter.FilterType
import app.model.BlogResponse
import app.model.CodeDetail
import app.model.CodeInfo
import app.model.CodeInfoData
import app.model.Coordinate
import app.model.ShopData
import app.model.ShopResponse
import app.model.StaffResponse
import brand.DisplayBrand
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import io.reactivex.rxjava3.core.Single
import jp.draneno.app.UserPreference
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The request rules the repositories hold, over an ApiService that records its calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryRulesTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private val api = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, args ->
        calls += method.name to args.orEmpty().toList()
        when (method.returnType) {
            // Only methods returning Single get a canned response, chosen by method name; any
            // other return type gets null.
            Single::class.java -> Single.just(
                when (method.name) {
                    "searchBlogs" -> BlogResponse("S001", null, emptyList(), null)
                    "searchCoordinates" -> Coordinate("S001", null, emptyList(), null)
                    "searchShops" -> ShopResponse("S001", null, listOf(shop()), null)
                    "searchStaffs" -> StaffResponse("S001", null, emptyList(), null)
                    "getCodeInfo" -> CodeInfo("S001", null, listOf(CodeInfoData(2033, null), CodeInfoData(2028, listOf(CodeDetail("1", "Online", null, 7)))))
                    else -> throw UnsupportedOperationException(method.name)
                }
            )
            else -> null
        }
    } as ApiService

    /**
     * Built with Gson from JSON, so only id and name need setting.
     */
    private fun shop() = com.google.gson.Gson().fromJson("""{"id":"s1","name":"Shop"}""", ShopData::class.java)

    @Before
    fun setUp() {
        Kotpref.init(ApplicationProvider.getApplicationContext())
        UserPreference.barcodeId = "2000000000017"
    }

    @Test
    fun popularSortsByViewsAndNewArrivalsByTime() {
        val content = ContentRepository(ApplicationProvider.getApplicationContext(), api, Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(app.data.CacheDataSource::class.java)) { _, _, _ -> null } as app.data.CacheDataSource,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.data.LocalDataSource::class.java)) { _, _, _ -> null } as app.data.LocalDataSource)
        val all = DisplayBrand.getAllBrand()
        // Brand timeline with isPopular, which becomes calls[0].
        content.fetchBrandTimeline(all, FilterType.NONE, isPopular = true, limit = 30, offset = 0).blockingGet()
        // Coordinate timeline with isNewArrival, which becomes calls[1].
        content.fetchCoordinateTimeline(all, CoordinateFilterType.NONE, isNewArrival = true, limit = 30, offset = 0).blockingGet()
        // The sort value is checked by position: argument 11 of the brand call and argument 19 of
        // the coordinate call.
        assertEquals("pv", calls[0].second[11])
        assertEquals("time", calls[1].second[19])
    }

    @Test
    fun shopDetailAsksForTheStaffOfThatShop() {
        ProductRepository2(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.data.AnalyticsService::class.java)) { _, _, _ -> null } as app.data.AnalyticsService, api)
            .fetchProductWithVariants("s1").blockingGet()
        // single() also checks that the shop detail makes exactly one staff search.
        val staffCall = calls.single { it.first == "searchStaffs" }.second
        assertEquals(null, staffCall[5])
        // The shop id goes in argument 6, and argument 5 stays null.
        assertEquals("s1", staffCall[6])
    }

    @Test // The icon names answer with one of its two lists null: the other list's names still apply
    fun iconInfoWithANullCodeListKeepsTheOtherListsNames() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The icon list is a gson preference, so Kotpref needs a Gson instance before it is
        // written.
        Kotpref.gson = com.google.gson.Gson()
        // Builds a Proxy of the given interface that answers every call with null.
        val none = { type: Class<*> -> Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null } }
        app.launch.loadIconInfo(ProductRepository(api, none(app.data.CacheDataSource::class.java) as app.data.CacheDataSource,
            none(app.data.LocalDataSource::class.java) as app.data.LocalDataSource, none(app.data.ProductRepository::class.java) as app.data.ProductRepository,
            none(app.data.AnalyticsService::class.java) as app.data.AnalyticsService, context), context)
        // Runs the work that loadIconInfo queued on the main looper, so the preference is written
        // before it is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // icon1 takes "Online" from the second code list, even though the first list is null.
        assertEquals("Online", UserPreference.iconDisplayInfo.first { it.key == "icon1" }.name)
    }
}
