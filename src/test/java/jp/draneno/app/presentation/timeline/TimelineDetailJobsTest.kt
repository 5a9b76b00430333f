/*
 * Drives TimelineDetailActivity under Robolectric, with a paused main looper and a fixed 411x891
 * dp screen. It opens the activity for one id and TimelineDetailType at a time and checks the
 * shown texts, images, attached fragments, toggle states and started intents. Every test runs
 * after Screens.start and Screens.login and ends with Screens.stop. Clicks and LiveData writes are
 * followed by Screens.settle so queued work and server replies land before anything is asserted.
 * Follow and favourite tests open a second activity for the same id to read the toggle state
 * again.
 */
package jp.draneno.app.presentation.timeline

import jp.draneno.app.Screens
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.ShopDetailBinding
import app.databinding.AbstractBlogBinding
import app.databinding.BrandTimelineBinding
import jp.draneno.app.presentation.timeline.detail.BrandFragment
import app.blog.ui.BlogFragment
import android.webkit.WebView
import app.databinding.StaffBinding
import app.dialog.FollowInfoDialog
import org.robolectric.Shadows.shadowOf
import com.pal.shopapp.R
import app.blog.ui.SearchResultBlogTagFragment
import app.blog.ui.SearchResultCoordinateTagFragment
import app.blog.ui.ShopDetailFragment
import app.blog.ui.StaffFragment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.databinding.CoordinateDetailBinding
import jp.draneno.app.presentation.timeline.detail.CoordinateFragment
import app.model.Tag
import app.ui.TimelineDetailViewModel
import jp.draneno.app.presentation.timeline.TimelineDetailActivity.TimelineDetailType
import jp.draneno.app.presentation.timeline.detail.CoordinateImageFragment
import jp.draneno.app.presentation.timeline.detail.CoordinateImagesActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import jp.draneno.app.Screens.app
import jp.draneno.app.Screens.open
import jp.draneno.app.Screens.shown
import jp.draneno.app.Screens.views
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** The timeline detail host and its brand, coordinate, blog, tag, staff and shop screens. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class TimelineDetailJobsTest {
    /**
     * Screens.start runs before Screens.login, so each test here views the details as a logged-in
     * member.
     */
    @Before fun setUp() { Screens.start(); Screens.login() }
    @After fun tearDown() = Screens.stop()

    /**
     * Each call builds and opens a new activity. Later tests rely on this to reread a toggle from
     * a freshly loaded screen.
     */
    private fun detail(id: String, type: TimelineDetailType): TimelineDetailActivity =
        open(TimelineDetailActivity.createIntent(app, id, type))

    /**
     * shown yields the screen's strings as a collection, so contains matches a whole string, not a
     * substring. The failure message lists everything that was shown.
     */
    private fun assertShows(a: FragmentActivity, vararg texts: String) {
        val s = shown(a)
        texts.forEach { assertTrue("'$it' in $s", s.contains(it)) }
    }

    @Test
    fun qrEntryOpensTheStaffDetail() {
        // The QR intent carries a DisplaySelected event for staff st2, and exactly one
        // StaffFragment must end up attached.
        val a: TimelineDetailActivity = open(TimelineDetailActivity.createQrIntent(app, DetailEvent.DisplaySelected("st2", TimelineDetailType.STAFF)))
        assertEquals(1, a.supportFragmentManager.fragments.filterIsInstance<StaffFragment>().size)
    }

    @Test
    fun brandDetailShowsTheBrandsContents() {
        val a = detail("b1", TimelineDetailType.BRAND)
        // Lists with no adapter or zero items are filtered out, so only lists that have data must
        // also have laid out child rows.
        assertShows(a, "Winter sale starts", "Denim wide pants")
        // the home sections it includes (ranking...) lay out their rows
        assertTrue(views<RecyclerView>(a.window.decorView).filter { (it.adapter?.itemCount ?: 0) > 0 }.all { it.childCount > 0 })
    }

    @Test
    fun coordinateDetailShowsTitleBodyAndStaff() =
        assertShows(detail("c1", TimelineDetailType.COORDINATE), "Denim on denim", "Relaxed weekend look.", "Aoi")

    @Test
    fun tappingACoordinateImageOpensTheViewerOnEveryImage() {
        // single() fails the test unless exactly one CoordinateFragment is attached.
        val coordinate = detail("c1", TimelineDetailType.COORDINATE).supportFragmentManager.fragments.filterIsInstance<CoordinateFragment>().single()
        val pager = DataBindingUtil.getBinding<CoordinateDetailBinding>(coordinate.requireView())!!.coordinateImage.imagePager
        // Depth-first search that returns the first view with a click listener, checking a parent
        // before its children. It returns null when none is found, and the !! below turns that
        // into a failure.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(pager.getChildAt(0))!!.performClick()
        // Lets the posted click work run before the started intent is read.
        Screens.settle()
        // Takes the intent the click started from the application's record and opens it as a real
        // activity.
        val a: CoordinateImagesActivity = open(shadowOf(app).nextStartedActivity)
        // The viewer must hold one CoordinateImageFragment per pager page; a three-page adapter
        // expects three fragments.
        assertEquals(pager.adapter!!.count, a.supportFragmentManager.fragments.filterIsInstance<CoordinateImageFragment>().size)
    }

    @Test
    fun coordinateAndBlogDetailsShowTheImagesTheServerServes() {
        // each image of the coordinate (its staff's, its own, its Items rows' thumbnails) and of the blog (its staff's) is
        // one the stand-in served (no resource drawable), none the app's load-error or placeholder art
        val art = listOf(R.drawable.image_load_error, R.drawable.img_placeholder_news_loading, R.drawable.ic_icon_staff_placeholder)
        // Pairs each screen with its count of server images: 5 for coordinate c1 and 1 for blog
        // bl1.
        for ((a, served) in listOf(detail("c1", TimelineDetailType.COORDINATE) to 5, detail("bl1", TimelineDetailType.BLOG) to 1)) {
            // createdFromResId is the resource id a drawable was built from. Drawables decoded
            // from downloaded data carry no positive id, so counting ids at or below zero counts
            // the served images.
            val shown = views<ImageView>(a.window.decorView).filter { it.isShown }.mapNotNull { it.drawable?.let { d -> shadowOf(d).createdFromResId } }
            assertEquals("$shown", served, shown.count { it <= 0 })
            assertTrue("$shown", shown.none { it in art })
            // drawn at the slot's size (a 40 dp staff circle, 3:4 thumbnails no taller than the 400 px pager), not in the 24 px the placeholder art laid out
            val heights = views<ImageView>(a.window.decorView).filter { it.isShown && it.drawable != null }.map { it.height }
            // Every visible ImageView with a drawable must be between 40 and 400 px tall. A 24 px
            // placeholder layout fails this check.
            assertTrue("$heights", heights.all { it in 40..400 })
        }
    }

    /** The page the screen's web view loaded, as the stand-in server serves it. */
    private fun webPage(a: FragmentActivity): String {
        // Depth-first search for the first WebView under the view, with the same shape as the
        // click search above.
        fun web(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
        // Robolectric's WebView renders nothing, so the test fetches the last loaded URL over HTTP
        // with readText. The !! fails the test when the screen has no WebView.
        return java.net.URL(shadowOf(web(a.window.decorView)!!).lastLoadedUrl).readText()
    }

    @Test
    fun blogDetailShowsTheBlogAndItsBody() {
        val a = detail("bl1", TimelineDetailType.BLOG)
        assertShows(a, "How to style wide denim")
        // The body text is checked in the fetched page, because the text views hold only the
        // title.
        assertTrue(webPage(a).contains("Three ways to wear wide denim."))
    }

    @Test
    fun favouritingABlogIsKeptOnTheServer() {
        // Each call opens a new bl2 blog detail, so the assertion after the click reads the toggle
        // from a second, freshly loaded screen.
        fun toggle() = DataBindingUtil.getBinding<AbstractBlogBinding>(detail("bl2", TimelineDetailType.BLOG)
            .supportFragmentManager.fragments.filterIsInstance<BlogFragment>().single().requireView())!!.followToggle
        toggle().performClick()
        Screens.settle()
        assertTrue(toggle().isChecked)
    }

    @Test
    fun coordinateTagListsTheTaggedCoordinates() {
        val a = detail("c1", TimelineDetailType.COORDINATE)
        // Koin's viewModel resolves the TimelineDetailViewModel from the activity's
        // ViewModelStore, the same store the screen itself uses.
        val events by a.viewModel<TimelineDetailViewModel>()
        // Writing the tag directly takes the place of tapping it. The activity must react by
        // adding a SearchResultCoordinateTagFragment.
        events.coordinateTagEvent.value = "denim"
        Screens.settle()
        assertEquals(1, a.supportFragmentManager.fragments.filterIsInstance<SearchResultCoordinateTagFragment>().size)
        assertShows(a, "Denim on denim")
    }

    @Test
    fun blogTagListsTheTaggedBlogs() {
        val a = detail("bl1", TimelineDetailType.BLOG)
        val events by a.viewModel<TimelineDetailViewModel>()
        // The blog tag event takes a Tag object, whereas the coordinate tag event above takes a
        // bare string.
        events.blogTagEvent.value = Tag(1, "denim")
        Screens.settle()
        assertEquals(1, a.supportFragmentManager.fragments.filterIsInstance<SearchResultBlogTagFragment>().size)
        assertShows(a, "How to style wide denim")
    }

    @Test
    fun staffDetailShowsProfileAndPosts() =
        assertShows(detail("st1", TimelineDetailType.STAFF), "Aoi", "Height 158", "aoi_style", "Denim on denim", "How to style wide denim")

    @Test
    fun shopDetailShowsInfoAndPosts() {
        val a = detail("s1", TimelineDetailType.SHOP)
        assertEquals(1, a.supportFragmentManager.fragments.filterIsInstance<ShopDetailFragment>().size)
        // Checks the shop's name, phone number, opening hours and the points line.
        assertShows(a, "Brightwell Shibuya", "03-0000-0001", "11:00-20:00", "Points accepted")
    }

    @Test
    fun followingAStaffIsKeptAndShowsTheFollowInfo() {
        val staff = detail("st2", TimelineDetailType.STAFF).supportFragmentManager.fragments.filterIsInstance<StaffFragment>().single()
        val toggle = DataBindingUtil.getBinding<StaffBinding>(staff.requireView())!!.followToggle
        // st2 starts out unfollowed, so the click below is a follow and not an unfollow.
        assertFalse(toggle.isChecked)
        toggle.performClick()
        Screens.settle()
        // The follow dialog is a child of the StaffFragment, not of the activity's own fragment
        // manager.
        val info = staff.childFragmentManager.fragments.filterIsInstance<FollowInfoDialog>().single()
        val window = info.dialog!!.window!!.decorView
        val words = shown(window)
        assertTrue("$words", "Now following" in words)
        assertTrue("$words", words.any { "you follow show under the follow filters of the Coordinate and Blog tabs" in it })
        // single() requires exactly one ImageView described as "Close", and it must have an image
        // set.
        val close = views<ImageView>(window).single { it.contentDescription == "Close" }
        assertTrue(close.drawable != null)
        close.performClick()
        Screens.settle()
        // Closing must remove the dialog from the fragment manager, not just hide it.
        assertTrue(staff.childFragmentManager.fragments.none { it is FollowInfoDialog })
        // A second activity for st2 reads the follow state again. It must come back checked.
        val again = detail("st2", TimelineDetailType.STAFF).supportFragmentManager.fragments.filterIsInstance<StaffFragment>().single()
        assertTrue(DataBindingUtil.getBinding<StaffBinding>(again.requireView())!!.followToggle.isChecked)
    }

    @Test
    fun aFollowIsStillReportedAfterAProductOpenedFromTheDetail() {
        val a = detail("st2", TimelineDetailType.STAFF)
        val staff = a.supportFragmentManager.fragments.filterIsInstance<StaffFragment>().single()
        DataBindingUtil.getBinding<StaffBinding>(staff.requireView())!!.followToggle.performClick()
        Screens.settle()
        // Following sets the activity's result code to 2.
        assertEquals(2, shadowOf(a).resultCode)
        // a product link of the detail opens the product screen for a result; Back returns with no result
        val events by a.viewModel<TimelineDetailViewModel>()
        // The link is built from pal_base_url plus an item path, which the screen must route to
        // the product screen.
        events.linkSelected.value = model.LinkData(app.getString(R.string.pal_base_url) + "display/item/1001")
        Screens.settle()
        val product = shadowOf(a).nextStartedActivityForResult
        // The product screen is started for a result, and the started component must be
        // ProductDetailActivity.
        assertEquals(jp.draneno.app.presentation.product.detail.ProductDetailActivity::class.java.name, product.intent.component!!.className)
        // Delivers a cancelled result, as Back on the product screen would.
        shadowOf(a).receiveResult(product.intent, android.app.Activity.RESULT_CANCELED, null)
        Screens.settle()
        // The cancelled return must leave the earlier result code of 2 in place.
        assertEquals(2, shadowOf(a).resultCode)
    }

    @Test
    fun followingAShopByItsToggleIsKeptAndShowsTheFollowInfo() {
        // shop() opens a new s2 detail on each call. The first instance is kept in shop, and later
        // calls give fresh screens to compare against.
        fun shop() = detail("s2", TimelineDetailType.SHOP).supportFragmentManager.fragments.filterIsInstance<ShopDetailFragment>().single()
        fun ShopDetailFragment.toggle() = DataBindingUtil.getBinding<ShopDetailBinding>(requireView())!!.favoriteToggle
        val shop = shop()
        shop.toggle().performClick()
        Screens.settle()
        // Following shows exactly one FollowInfoDialog under the shop fragment.
        assertEquals(1, shop.childFragmentManager.fragments.filterIsInstance<FollowInfoDialog>().size)
        assertTrue(shop.toggle().isChecked)
        // The fresh screen must agree with the tapped one, both after the follow and after the
        // unfollow below.
        assertTrue(shop().toggle().isChecked)
        shop.toggle().performClick() // a second tap unfollows
        Screens.settle()
        assertFalse(shop.toggle().isChecked)
        assertFalse(shop().toggle().isChecked)
    }

    @Test
    fun followingABrandByItsToggleIsKept() {
        // Each call opens a new b2 brand detail, as in the blog favourite test.
        fun toggle() = DataBindingUtil.getBinding<BrandTimelineBinding>(detail("b2", TimelineDetailType.BRAND)
            .supportFragmentManager.fragments.filterIsInstance<BrandFragment>().single().requireView())!!.followToggle
        toggle().performClick()
        Screens.settle()
        assertTrue(toggle().isChecked)
    }

    @Test
    fun followingAStaffFromTheShopsStaffListAlsoFollowsTheShop() {
        fun shop() = detail("s3", TimelineDetailType.SHOP).supportFragmentManager.fragments.filterIsInstance<ShopDetailFragment>().single()
        fun ShopDetailFragment.toggle() = DataBindingUtil.getBinding<ShopDetailBinding>(requireView())!!.favoriteToggle
        val shop = shop()
        // Before any tap, s3's shop toggle reads "Follow shop".
        assertEquals("Follow shop", shop.toggle().text)
        // the staff row's toggle (Mio of this shop)
        Screens.click(DataBindingUtil.getBinding<ShopDetailBinding>(shop.requireView())!!.photoList, "Follow")
        // A newly opened s3 screen must now read "Following shop", so the staff follow also
        // followed the shop.
        assertEquals("Following shop", shop().toggle().text)
        // the member's follow list has the shop
        val follows: jp.draneno.app.presentation.menu.follow.FollowContentsActivity =
            open(jp.draneno.app.presentation.menu.follow.FollowContentsActivity.createIntent(app, jp.draneno.app.presentation.menu.follow.FollowContentsActivity.TabType.SHOP))
        // The single FollowShopFragment is looked up through Screens.all over the follow screen's
        // fragments.
        val shops = Screens.all(follows.supportFragmentManager.fragments).filterIsInstance<jp.draneno.app.presentation.menu.follow.FollowShopFragment>().single().requireView()
        // The shop list must contain the s3 shop's name.
        assertTrue(Screens.texts(shops).toString(), Screens.texts(shops).any { "Quiet Lane Ginza" in it })
    }

    @Test
    fun shopPhoneOpensTheDialerOutsideTheApp() {
        val shop = detail("s1", TimelineDetailType.SHOP).supportFragmentManager.fragments.filterIsInstance<ShopDetailFragment>().single()
        // the phone row of the shop's info (label4 of its binding)
        DataBindingUtil.getBinding<ShopDetailBinding>(shop.requireView())!!.label4.performClick()
        Screens.settle()
        // ACTION_DIAL only opens the dialer with the number filled in; the app itself places no
        // call.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        // The tel: URI carries the phone number exactly as it is shown in the shop info.
        assertEquals("tel:03-0000-0001", started.dataString)
    }
}
