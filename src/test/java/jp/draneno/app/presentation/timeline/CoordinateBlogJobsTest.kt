/*
 * Opens MainActivity on its COORDINATE bottom-navigation item through the intent that
 * MainActivity.start records, then exercises the coordinate and blog pagers. The tests cover their
 * title, brand header, New, Popular and Recommend pages and the untitled fourth page where pins
 * appear, pinning and unpinning, the cookie-page bridge that feeds recommendations, error and
 * retry, and that messages stay on screen. Helpers find views by class depth-first, read rows
 * straight from the BindingRecyclerViewAdapter, and tap a row's child after scrolling it into a
 * laid-out view holder. The fixed screen size gives lists real dimensions, so view holders exist
 * to tap.
 */
package jp.draneno.app.presentation.timeline

import jp.draneno.app.Screens
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ToggleButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.databinding.TimelineTabsBinding
import app.model.BlogData
import app.model.CoordinateData
import brand.DisplayBrand
import jp.draneno.app.presentation.MainActivity
import jp.draneno.app.presentation.menu.follow.FollowContentsActivity
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubData
import stubserver.StubServer
import android.widget.TextView
import com.pal.shopapp.R
import jp.draneno.app.presentation.common.widget.InfoView

/** The COORDINATE/BLOG tab of the main screen and its four pages each, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CoordinateBlogJobsTest {
    private val ctx get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before fun up() { Screens.start(); Screens.registered() }

    @After fun down() = Screens.stop()

    /**
     * 30 rounds of idle plus 30 ms of sleep, about 900 ms of wall time, for responses from
     * background threads to post back.
     */
    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

    /** The main screen opened on its COORDINATE tab, the way the app brings it to the front; the BLOG radio when [blog]. */
    private fun timeline(blog: Boolean = false): Fragment {
        // start records the intent on the shadow application instead of launching it; the next
        // line builds the activity from that recorded intent.
        MainActivity.start(ctx, MainActivity.BottomNavigationItem.COORDINATE)
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(ctx).nextStartedActivity).setup().get()
        idle()
        // single() requires exactly one TimelineTabsFragment at the top level.
        val tabs = activity.supportFragmentManager.fragments.single { it is TimelineTabsFragment }
        // Tapping the second tab through the binding switches to the blog pager; idle lets it
        // attach.
        if (blog) { DataBindingUtil.getBinding<TimelineTabsBinding>(tabs.requireView())!!.secondTab.performClick(); idle() }
        // The primary navigation fragment is the pager currently shown by the tabs fragment.
        return tabs.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Pages are child fragments of the pager fragment; single() throws unless exactly one of type
     * T is attached.
     */
    private inline fun <reified T : Fragment> Fragment.page(): T = childFragmentManager.fragments.filterIsInstance<T>().single()

    private fun <T : View> View.find(type: Class<T>): T? =
        if (type.isInstance(this)) type.cast(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    /**
     * The first RecyclerView in the fragment's tree, which for a pager fragment is its brand
     * header.
     */
    private fun Fragment.list(): RecyclerView = requireView().find(RecyclerView::class.java)!!

    private fun Fragment.rows(): List<Any?> {
        // Reads the bound data items rather than views, so rows outside the visible area are
        // included.
        val a = list().adapter as BindingRecyclerViewAdapter<*>
        return (0 until a.itemCount).map { a.getAdapterItem(it) }
    }

    /**
     * Each row must be CoordinateData or BlogData; any other item fails the cast.
     */
    private fun Fragment.ids() = rows().map { (it as? CoordinateData)?.id ?: (it as BlogData).id }

    private fun <T : View> Fragment.tap(row: Int, type: Class<T>) {
        val rv = list()
        // Scrolls and idles so the row's view holder is laid out before it is looked up.
        rv.scrollToPosition(row); idle()
        // When no holder exists, the error lists the size of the list and every ancestor, showing
        // which one has no size.
        val vh = rv.findViewHolderForAdapterPosition(row) ?: error("no row $row of ${rv.adapter?.itemCount} in ${rv.width}x${rv.height} " + generateSequence(rv as View) { it.parent as? View }.joinToString { "${it.javaClass.simpleName}:${it.width}x${it.height}" })
        (vh.itemView.find(type) ?: error("no ${type.simpleName} in row $row")).performClick(); idle()
    }

    /**
     * The first ViewPager in the fragment's tree.
     */
    private fun pager(f: Fragment) = f.requireView().find(ViewPager::class.java)!!

    /** The toolbar title the pager shows (its custom action bar view). */
    private fun Fragment.title() = Screens.texts((requireActivity() as androidx.appcompat.app.AppCompatActivity).supportActionBar!!.customView)

    /** What the Silver Egg cookie page's script hands the app through its "android" bridge. */
    private fun Fragment.cookiePageLoaded() {
        val bridge = shadowOf(requireView().find(WebView::class.java)!!).getJavascriptInterface("android")
        // The bridge method is called reflectively with the JSON the page's script would send, as
        // if the page had finished loading.
        bridge.javaClass.getDeclaredMethod("didLoadSilverEggCookie", String::class.java).apply { isAccessible = true }
            .invoke(bridge, "{\"cookie\":\"ck-test\"}")
        idle()
    }

    @Test fun tabSwitchesBetweenCoordinateAndBlogPagers() {
        val coordinate = timeline()
        // Without the blog flag, the pager shown is the coordinate one.
        assertTrue(coordinate is TimelineCoordinatePagerFragment)
        assertTrue(timeline(blog = true) is TimelineBlogPagerFragment)
    }

    @Test fun coordinatePagerListsBrandsAndFiltersByTheOneTapped() {
        val pager = timeline()
        assertEquals(listOf(ctx.getString(R.string.tab_coordinate_blog)), pager.title())
        // Four pages, the fourth without a title.
        assertEquals(listOf("New", "Popular", "Recommend", null), (0 until 4).map { pager(pager).adapter!!.getPageTitle(it)?.toString() })
        val names = pager.list().let { rv -> (rv.adapter as BindingRecyclerViewAdapter<*>).let { a -> (0 until a.itemCount).map { (a.getAdapterItem(it) as DisplayBrand).labelText } } }
        // The brand header lists the server's brands plus the trailing "+追加" entry.
        assertTrue(names.toString(), names.containsAll(listOf("BRIGHTWELL", "Mossgrove", "Quiet Lane", "+追加")))
        // Taps the first TextView in the Mossgrove row, which filters the New page.
        pager.tap(names.indexOf("Mossgrove"), android.widget.TextView::class.java)
        assertEquals(listOf("c2"), pager.page<TimelineCoordinateFragment>().ids())
    }

    @Test fun newCoordinatesNewestFirst() {
        // Newest first across all brands.
        assertEquals(listOf("c3", "c1", "c2", "c4"), timeline().page<TimelineCoordinateFragment>().ids())
    }

    @Test fun recommendedCoordinatesFromSilverEgg() {
        val pager = timeline()
        val page = pager.page<TimelineCoordinateRecommendFragment>()
        page.cookiePageLoaded()
        // Recommendations appear only after the cookie page reports its cookie.
        assertEquals(listOf("c2", "c1", "c3", "c4"), page.ids())
        // Tapping a brand in the header requests new recommendations for it.
        pager.tap(pager.rows().indexOfFirst { (it as DisplayBrand).labelText == "Mossgrove" }, TextView::class.java)
        assertEquals(listOf("c2"), page.ids()) // the new recommendations replace the rows
    }

    @Test fun popularCoordinatesMostViewedFirst() {
        assertEquals(listOf("c2", "c1", "c3", "c4"), timeline().page<TimelineCoordinatePopularFragment>().ids())
    }

    @Test fun pinningACoordinateShowsItOnThePinTab() {
        val pager = timeline()
        // Page 1 is Popular; setting currentItem and idling attaches and loads it.
        pager(pager).currentItem = 1; idle()
        // The toggle in the first Popular row, c2, pins it.
        pager.page<TimelineCoordinatePopularFragment>().tap(0, ToggleButton::class.java)
        // Page 3 is the untitled page where the pin shows up.
        pager(pager).currentItem = 3; idle()
        assertEquals(listOf("c2"), pager.page<TimelineCoordinatePinFragment>().ids())
    }

    @Test fun blogPagerHasFourTabsAndFiltersByTheBrandTapped() {
        val pager = timeline(blog = true)
        assertEquals(listOf(ctx.getString(R.string.tab_coordinate_blog)), pager.title())
        assertEquals(listOf("New", "Popular", "Recommend", null), (0 until 4).map { pager(pager).adapter!!.getPageTitle(it)?.toString() })
        val brands = pager.rows().map { (it as DisplayBrand).labelText }
        // Picking Quiet Lane filters the New blogs page down to its one blog.
        pager.tap(brands.indexOf("Quiet Lane"), TextView::class.java)
        assertEquals(listOf("bl3"), pager.page<TimelineBlogFragment>().ids())
    }

    @Test fun newBlogsNewestFirst() {
        // Newest first across all brands.
        assertEquals(listOf("bl3", "bl1", "bl2"), timeline(blog = true).page<TimelineBlogFragment>().ids())
    }

    @Test fun popularBlogsMostViewedFirst() {
        // Ordered by views, most first.
        assertEquals(listOf("bl1", "bl3", "bl2"), timeline(blog = true).page<TimelineBlogPopularFragment>().ids())
    }

    @Test fun recommendedBlogsFromSilverEgg() {
        val page = timeline(blog = true).page<TimelineBlogRecommendFragment>()
        page.cookiePageLoaded()
        // Recommendations appear only after the cookie page reports its cookie.
        assertEquals(listOf("bl1", "bl3", "bl2"), page.ids())
    }

    @Test fun pinningABlogShowsItOnThePinTab() {
        val pager = timeline(blog = true)
        pager(pager).currentItem = 1; idle()
        // The toggle in the first Popular row, bl1, pins it.
        pager.page<TimelineBlogPopularFragment>().tap(0, ToggleButton::class.java)
        pager(pager).currentItem = 3; idle()
        assertEquals(listOf("bl1"), pager.page<TimelineBlogPinFragment>().ids())
    }

    private fun Fragment.errorText() =
        requireView().find(InfoView::class.java)!!.findViewById<TextView>(R.id.error)?.text?.toString()

    @Test fun recommendTabOffersRetryWhenTheCookiePageFailsAndLoadsAfterIt() {
        val page = timeline().page<TimelineCoordinateRecommendFragment>()
        val web = page.requireView().find(WebView::class.java)!!
        // A request for a script on the cookie page, not the main frame, so even a failed
        // subresource must surface the error.
        val sub = object : android.webkit.WebResourceRequest { // a failed subresource of the cookie page
            override fun getUrl() = android.net.Uri.parse(ctx.getString(R.string.silver_egg_cookie) + "cookie.js")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The error is reported through the WebView's own client with a null error object.
        shadowOf(web).webViewClient.onReceivedError(web, sub, null); idle()
        assertEquals(ctx.getString(R.string.error_network), page.errorText())
        // Retry reloads the cookie page; its bridge callback then delivers the recommendations.
        page.requireView().find(InfoView::class.java)!!.findViewById<View>(R.id.retry).performClick(); idle()
        page.cookiePageLoaded()
        assertEquals(listOf("c2", "c1", "c3", "c4"), page.ids())
    }

    @Test fun followedBrandsFilterWithoutFollowedBrandsPromptsToFollowOne() {
        val pager = timeline()
        // Row 0 of the brand header filters to followed brands, and none are followed here.
        pager.tap(0, TextView::class.java) // the "followed brands" entry of the brand header
        val page = pager.page<TimelineCoordinateFragment>()
        // With no followed brands the page has no rows and shows the follow prompt instead.
        assertEquals(emptyList<String>(), page.ids())
        assertEquals(ctx.getString(R.string.empty_timeline_coordinate_new_filter_none), page.errorText())
        // its "Follow brands" opens the brand follow list, as on the blog pager
        Screens.click(page.requireView(), ctx.getString(R.string.navigate_to_follow_brand))
        assertEquals(FollowContentsActivity::class.java.name, shadowOf(ctx).nextStartedActivity.component!!.className)
        // Opening the blog pager again and tapping row 0 gives the same prompt on its New page.
        val blog = timeline(blog = true).apply { tap(0, TextView::class.java) }
        Screens.click(blog.page<TimelineBlogFragment>().requireView(), ctx.getString(R.string.navigate_to_follow_brand))
        assertEquals(FollowContentsActivity::class.java.name, shadowOf(ctx).nextStartedActivity.component!!.className)
    }

    /** How far below the window's bottom edge [v] reaches (0 or less when it is wholly on screen). */
    private fun overhang(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height - v.rootView.height

    @Test fun pageMessagesAndTheirButtonsStayOnScreenUnderTheExpandedBar() {
        val offScreen = ArrayList<String>()
        for (blog in listOf(false, true)) {
            val pager = timeline(blog)
            // Tapping the followed-brands entry leaves the New page with a message instead of
            // rows.
            pager.tap(0, TextView::class.java) // the "followed brands" entry, with no brand followed
            val bar = pager.requireView().find(com.google.android.material.appbar.AppBarLayout::class.java)!!
            // Expanded without animation, so the bar's position is final after idle.
            bar.setExpanded(true, false); idle()
            assertEquals(0, bar.top)
            val pages = if (blog) listOf(pager.page<TimelineBlogFragment>(), pager.page<TimelineBlogRecommendFragment>())
                else listOf(pager.page<TimelineCoordinateFragment>(), pager.page<TimelineCoordinateRecommendFragment>())
            // Page 0 (New) and page 2 (Recommend) are paired with their fragments.
            for ((i, page) in listOf(0, 2).zip(pages)) {
                pager(pager).setCurrentItem(i, false); idle()
                // Recommend shows its message only once the cookie page has reported.
                if (i == 2) page.cookiePageLoaded()
                val info = page.requireView().find(InfoView::class.java)!!
                // On New the retry view is checked, on Recommend the empty view.
                val shown = info.findViewById<View>(if (i == 0) R.id.retry else R.id.empty)
                    ?: error("no message on page $i of ${if (blog) "blog" else "coordinate"}: ${Screens.texts(info)}")
                // Failures are collected instead of asserted at once, so one run reports every
                // page that overhangs.
                if (overhang(shown) > 0) offScreen += "${Screens.texts(info)}: ${overhang(shown)} px below the screen"
            }
        }
        assertEquals(emptyList<String>(), offScreen)
    }

    @Test fun unpinningOnThePinTabRemovesItFromThePins() {
        val pager = timeline()
        pager(pager).currentItem = 1; idle()
        pager.page<TimelineCoordinatePopularFragment>().tap(0, ToggleButton::class.java)
        pager(pager).currentItem = 3; idle()
        // Tapping the toggle again on the pin page unpins the coordinate.
        pager.page<TimelineCoordinatePinFragment>().tap(0, ToggleButton::class.java)
        // The server's own record of pinned coordinates must be empty afterwards.
        assertEquals(emptySet<String>(), StubData.followed("2000000000017", "coordinate").toSet())
        // Leaving the pin page and coming back reloads it from the server.
        pager(pager).currentItem = 0; idle(); pager(pager).currentItem = 3; idle()
        assertEquals(emptyList<String>(), pager.page<TimelineCoordinatePinFragment>().ids())
    }
}
