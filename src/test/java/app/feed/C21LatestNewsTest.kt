/*
 * Checks C21LatestNews's unread flags against the last-read publication times kept in
 * ReadNewsPreference, which is backed by Kotpref and so needs Kotpref.init first. Stored times are
 * taken from a parsed NewsData's getPublishedAtMillis, so stored and compared values come from the
 * same conversion. The second test goes through NewsRepository, marking official news read and
 * then clearing the read state.
 */
package app.feed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.model.NewsData
import com.chibatching.kotpref.Kotpref
import com.google.gson.Gson
import jp.draneno.app.presentation.news.ReadNewsPreference
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class C21LatestNewsTest {

    private fun news(publishedAt: String?) =
        Gson().fromJson("""{"id":"n1","published_at":${publishedAt?.let { "\"$it\"" }}}""", NewsData::class.java)

    @Test
    fun newsIsUnreadOnlyWhenPublishedAfterTheLastReadOne() {
        Kotpref.init(ApplicationProvider.getApplicationContext<Context>())
        val read = news("2024-05-01 10:00:00")
        ReadNewsPreference.latestCheckedNews = read.getPublishedAtMillis()
        ReadNewsPreference.latestReadBrandNews = read.getPublishedAtMillis()

        val latest = C21LatestNews(news("2024-05-01 10:00:00"), null, null, news("2024-05-02 09:00:00"))
        // News from 2024-05-02 is later than the stored 2024-05-01 10:00:00, so it counts as
        // unread; the brand news, published at exactly the stored time, counts as read.
        assertTrue(latest.isLatestNewsUnread)
        assertFalse(latest.isLatestBrandNewsUnread)
        // Kinds with nothing read yet count any news as unread, and no news as read.
        assertFalse(latest.isLatestShopNewsUnread)
        assertTrue(C21LatestNews(null, news("2024-01-01 00:00:00"), null, null).isLatestShopNewsUnread)
    }

    @Test
    fun officialNewsIsUnreadAgainAfterTheReadStateIsCleared() {
        Kotpref.init(ApplicationProvider.getApplicationContext<Context>())
        // A dynamic proxy answers every ApiService call with null, so NewsRepository can be built
        // without a network service.
        val none = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.data.ApiService::class.java)) { _, _, _ -> null } as app.data.ApiService
        val official = news("2024-05-01 10:00:00")
        val repository = app.account.NewsRepository(none)
        repository.markDraneNoRead(official)
        repository.clearReadState()
        assertTrue(C21LatestNews(null, null, official, null).isLatestPalNewsUnread)
    }
}
