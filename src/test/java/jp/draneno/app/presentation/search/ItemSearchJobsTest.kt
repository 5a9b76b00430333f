/*
 * Drives the main screen's ITEM tab and the screens reached from it under Robolectric, with the
 * main looper paused so that queued work only runs at Screens.settle(). Each test starts from
 * Screens.start() and registered() and is torn down by Screens.stop(). A screen is reached in one
 * of two ways: by issuing a start and opening the recorded intent with Screens.open, or by
 * building the activity straight from its createIntent. Views are then read through Screens.views,
 * tree and texts, and view models through Koin. Some tests change UserPreference or StubData
 * before a screen opens, so that the screen is built from the changed data.
 */
package jp.draneno.app.presentation.search

import jp.draneno.app.Screens.fragment
import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.account.AccountRepository
import app.filter.ColorFilter
import app.filter.FloatingActionMode
import app.filter.SearchScreen
import app.params.ProductSearchParams
import brand.DisplayBrand
import com.pal.shopapp.R
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.MainActivity
import jp.draneno.app.presentation.menu.follow.FollowContentsActivity
import jp.draneno.app.Screens
import jp.draneno.app.presentation.product.ProductPagerFragment
import jp.draneno.app.presentation.product.ProductSearchFreeWordActivity
import jp.draneno.app.presentation.product.SearchColorConditionLayout
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import search.ui.HistoryFragment
import search.ui.ProductPagerFragment2
import search.ui.ProductPinFragment
import search.ui.ProductPopularFragment
import search.ui.ProductRecommendViewModel
import search.ui.ProductRecommendFragment
import search.ui.RecommendProductViewModel
import stubserver.StubData
import stubserver.s

/** The ITEM tab's pages, free-word search, results and filter, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class ItemSearchJobsTest {
    /**
     * start() must come before registered(); tests that need a logged-in member log in on top of
     * this.
     */
    @Before fun setUp() { Screens.start(); Screens.registered() }
    @After fun tearDown() = Screens.stop()

    /**
     * MainActivity.start only issues the start; nextStarted() takes the recorded intent, and the
     * !! fails the test if none was issued.
     */
    private fun itemTab(): MainActivity {
        MainActivity.start(Screens.app, MainActivity.BottomNavigationItem.ITEM)
        return Screens.open<MainActivity>(Screens.nextStarted()!!)
    }

    /** The ITEM tab on page [index], as a tap on its tab selects it. */
    private fun itemPage(index: Int): MainActivity = itemTab().also { main ->
        Screens.views<ViewPager>(main.fragment<ProductPagerFragment>().view!!).first().currentItem = index
        // Settling lets the page at the new index be created and load its data before the caller
        // looks up its fragment.
        Screens.settle()
    }

    /**
     * Takes the last RecyclerView in the page's tree as its grid; any other lists of the page come
     * before it in tree order.
     */
    private fun grid(page: androidx.fragment.app.Fragment) = Screens.views<RecyclerView>(page.view!!).last().adapter!!

    /**
     * Collects the text of every TextView under the decor view, so containsAll checks what the
     * window holds anywhere in it.
     */
    private fun titles(screen: Activity) = Screens.tree(screen.window.decorView).filterIsInstance<android.widget.TextView>().map { it.text.toString() }

    /**
     * Opens the result screen straight from createIntent with the given params, skipping the
     * search screens, and marks it as reached by FREE_WORD.
     */
    private fun results(params: ProductSearchParams) =
        Screens.open<SearchProductResultActivity>(SearchProductResultActivity.createIntent(Screens.app, params, SearchScreen.FREE_WORD))

    @Test
    fun itemTabHostsTheFiveProductPages() {
        val pager = Screens.views<ViewPager>(itemTab().fragment<ProductPagerFragment>().view!!).first()
        // The titles of pages 0 to 4 must equal the string array in order; itemPage later uses
        // index 3 for history and 4 for favourites.
        assertEquals(Screens.app.resources.getStringArray(R.array.product_tabs).toList(), (0 until 5).map { pager.adapter!!.getPageTitle(it).toString() })
    }

    @Test // Reload searches the pages again; "3 columns" lays them out three per row
    fun reloadAndThreeColumnsRebuildTheItemPages() {
        // The test starts from two columns so that ticking "3 columns" has something to change.
        UserPreference.columnNum = 2
        val main = itemTab()
        val tab = main.fragment<ProductPagerFragment>()
        val page = main.fragment<ProductPagerFragment2>()
        // Emptying the page first means any items counted afterwards can only have come from the
        // reload.
        page.getViewModel<ProductRecommendViewModel>().clearItems()
        // Reload is found by its content description, not by an id.
        Screens.views<android.view.View>(tab.view!!).first { it.contentDescription == "Reload" }.performClick()
        Screens.settle()
        // 4 is the same number of products that the paged results test at the end collects.
        assertEquals(4, grid(page).itemCount)
        Screens.views<android.widget.CheckBox>(tab.view!!).single { it.text == "3 columns" }.performClick()
        Screens.settle()
        // The reloaded page and the popular page must both switch their grids to a span count of
        // 3.
        for (p in listOf(page, main.fragment<ProductPopularFragment>()))
            assertEquals(3, (Screens.views<RecyclerView>(p.view!!).last().layoutManager as GridLayoutManager).spanCount)
    }

    /** The main screen's ITEM tab, reached by a tap on its bottom tab. */
    private fun itemTabByTap(): ProductPagerFragment {
        // Starts on HOME and taps ITEM, as a user would, unlike itemTab, which starts MainActivity
        // on ITEM directly.
        val main = Screens.mainOn(MainActivity.BottomNavigationItem.HOME)
        Screens.click(Screens.views<com.aurelhubert.ahbottomnavigation.AHBottomNavigation>(main.window.decorView).single(), main.getString(R.string.item))
        // After the tap, the shown tab is the activity's primary navigation fragment.
        return main.supportFragmentManager.primaryNavigationFragment as ProductPagerFragment
    }

    @Test // "3 columns" rebuilds each item page's grid with the one spacing it had
    fun threeColumnsKeepsOneSpacingOnTheItemPages() {
        val tab = itemTabByTap()
        Screens.views<android.widget.CheckBox>(tab.view!!).single { it.text == "3 columns" }.performClick()
        Screens.settle()
        val main = tab.requireActivity()
        val pages = listOf(main.fragment<ProductPopularFragment>(), main.fragment<ProductRecommendFragment>(), main.fragment<HistoryFragment>())
        // Each page must keep exactly one item decoration; a count of 2 would mean the spacing was
        // added again on top of the old one.
        assertEquals(listOf(1, 1, 1), pages.map { Screens.views<RecyclerView>(it.view!!).last().itemDecorationCount })
    }

    /** Taps the entry of the tab's brand row that [pick] picks. */
    private fun tapBrand(tab: ProductPagerFragment, pick: (DisplayBrand) -> Boolean) {
        // The brand row is the first RecyclerView whose BindingRecyclerViewAdapter is non-empty
        // and holds a DisplayBrand at position 0; takeIf skips empty adapters before
        // getAdapterItem(0) is read.
        val row = Screens.views<RecyclerView>(tab.view!!).first { (it.adapter as? BindingRecyclerViewAdapter<*>)?.takeIf { a -> a.itemCount > 0 }?.getAdapterItem(0) is DisplayBrand }
        val adapter = row.adapter as BindingRecyclerViewAdapter<*>
        // first throws if no entry satisfies pick, which fails the test.
        val at = (0 until adapter.itemCount).first { pick(adapter.getAdapterItem(it) as DisplayBrand) }
        // Scrolling first lays out the holder for that position; findViewHolderForAdapterPosition
        // returns null for positions that are not laid out.
        row.scrollToPosition(at)
        Screens.settle()
        // The first view in the entry's tree that has a click listener gets the tap, which may be
        // the item view itself.
        Screens.tree(row.findViewHolderForAdapterPosition(at)!!.itemView).first { it.hasOnClickListeners() }.performClick()
        Screens.settle()
    }

    @Test // The brand row's "+追加" opens the brand follow list once, as on the Home and Coordinate/Blog tabs
    fun addBrandEntryOfTheItemTabOpensTheBrandFollowList() {
        Screens.login()
        tapBrand(itemTabByTap()) { it.isAddBrand }
        val next = Screens.nextStarted()
        assertEquals(FollowContentsActivity::class.java.name, next?.component?.className)
        // The tab type travels as a serializable extra under extra_tab_type.
        assertEquals(FollowContentsActivity.TabType.BRAND, next!!.getSerializableExtra("extra_tab_type"))
        // The first nextStarted() call consumed the first intent, so null here shows that no
        // second start was recorded.
        assertEquals(null, Screens.nextStarted()) // opened once
    }

    @Test // The followed-brands filter with no followed brand says so in words
    fun followedBrandsFilterWithoutFollowedBrandsSaysToFollowOne() {
        Screens.login()
        val tab = itemTabByTap()
        tapBrand(tab) { it.isFollowBrand }
        // The message is read from the ProductPagerFragment2 page, the same page that
        // newArrivalsPageListsTheInStockProducts counts.
        val shown = Screens.texts(tab.requireActivity().fragment<ProductPagerFragment2>().view!!)
        assertTrue(shown.toString(), shown.contains("Nothing to show here yet. Follow brands to see their items and news here."))
    }

    @Test
    fun newArrivalsPageListsTheInStockProducts() {
        // The data is changed before the tab opens, so the page is built with the renamed product.
        StubData.products.first { it.s("goods_no") == "1004" }.addProperty("goods_no", "1004-gone") // its picture path now answers 404
        val list = Screens.views<RecyclerView>(itemTab().fragment<ProductPagerFragment2>().view!!).last()
        val adapter = list.adapter as BindingRecyclerViewAdapter<*>
        // The renamed product still gets a card, so 4 cards show, one of them with the load-error
        // art.
        assertEquals(4, adapter.itemCount)
        // the names of the first row's three cards line up, that of the card showing the load-error art too
        val nameY = (0 until 3).map { i -> Screens.views<android.widget.TextView>(list.getChildAt(i)).first { it.text == (adapter.getAdapterItem(i) as app.model.cart.Item).title }.let { IntArray(2).also(it::getLocationOnScreen)[1] } }
        // Equal y values collapse to one entry under distinct(); on failure the message prints
        // every y.
        assertEquals("names of the first row at y $nameY", 1, nameY.distinct().size)
    }

    @Test
    fun popularPageListsTheInStockProducts() {
        val main = itemTab()
        // The popular page also holds all four products.
        assertEquals(4, grid(main.fragment<ProductPopularFragment>()).itemCount)
        // a row shows the product's name and price under its rank
        assertTrue(titles(main).containsAll(listOf("Denim wide pants", String.format(Screens.app.getString(R.string.price), 6490))))
    }

    @Test
    fun recommendPageListsSilverEggRecommendationsOnceTheCookiePageAnswers() {
        val page = itemTab().fragment<ProductRecommendFragment>()
        val model = page.getViewModel<RecommendProductViewModel>()
        // what the Silver Egg cookie page hands to the app through its JavaScript bridge
        model.listener.onActionWithText("""{"cookie":"ck-1"}""")
        Screens.settle()
        // Settling runs the recommendation request that the cookie triggered.
        assertEquals(4, grid(page).itemCount)
    }

    @Test
    fun historyPageListsTheViewedProducts() {
        // The history is seeded before the tab opens; page 3 is the history page, and one stored
        // entry gives one card.
        UserPreference.watchProductHistory = listOf("G1003")
        assertEquals(1, grid(itemPage(3).fragment<HistoryFragment>()).itemCount)
    }

    @Test
    fun favouritesPageOfAMemberLoadsTheFavouritesWebPage() {
        // blockingGet waits for the login to finish, so page 4 is built for a member.
        GlobalContext.get().get<AccountRepository>().login("member@example.com", "pass1234").blockingGet()
        val web = Screens.views<WebView>(itemPage(4).fragment<ProductPinFragment>().view!!).first()
        // lastLoadedUrl is recorded by Robolectric's WebView shadow and must equal the favourites
        // URL held in resources.
        assertEquals(Screens.app.getString(R.string.pal_online_favorite_list), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun freeWordSearchSuggestsAndOpensTheResultsForTheKeyword() {
        val tab = itemTab().fragment<ProductPagerFragment>()
        // A click on the tab's search field opens the free-word screen instead of taking input in
        // place.
        Screens.views<android.widget.EditText>(tab.view!!).first().performClick()
        val screen = Screens.open<ProductSearchFreeWordActivity>(Screens.nextStarted()!!)
        val input = Screens.views<android.widget.EditText>(screen.window.decorView).first()
        input.setText("shirt")
        // Settling after setText lets the suggestions load before the search action is sent.
        Screens.settle()
        // onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screens.settle()
        val next = Screens.nextStarted()!!
        assertEquals(SearchProductResultActivity::class.java.name, next.component!!.className)
        val shown = Screens.open<SearchProductResultActivity>(next)
        // The results show the keyword itself as well as the one product it matches.
        assertTrue(titles(shown).containsAll(listOf("shirt", "Cotton T-shirt")))
    }

    @Test
    fun resultsShowOnlyTheProductsMatchingTheKeyword() {
        // The keyword is passed as categoryId; "shirt" matches only Cotton T-shirt.
        val screen = results(ProductSearchParams(categoryId = "shirt"))
        val list = Screens.views<RecyclerView>(screen.fragment<SearchResultFragment>().view!!).last()
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(titles(screen).contains("Cotton T-shirt"))
        // the thumbnail slot is 183 px high whatever it draws, and Glide decodes the picture at that height (not at 137, scaled up)
        val thumb = Screens.views<android.widget.ImageView>(list).first()
        assertEquals("slot height, picture height", listOf(183, 183), listOf(thumb.height, thumb.drawable.intrinsicHeight))
    }

    @Test // "3 columns" on the results searched from the ITEM tab lays them out anew with the one spacing they had
    fun threeColumnsOnTheResultsKeepsOneSpacing() {
        // Two columns first, so the toggle on the results has a change to make.
        UserPreference.columnNum = 2
        Screens.views<android.widget.EditText>(itemTabByTap().view!!).first().performClick()
        val input = Screens.views<android.widget.EditText>(Screens.open<ProductSearchFreeWordActivity>(Screens.nextStarted()!!).window.decorView).first()
        input.setText("shirt")
        // No settle comes between setText and the search action here; the keyword alone is enough
        // to search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screens.settle()
        val page = Screens.open<SearchProductResultActivity>(Screens.nextStarted()!!).fragment<SearchResultFragment>()
        // single() fails unless the results page holds exactly one ToggleButton.
        Screens.views<android.widget.ToggleButton>(page.view!!).single().performClick()
        Screens.settle()
        val list = Screens.views<RecyclerView>(page.view!!).last()
        // After the relayout, the grid must have 3 spans and still exactly 1 decoration.
        assertEquals("columns, decorations", listOf(3, 1), listOf((list.layoutManager as GridLayoutManager).spanCount, list.itemDecorationCount))
    }

    @Test // Scrolling down the results brings the next pages: every in-stock product once, in order
    fun scrollingTheResultsLoadsTheFollowingPages() {
        // With limit = 2, each server page holds two products, so all four products need more than
        // the first load.
        val list = Screens.views<RecyclerView>(results(ProductSearchParams(limit = 2)).fragment<SearchResultFragment>().view!!).last()
        // Each round scrolls to the current last item and settles, which fetches the next page;
        // there are more rounds than pages, so an extra load would show up as repeated titles.
        repeat(3) { list.scrollToPosition(list.adapter!!.itemCount - 1); Screens.settle() }
        val adapter = list.adapter as BindingRecyclerViewAdapter<*>
        // The four titles must come once each, in server order.
        assertEquals(listOf("Denim wide pants", "Knit cardigan", "Wool coat", "Cotton T-shirt"),
            (0 until adapter.itemCount).map { (adapter.getAdapterItem(it) as app.model.cart.Item).title })
    }

    @Test // Following a blog search result takes the progress dialog down once the server answers
    fun followingABlogResultLeavesNoProgressDialogOnScreen() {
        // The screen is built from a hand-made intent that carries SearchBlogParams with brandId
        // b3 under _extra_coordinate_params.
        val screen = Screens.open<SearchBlogResultActivity>(android.content.Intent(Screens.app, SearchBlogResultActivity::class.java)
            .putExtra("_extra_coordinate_params", app.params.SearchBlogParams().apply { brandId = "b3" }))
        // The first ToggleButton in the window is the one whose tap sends the follow request.
        Screens.views<android.widget.ToggleButton>(screen.window.decorView).first().performClick()
        Screens.settle()
        // The !! on getLatestDialog fails the test if no dialog was ever shown, so the dialog must
        // have appeared and then been dismissed.
        assertTrue("progress dialog still showing", !org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.isShowing)
    }

    @Test // A keyword nothing matches shows the empty-result message
    fun resultsForAnUnmatchedKeywordShowTheEmptyMessage() {
        val screen = results(ProductSearchParams(categoryId = "nothing-like-this"))
        // An unmatched keyword leaves the grid with zero items.
        assertEquals(0, Screens.views<RecyclerView>(screen.fragment<SearchResultFragment>().view!!).last().adapter!!.itemCount)
        assertTrue(titles(screen).contains("No results found"))
    }

    @Test
    fun filterScreenColourNarrowsTheResults() {
        // In FAB_FILTER_RESULT mode, the test expects search() to finish with RESULT_OK and a
        // result intent instead of opening results itself.
        val screen = Screens.open<SearchProductActivity>(SearchProductActivity.createIntent(Screens.app, ProductSearchParams(), FloatingActionMode.FAB_FILTER_RESULT))
        val model = screen.getViewModel<SearchProductViewModel>()
        // the price row says which limit is which while none is picked
        assertTrue(titles(screen).containsAll(listOf(Screens.app.getString(R.string.search_lower_no_limit), Screens.app.getString(R.string.search_upper_no_limit))))
        // the colour row opens the colour sheet; picking black there closes it
        Screens.click(screen.window.decorView, "Colour")
        // Screens.all gathers the manager's fragments, and single() demands exactly one colour
        // sheet among them.
        val sheet = Screens.all(screen.supportFragmentManager.fragments).filterIsInstance<search.ui.SearchColorBottomSheetFragment>().single()
        Screens.click(sheet.requireDialog().window!!.decorView, "Black")
        // The sheet must be gone right after the pick, without a settle.
        assertTrue(Screens.all(screen.supportFragmentManager.fragments).none { it is search.ui.SearchColorBottomSheetFragment })
        model.search()
        Screens.settle()
        val back = shadowOf(screen).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The returned intent is opened as a result screen, which searches with black chosen.
        val shown = titles(Screens.open<SearchProductResultActivity>(back))
        // black: the denim pants and the wool coat; the other colours stay out
        assertTrue(shown.containsAll(listOf("Denim wide pants", "Wool coat")))
        assertTrue(shown.none { it == "Knit cardigan" || it == "Cotton T-shirt" })
    }

    @Test // The main category row opens the picker while no category is chosen
    fun filterScreenMainCategoryRowOpensThePicker() {
        val screen = Screens.open<SearchProductActivity>(SearchProductActivity.createIntent(Screens.app, ProductSearchParams(), FloatingActionMode.FAB_FILTER_RESULT))
        // onMainCategoryClick takes a view, and the decor view serves because only the started
        // activity is checked.
        screen.getViewModel<SearchProductViewModel>().onMainCategoryClick(screen.window.decorView)
        Screens.settle()
        // The picker's start is recorded by the shadow, not launched.
        assertEquals(SearchConditionMainCategoryActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test // The colour row shows the picked colour's selected icon (ids fixed by public.xml)
    fun colourRowShowsTheSelectedIconOfThePickedColour() {
        // Opened with null params in FAB_FILTER_ITEM mode, so no colour is set before the one
        // picked below.
        val screen = Screens.open<SearchProductActivity>(SearchProductActivity.createIntent(Screens.app, null, FloatingActionMode.FAB_FILTER_ITEM))
        val model = screen.getViewModel<SearchProductViewModel>()
        // White is picked on the model before any row is bound.
        model.onColorSelected(ColorFilter.COLOR_WHITE)
        // The row is created standalone, outside the screen's layout, and bound by hand below.
        val row = SearchColorConditionLayout(screen)
        SearchColorConditionLayout.bindColorType(row, model, ColorFilter.COLOR_WHITE)
        // createdFromResId is the resource id Robolectric records for the drawable; white, the
        // picked colour, must show its selected icon.
        assertEquals(R.drawable.ic_search_color_white_selected, shadowOf(row.binding.iconImage.drawable).createdFromResId)
        SearchColorConditionLayout.bindColorType(row, model, ColorFilter.COLOR_RED)
        // Red, which was not picked, is bound to the same row and must show its checked icon
        // instead.
        assertEquals(R.drawable.ic_search_color_red_checked, shadowOf(row.binding.iconImage.drawable).createdFromResId)
    }
}
