package jp.draneno.app.presentation.home

import jp.draneno.app.Screens.fragment
import android.webkit.WebView
import app.account.AccountRepository
import app.feed.ScreenType
import app.filter.ListKind
import brand.DisplayBrand
import com.pal.shopapp.R
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.MainActivity
import jp.draneno.app.presentation.common.widget.ScreenState
import jp.draneno.app.Screens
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

/** The HOME tab, its feed and PIN sub-tab, and the "see all" lists, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class HomeJobsTest {
    @Before fun setUp() { Screens.start(); Screens.registered() }
    @After fun tearDown() = Screens.stop()

    private fun home() = Screens.open<MainActivity>(MainActivity.createIntent(Screens.app))

    private fun pinTab(main: MainActivity): PinFragment {
        Screens.views<android.widget.RadioButton>(main.fragment<HomeTabFragment>().view!!).first { it.text.endsWith("Pin") }.performClick()
        Screens.settle()
        return main.fragment()
    }

    /** The home feed's binding, whose sections hold the "see all" links. */
    private fun feed(main: MainActivity): app.databinding.HomeBinding8 = androidx.databinding.DataBindingUtil.getBinding(main.fragment<HomeFragment>().view!!)!!

    /** Home once the hidden Silver Egg cookie page has handed its cookie to the app through its JavaScript bridge. */
    private fun homeWithCookie(): MainActivity = home().also {
        it.getViewModel<HomeViewModel>(parameters = { parametersOf(ScreenType.HOME) }).actionCallback.onActionWithText("""{"cookie":"ck-1"}""")
        Screens.settle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> delegate(owner: Any, name: String): T =
        (owner.javaClass.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(owner) as Lazy<T>).value

    @Test
    fun homeTabHostsTheFeedAndThePinSubTabSwitchesTheSubScreen() {
        val main = home()
        val host = main.fragment<HomeTabFragment>()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        pinTab(main)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is PinFragment)
        // the picked Pin radio is white: its heart is the gray one, which shows there
        val pin = Screens.views<android.widget.RadioButton>(host.view!!).first { it.text.endsWith("Pin") }.text as android.text.Spanned
        assertEquals(R.drawable.ic_stroke_gray_heart_14dp, shadowOf(pin.getSpans(0, pin.length, android.text.style.ImageSpan::class.java).single().drawable).createdFromResId)
        // the search field opens the free-word search scoped to the home tab
        Screens.views<android.widget.EditText>(host.view!!).first().performClick()
        val search = shadowOf(main).nextStartedActivity
        assertEquals(jp.draneno.app.presentation.product.ProductSearchFreeWordActivity::class.java.name, search.component!!.className)
        assertTrue(search.getBooleanExtra("_extra_search_from_home", false))
    }

    @Test
    fun homeFeedShowsTheServersBannersRankingAndCategories() {
        val main = home()
        val model = main.getViewModel<HomeViewModel>(parameters = { parametersOf(ScreenType.HOME) })
        assertEquals(listOf("Winter sale starts", "Umeda shop renewal"), model.bannerEvent.value!!.bannerInfo!!.map { it.title })
        // ranking: the popular in-stock products; the sold-out tote bag is left out
        assertEquals(4, model.rankingItems.value!!.size)
        assertTrue(model.rankingItems.value!!.none { it.title == "Leather tote bag" })
        assertEquals(listOf("Pants", "Tops", "Bags"), model.categoryEvent.value!!.categoryInfo!!.map { it.name })
        // the personal navi banner loads the page the banner settings name, under the banner address
        assertEquals("http://127.0.0.1:18089/pal/banner/include/setting/personal_navi/", shadowOf(feed(main).thirdWebView).lastLoadedUrl)
    }

    @Test
    fun pinSubTabOfAMemberLoadsTheFavouritesPage() {
        val accounts = GlobalContext.get().get<AccountRepository>()
        accounts.login("member@example.com", "pass1234").blockingGet()
        val pin = pinTab(home())
        val web = Screens.views<WebView>(pin.view!!).first()
        assertTrue(shadowOf(web).lastLoadedUrl!!.startsWith("http://127.0.0.1:18089/"))
    }

    @Test // Without a login the PIN tab asks to log in and loads no page
    fun pinSubTabWithoutALoginAsksToLogIn() {
        UserPreference.c21AccessToken = null
        val pin = pinTab(home())
        val state = delegate<PinViewModel>(pin, "viewModel").messages.get() as ScreenState.RetryError
        assertEquals(R.string.product_pin_not_logged_in, state.messageRes)
        assertEquals(null, shadowOf(Screens.views<WebView>(pin.view!!).first()).lastLoadedUrl)
    }

    @Test // The brand switcher's add entry opens the brand follow list; a brand followed there is listed back on home
    fun brandFollowedFromTheSwitchersAddEntryIsListedInTheSwitcher() {
        val controller = org.robolectric.Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(Screens.app)).setup()
        Screens.settle()
        val main = controller.get()
        val list = feed(main).list
        val adapter = list.adapter as me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<*>
        val add = (0 until adapter.itemCount).first { adapter.getAdapterItem(it).let { b -> b is DisplayBrand && b.isAddBrand } }
        list.scrollToPosition(add)
        Screens.settle()
        Screens.tree(list.findViewHolderForAdapterPosition(add)!!.itemView).first { it.hasOnClickListeners() }.performClick()
        Screens.settle()
        val follows = Screens.open<jp.draneno.app.presentation.menu.follow.FollowContentsActivity>(Screens.nextStarted()!!)
        val brands = follows.fragment<jp.draneno.app.presentation.menu.follow.FollowBrandFragment>()
        Screens.tree(Screens.views<androidx.recyclerview.widget.RecyclerView>(brands.requireView()).first().getChildAt(0)).first { it.hasOnClickListeners() }.performClick()
        Screens.settle()
        val followed = brands.getViewModel<jp.draneno.app.presentation.menu.follow.FollowBrandViewModel>().items.first()
        assertEquals(true, followed.following)
        follows.finish()
        controller.pause().stop().restart().resume()
        Screens.settle()
        assertTrue((0 until adapter.itemCount).any { (adapter.getAdapterItem(it) as DisplayBrand).brand?.singleOrNull()?.id == followed.id })
        // picked in the switcher, the brand's follow button reads "Following"
        val picked = (0 until adapter.itemCount).map { adapter.getAdapterItem(it) as DisplayBrand }.first { it.brand?.singleOrNull()?.id == followed.id }
        main.getViewModel<HomeViewModel>(parameters = { parametersOf(ScreenType.HOME) }).onFollowBrandClick(picked)
        Screens.settle()
        assertTrue(feed(main).toggle.isChecked)
    }

    @Test
    fun recommendedSeeAllListsTheSilverEggRecommendations() {
        val main = homeWithCookie()
        assertTrue(main.getViewModel<HomeViewModel>(parameters = { parametersOf(ScreenType.HOME) }).recommendedItems.isNotEmpty())
        val section = feed(main).section9 as app.databinding.HomeBinding7
        assertTrue(section.itemList.childCount > 0) // the feed lays out the recommended rows
        // a row draws its thumbnail at a product picture's 3:4 (137x183), not at the 24 px placeholder's height
        assertEquals(183, Screens.views<android.widget.ImageView>(section.itemList.getChildAt(0)).first().height)
        Screens.click(section.tabLayout, "See all")
        val screen = Screens.open<HomeRecommendResultActivity>(Screens.nextStarted()!!)
        val fragment = screen.fragment<HomeRecommendResultFragment>()
        val model = delegate<HomeRecommendResultViewModel>(fragment, "resultViewModel")
        // what the Silver Egg cookie page hands to the app through its JavaScript bridge
        model.callback.onActionWithText("""{"cookie":"ck-1"}""")
        Screens.settle()
        assertTrue(model.items.isNotEmpty())
        val list = Screens.views<androidx.recyclerview.widget.RecyclerView>(fragment.view!!).first()
        assertEquals(model.items.size, list.adapter!!.itemCount)
        // the list takes the screen below its header; the hidden cookie page takes none of it
        assertTrue(list.height > fragment.view!!.height * 3 / 4)
        // a sale row reads its sale price and discount
        assertTrue(Screens.texts(screen).contains(Screens.app.getString(R.string.price_sale, 5280, 40)))
    }

    @Test // For a picked brand the list holds that brand's products only
    fun recommendedSeeAllOfABrandListsItsProducts() {
        val mossgrove = DisplayBrand("Mossgrove", listOf(app.model.BrandData("b2", null, "002", "Mossgrove", null, null, null, true, null, null)))
        val screen = Screens.open<HomeRecommendResultActivity>(HomeRecommendResultActivity.createIntent(Screens.app, mossgrove, ListKind.HOME))
        val model = delegate<HomeRecommendResultViewModel>(screen.fragment<HomeRecommendResultFragment>(), "resultViewModel")
        model.callback.onActionWithText("""{"cookie":"ck-1"}""")
        Screens.settle()
        assertEquals(listOf("Mossgrove"), model.items.map { it.item.entrNm }.distinct())
    }

    @Test // A cookie page that fails offers a retry
    fun recommendedSeeAllOffersARetryWhenTheCookiePageFails() {
        val screen = Screens.open<HomeRecommendResultActivity>(HomeRecommendResultActivity.createIntent(Screens.app, DisplayBrand.getAllBrand(), ListKind.HOME))
        val model = delegate<HomeRecommendResultViewModel>(screen.fragment<HomeRecommendResultFragment>(), "resultViewModel")
        model.callback.onAction()
        assertEquals(R.string.error_network, (model.widgetStates.get() as ScreenState.RetryError).messageRes)
    }

    private fun listed(screen: android.app.Activity) = Screens.views<androidx.recyclerview.widget.RecyclerView>(screen.window.decorView).first().adapter
        .let { a -> (0 until a!!.itemCount).map { ((a as me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<*>).getAdapterItem(it) as? app.model.CoordinateData)?.id ?: (a.getAdapterItem(it) as app.model.BlogData).id } }

    @Test // With a brand picked on the switcher, home and its "see all" list that brand's recommended coordinates
    fun recommendedCoordinatesSeeAllListsThoseOfTheSelectedBrand() {
        val main = homeWithCookie()
        val model = main.getViewModel<HomeViewModel>(parameters = { parametersOf(ScreenType.HOME) })
        model.onFollowBrandClick(DisplayBrand("Brightwell", listOf(app.model.BrandData("b1", null, "001", "Brightwell", null, null, null, true, null, null))))
        Screens.settle()
        assertEquals(listOf("c1", "c4"), model.coordinateItems.value!!.map { it.id })
        feed(main).section8.bottomContainer.performClick()
        assertEquals(listOf("c1", "c4"), listed(Screens.open<HomeRecommendCoordinateAllActivity>(Screens.nextStarted()!!)))
    }

    @Test
    fun recommendedBlogsSeeAllListsTheRecommendedBlogs() {
        val main = homeWithCookie()
        val shown = main.getViewModel<HomeViewModel>(parameters = { parametersOf(ScreenType.HOME) }).blogItems.value!!.map { it.id }
        assertTrue(shown.isNotEmpty())
        feed(main).section7.bottomLayout.performClick()
        assertEquals(shown, listed(Screens.open<HomeRecommendBlogAllActivity>(Screens.nextStarted()!!)))
    }

    @Test
    fun historySeeAllListsTheViewedProducts() {
        UserPreference.watchProductHistory = emptyList() // Kotpref keeps it in memory from the tests before
        Screens.detail("1002")
        Screens.detail("1005")
        val main = home()
        // the row draws a thumbnail at a product picture's 3:4 height, not across the screen's width (548) or at the placeholder's 24 px
        assertEquals(183, Screens.views<android.widget.ImageView>(feed(main).section1.brandList.getChildAt(0)).first().height)
        feed(main).section1.coordinateLayout.performClick()
        val screen = Screens.open<HomeProductHistoryActivity>(Screens.nextStarted()!!)
        val list = Screens.views<androidx.recyclerview.widget.RecyclerView>(screen.fragment<ProductHistoryFragment>().view!!).first()
        assertEquals(2, list.adapter!!.itemCount)
    }
}
