package jp.draneno.app.presentation.home

import android.webkit.WebView
import app.account.AccountRepository
import app.feed.ScreenType
import app.filter.ListKind
import app.filter.SolmeBex
import brand.DisplayBrand
import com.pal.shopapp.R
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.MainActivity
import jp.draneno.app.presentation.common.widget.ScreenState
import jp.draneno.app.presentation.standin.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import pin.PinFragment
import pin.PinViewModel

/** AR04: the HOME tab, its feed and PIN sub-tab, and the "see all" lists, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class HomeJobsTest {
    @Before fun setUp() = T3Screens.start()
    @After fun tearDown() = T3Screens.stop()

    private fun home() = T3Screens.open(MainActivity::class.java, MainActivity.createIntent(StandIn.context))

    private fun pinTab(main: MainActivity): PinFragment {
        main.getViewModel<HomeViewModel2>().onPinClick(T3Screens.find<HomeFragment2>(main).view!!)
        T3Screens.settle()
        return T3Screens.find(main)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> delegate(owner: Any, name: String): T =
        (owner.javaClass.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(owner) as Lazy<T>).value

    @Test // J028
    fun homeTabHostsTheFeedAndThePinSubTabSwitchesTheSubScreen() {
        val main = home()
        val host = T3Screens.find<HomeFragment2>(main)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        pinTab(main)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is PinFragment)
        // the search field opens the free-word search scoped to the home tab
        T3Screens.views<android.widget.EditText>(host.view!!).first().performClick()
        val search = shadowOf(main).nextStartedActivity
        assertEquals(jp.draneno.app.presentation.product.ProductSearchFreeWordActivity::class.java.name, search.component!!.className)
        assertTrue(search.getBooleanExtra("_extra_search_from_home", false))
    }

    @Test // J029
    fun homeFeedShowsTheServersBannersRankingAndCategories() {
        val main = home()
        val model = main.getViewModel<HomeViewModel>(parameters = { parametersOf(ScreenType.HOME) })
        assertEquals(listOf("Winter sale starts", "Umeda shop renewal"), model.bannerEvent.value!!.bannerInfo!!.map { it.title })
        // ranking: the popular in-stock products; the sold-out tote bag is left out
        assertEquals(4, model.rankingItems.value!!.size)
        assertTrue(model.rankingItems.value!!.none { it.title == "Leather tote bag" })
        assertEquals(listOf("Pants", "Tops", "Bags"), model.categoryEvent.value!!.categoryInfo!!.map { it.name })
    }

    @Test // J030
    fun pinSubTabOfAMemberLoadsTheFavouritesPage() {
        val accounts = GlobalContext.get().get<AccountRepository>()
        accounts.login("member@example.com", "pass1234").blockingGet()
        val pin = pinTab(home())
        val web = T3Screens.views<WebView>(pin.view!!).first()
        assertTrue(shadowOf(web).lastLoadedUrl!!.startsWith("http://127.0.0.1:18089/"))
    }

    @Test // J030 rule: without a login the PIN tab asks to log in and loads no page
    fun pinSubTabWithoutALoginAsksToLogIn() {
        UserPreference.c21AccessToken = null
        val pin = pinTab(home())
        val state = delegate<PinViewModel>(pin, "viewModel").messages.get() as ScreenState.RetryError
        assertEquals(R.string.product_pin_not_logged_in, state.messageRes)
        assertEquals(null, shadowOf(T3Screens.views<WebView>(pin.view!!).first()).lastLoadedUrl)
    }

    @Test // J031
    fun recommendedSeeAllListsTheSilverEggRecommendations() {
        val screen = T3Screens.open(HomeRecommendResultActivity::class.java, HomeRecommendResultActivity.createIntent(StandIn.context, DisplayBrand.getAllBrand(), ListKind.HOME))
        val fragment = T3Screens.find<HomeRecommendResultFragment>(screen)
        val model = delegate<HomeRecommendResultViewModel>(fragment, "resultViewModel")
        // what the Silver Egg cookie page hands to the app through its JavaScript bridge
        model.callback.onActionWithText("""{"cookie":"ck-1"}""")
        T3Screens.settle()
        assertTrue(model.items.isNotEmpty())
        assertEquals(model.items.size, T3Screens.views<androidx.recyclerview.widget.RecyclerView>(fragment.view!!).first().adapter!!.itemCount)
    }

    @Test // J031 rule: a cookie page that fails offers a retry
    fun recommendedSeeAllOffersARetryWhenTheCookiePageFails() {
        val screen = T3Screens.open(HomeRecommendResultActivity::class.java, HomeRecommendResultActivity.createIntent(StandIn.context, DisplayBrand.getAllBrand(), ListKind.HOME))
        val model = delegate<HomeRecommendResultViewModel>(T3Screens.find<HomeRecommendResultFragment>(screen), "resultViewModel")
        model.callback.onAction()
        assertEquals(R.string.error_network, (model.widgetStates.get() as ScreenState.RetryError).messageRes)
    }

    @Test // J032
    fun historySeeAllListsTheViewedProducts() {
        UserPreference.watchProductHistory = listOf("G1002", "G1005")
        val screen = T3Screens.open(HomeProductHistoryActivity::class.java, HomeProductHistoryActivity.newIntent(StandIn.context, DisplayBrand.getAllBrand(), SolmeBex.HOME))
        val list = T3Screens.views<androidx.recyclerview.widget.RecyclerView>(T3Screens.find<ProductHistoryFragment>(screen).view!!).first()
        assertEquals(2, list.adapter!!.itemCount)
    }
}
