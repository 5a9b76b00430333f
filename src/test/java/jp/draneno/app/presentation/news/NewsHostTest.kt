/*
 * Tests the home tab's NEWS sub-tab inside a real MainActivity, and NewsDetailActivity opened from
 * an intent with no news type. The first test starts the main screen and selects NEWS through
 * HomeTabViewModel. It switches the pager to the official tab, then pushes a shown shop item into
 * NewsEventsViewModel.brandEvents. Finally it checks the started detail intent and the read time
 * saved in ReadNewsPreference. shownItems collects the NewsData bound to every list in the view
 * tree.
 */
package jp.draneno.app.presentation.news

import android.view.View
import jp.draneno.app.presentation.MainActivity
import jp.draneno.app.presentation.home.HomeTabViewModel
import app.model.NewsData
import app.news.NewsCategory
import app.news.NewsEventsViewModel
import com.pal.shopapp.R
import jp.draneno.app.presentation.news.detail.NewsDetailActivity
import jp.draneno.app.presentation.news.detail.NewsDetailPalFragment
import jp.draneno.app.Screens
import jp.draneno.app.Screens.app
import jp.draneno.app.Screens.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** The home tab's NEWS sub-tab with its brand and shop pages; a pushed news opens the page of its kind. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class NewsHostTest {
    @Before fun setUp() { Screens.start(); Screens.login() }
    @After fun tearDown() = Screens.stop()

    @Test
    fun newsTabListsBrandAndShopNewsAndOpensTheTappedOne() {
        // Cleared first so the read time asserted at the end can only come from this test.
        ReadNewsPreference.clear()
        // the home tab's NEWS sub-tab, as its button selects it
        MainActivity.start(app, MainActivity.BottomNavigationItem.HOME)
        // Under Robolectric, start only records the intent; the activity is built from that
        // recorded intent.
        val host = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Screens.settle()
        val tabs by host.viewModel<HomeTabViewModel>()
        // Called as the NEWS button's click would call it; settle lets the sub-tab load.
        tabs.onNewsClick(View(host))
        Screens.settle()
        val s = shown(host)
        assertTrue(s, s.contains("Winter sale starts") && s.contains("Umeda shop renewal"))
        // Switching pages goes through the ViewPager itself; settle lets the official page load.
        host.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem = NewsViewModel.TAB_OFFICIAL
        Screens.settle()
        assertTrue(shown(host), shown(host).contains("App maintenance notice"))

        val events by host.viewModel<NewsEventsViewModel>()
        val shopNews = shownItems(host.window.decorView).first { it.title == "Umeda shop renewal" }
        // The item comes from the shown lists, and the detail must open with the item's own SHOP
        // category even though it was sent on the brand stream.
        events.brandEvents.value = shopNews
        Screens.settle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, started.component!!.className)
        assertEquals(NewsCategory.SHOP, started.getSerializableExtra("_extra_news_type"))
        // Opening a shop item records its published time as the latest read shop news.
        assertEquals(shopNews.getPublishedAtMillis(), ReadNewsPreference.latestReadShopNews)
    }

    @Test
    fun pushedNewsWithoutATypeOpensThePageOfItsKind() {
        val a: NewsDetailActivity = Screens.open(NewsDetailActivity.newIntent(app, "n3"))
        // With no type in the intent, the activity must choose the fragment from the news itself,
        // and add exactly one.
        assertEquals(1, a.supportFragmentManager.fragments.filterIsInstance<NewsDetailPalFragment>().size)
    }

    /**
     * Walks the tree depth first, adding each RecyclerView's NewsData items before its children's;
     * lists with other adapters or items are skipped.
     */
    private fun shownItems(v: android.view.View, out: MutableList<NewsData> = ArrayList()): List<NewsData> {
        if (v is androidx.recyclerview.widget.RecyclerView) (v.adapter as? me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<*>)?.let { a ->
            for (i in 0 until a.itemCount) (a.getAdapterItem(i) as? NewsData)?.let { out.add(it) }
        }
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) shownItems(v.getChildAt(i), out)
        return out
    }
}
