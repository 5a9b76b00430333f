/*
 * Opens each "see all" coordinate or blog list activity from its own factory intent, then reads
 * the ids its RecyclerView adapter holds. open builds whichever activity class the intent's
 * component names and pumps the main looper so that loads from the StubServer can land. list and
 * find walk the view tree depth-first, and ids maps each adapter item to a CoordinateData or
 * BlogData id. Two tests also start from the home screen's blog pickup, or from a failed load
 * followed by a retry.
 */
package jp.draneno.app.presentation.home

import jp.draneno.app.Screens
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.filter.EntryPoint
import app.filter.NavigationTarget
import app.filter.ProductListMode
import app.filter.ScreenOrigin
import app.model.BlogData
import app.model.CoordinateData
import app.params.SearchAllBlogParams
import app.params.SearchAllCoordinateParams
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import android.widget.TextView
import com.pal.shopapp.R
import jp.draneno.app.presentation.common.widget.InfoView
import jp.draneno.app.presentation.MainActivity
import app.home.adapter.HomeSectionAdapter
import app.databinding.HomeBlogBinding
import androidx.databinding.DataBindingUtil

/** The home / brand "see all" coordinate and blog lists, opened by their own intents. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeCoordinateBlogListsTest {
    /**
     * As a getter, ctx fetches the application context on every use instead of holding one from
     * construction.
     */
    private val ctx get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before fun up() { Screens.start(); Screens.registered() }

    @After fun down() = Screens.stop()

    private fun open(intent: Intent): Activity {
        // The cast is unchecked because Class.forName returns Class<*>, so it holds only when the
        // component names an Activity subclass. component!! requires an explicit intent.
        @Suppress("UNCHECKED_CAST")
        val a = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // Idles the main looper 30 times with a 30 ms sleep between rounds, about 0.9 s in all, so
        // results posted back from other threads arrive before the assertions read the list.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }
        return a
    }

    /**
     * Returns the first RecyclerView in depth-first order. It checks the view itself before its
     * children, which are visited in index order, and gives null when the tree holds none.
     */
    private fun View.list(): RecyclerView? =
        this as? RecyclerView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).list() } }

    private fun Activity.ids(): List<String> {
        // Takes the first RecyclerView in the window as the list and expects a
        // BindingRecyclerViewAdapter; otherwise !! or the cast throws.
        val a = window.decorView.list()!!.adapter as BindingRecyclerViewAdapter<*>
        // Any item that is not CoordinateData is cast to BlogData, so an item of a third type
        // fails the test with a cast error.
        return (0 until a.itemCount).map { a.getAdapterItem(it).let { i -> (i as? CoordinateData)?.id ?: (i as BlogData).id } }
    }

    @Test fun recommendedCoordinatesOfTheBrandMostViewedFirst() {
        assertEquals(listOf("c1", "c4"), open(HomeRecommendCoordinateAllActivity.createIntent(ctx, "ck-home", arrayListOf("b1"), EntryPoint.HOME)).ids())
    }

    @Test fun recommendedBlogsOfTheBrand() {
        assertEquals(listOf("bl3"), open(HomeRecommendBlogAllActivity.newIntent(ctx, "ck-home", arrayListOf("b3"), ScreenOrigin.HOME)).ids())
    }

    @Test fun coordinatesOfTheLabelNewestFirst() {
        val params = SearchAllCoordinateParams(null, null, "b1", null)
        assertEquals(listOf("c1", "c4"), open(HomeCoordinateResultActivity.newIntent(ctx, params, ProductListMode.HOME)).ids())
    }

    @Test fun blogsOfTheLabel() {
        assertEquals(listOf("bl2"), open(HomeBlogResultActivity.newIntent(ctx, SearchAllBlogParams(null, "b2", null), NavigationTarget.HOME)).ids())
    }

    @Test fun homeBlogPickupShowsItsBlogsAndSeeAllOpensTheBlogList() {
        MainActivity.start(ctx, MainActivity.BottomNavigationItem.HOME)
        val home = open(shadowOf(ctx).nextStartedActivity)
        // Selects the RecyclerView by its HomeSectionAdapter, because the home screen also holds
        // other lists.
        val sections = home.window.decorView.find(RecyclerView::class.java) { it.adapter is HomeSectionAdapter }!!
        // Scrolls to position 2 first, because findViewHolderForAdapterPosition returns null for a
        // position that has not been laid out.
        sections.scrollToPosition(2); repeat(10) { shadowOf(Looper.getMainLooper()).idle() }
        val pickup = DataBindingUtil.getBinding<HomeBlogBinding>(sections.findViewHolderForAdapterPosition(2)!!.itemView)!!
        assertEquals(3, pickup.blogList.adapter!!.itemCount)
        pickup.contentLayout.performClick() // "see all"
        repeat(10) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(listOf("bl3", "bl1", "bl2"), open(shadowOf(ctx).nextStartedActivity).ids())
    }

    @Test fun aFailedListCallOffersRetryWhichLoadsTheList() {
        // With the server stopped before the screen opens, the first list call fails and InfoView
        // shows the network error instead of items.
        StubServer.stop()
        val activity = open(HomeCoordinateResultActivity.newIntent(ctx, SearchAllCoordinateParams(null, null, "b1", null), ProductListMode.HOME))
        val info = activity.window.decorView.find(InfoView::class.java)!!
        assertEquals(ctx.getString(R.string.error_network), info.findViewById<TextView>(R.id.error).text.toString())
        // Restarting the server before Retry lets the repeated request succeed, so the same
        // activity then lists c1 and c4.
        StubServer.start()
        info.findViewById<View>(R.id.retry).performClick()
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }
        assertEquals(listOf("c1", "c4"), activity.ids())
    }

    /**
     * A generic form of list: returns the first view in depth-first order that is an instance of
     * type and passes where. The default where accepts any such view.
     */
    private fun <T : View> View.find(type: Class<T>, where: (T) -> Boolean = { true }): T? =
        if (type.isInstance(this) && where(type.cast(this))) type.cast(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type, where) } }
}
