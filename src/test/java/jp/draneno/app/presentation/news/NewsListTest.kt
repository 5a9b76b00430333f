/*
 * Tests ShopNewsViewModel and NewsViewModel directly, with no screen, on a plain Application. The
 * unread flag depends on ReadNewsPreference, so that test clears it first.
 */
package jp.draneno.app.presentation.news

import app.account.C21Repository
import app.account.FollowRepository
import app.news.NewsCategory
import app.news.ShopNewsViewModel
import jp.draneno.app.Screens
import jp.draneno.app.Screens.NoConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The NEWS sub-tab's shop page lists the server's shop news, and the tab's unread mark stays
 * until the newest shop news is opened. Waits in src/pending/test with the news classes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NewsListTest {
    @Before fun setUp() { Screens.start(); Screens.registered(); Screens.inPlace() }
    @After fun tearDown() = Screens.stop()

    /**
     * Items are read right after refresh with no settle, so the test expects refresh to finish
     * synchronously here.
     */
    private fun shopNews() = ShopNewsViewModel(Screens.news(), Screens.tracking()).apply { refresh() }.items

    @Test
    fun shopPageListsShopNews() {
        val items = shopNews()
        assertTrue(items.isNotEmpty())
        // Every listed item must be shop news; an empty list would fail the check before this one.
        assertTrue(items.all { it.newsKind == "shop" })
    }

    @Test
    fun newsStaysUnreadUntilOpened() {
        ReadNewsPreference.clear()
        val latest = shopNews().first()
        val host = NewsViewModel(Screens.tracking(), FollowRepository(NoConfig, Screens.api), C21Repository(Screens.api))
        // The newest shop news is given to the host before the unread check.
        host.setLatestShopNews(latest)
        host.updateHasUnread()
        assertEquals(true, host.hasUnread.value)
        // Marking it read is done through ReadNewsViewModel, so the host sees the change only
        // through what is saved.
        ReadNewsViewModel(Screens.news()).markRead(NewsCategory.SHOP, latest)
        host.updateHasUnread()
        assertFalse(host.hasUnread.value!!)
    }
}
