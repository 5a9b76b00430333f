/*
 * Wraps the news endpoints of ApiService in Singles and keeps read-progress timestamps in
 * ReadNewsPreference. Each fetch Base64-encodes the stored barcode id, calls fetchNews with its
 * own filter, and turns a failed response code into a ResponseException on the Single. The mark
 * methods move a per-kind published-at watermark forward, and clearReadState sets all four
 * watermarks back to zero. The only state these methods share is the preference object.
 */
package app.account

import android.util.Base64
import app.data.ApiService
import app.data.ResponseException
import io.reactivex.rxjava3.kotlin.Singles
import brand.DisplayBrand
import app.feed.C21LatestNews
import app.feed.TargetShopType
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.news.ReadNewsPreference
import app.model.News
import app.model.NewsData
import io.reactivex.rxjava3.core.Single

class NewsRepository(
    private val c21DataSource: ApiService,
) {

    /**
     * Keeps latestCheckedNews as a high-water mark. With 1000 stored, an item published at 900
     * leaves it at 1000 and an item at 1200 raises it to 1200, so marking an older item never
     * moves it back.
     */
    fun markNewsRead(data: NewsData) {
        with(ReadNewsPreference) {
            val latest = latestCheckedNews
            val publishedAt = data.getPublishedAtMillis()
            if (latest < publishedAt) {
                latestCheckedNews = publishedAt
            }
        }
    }

    fun fetchNewsPage(
        count: Int,
        offset: Int,
        newsKind: TargetShopType,
    ): Single<News> {

        // A missing barcode id becomes an empty string before encoding. trimIndent drops the
        // trailing line break that Base64.DEFAULT appends, which would otherwise be sent with the
        // id.
        val barcodeId = (
            Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        ).trimIndent()

        return c21DataSource
            .fetchNews(barcodeId, count = count, offset = offset, kind = newsKind)
            .map { response ->
                if (response.responseCode != "S001" && !response.message.isNullOrEmpty()) {
                    // The Single fails only when the code is not S001 and the message is
                    // non-empty. A non-S001 response with a null or empty message is passed on
                    // unchanged.
                    throw ResponseException(response.message)
                }
                response
            }
    }

    fun fetchBrandNews(
        displayBrand: DisplayBrand,
        count: Int,
        offset: Int,
    ): Single<News> {

        val barcodeId = (
            Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        ).trimIndent()

        val isFollowBrand = displayBrand.isFollowBrand
        // The all-brand and followed-brand views send no brand filter. Any other view filters by
        // the id of its first brand, and sends null when that brand list is null or empty.
        val filterBrand = if (displayBrand.isAllBrand ||
            isFollowBrand
        ) {
            null
        } else {
            displayBrand.brand?.firstOrNull()?.id
        }
        return c21DataSource
            .fetchNews(
                barcodeId,
                count = count,
                offset = offset,
                kind = TargetShopType.BRAND,
                brandId = filterBrand,
                latest = false,
            )
            .map { response ->
                if (response.responseCode != "S001" && !response.message.isNullOrEmpty()) {
                    throw ResponseException(response.message)
                }
                response
            }
    }

    /**
     * Uses the same forward-only watermark as markNewsRead, kept in latestReadBrandNews.
     */
    fun markBrandRead(data: NewsData) {
        val publishedAt = data.getPublishedAtMillis()
        with(ReadNewsPreference) {
            if (latestReadBrandNews < publishedAt) {
                latestReadBrandNews = publishedAt
            }
        }
    }

    /**
     * Uses the same forward-only watermark, kept in latestReadShopNews.
     */
    fun markShopRead(data: NewsData) {
        with(ReadNewsPreference) {
            val latest = latestReadShopNews
            val publishedAt = data.getPublishedAtMillis()
            if (latest < publishedAt) {
                latestReadShopNews = publishedAt
            }
        }
    }

    /**
     * Uses the same forward-only watermark, kept in latestReadPalNews.
     */
    fun markDraneNoRead(data: NewsData) {
        with(ReadNewsPreference) {
            val latest = latestReadPalNews
            val publishedAt = data.getPublishedAtMillis()
            if (latest < publishedAt) {
                latestReadPalNews = publishedAt
            }
        }
    }

    /**
     * With a single id, joinToString returns it unchanged (e.g. "42"), and it is sent as newsIds.
     * Yields the first item, and fails with NoSuchElementException when the list is null or empty.
     */
    fun fetchNewsById(id: String): Single<NewsData> {
        val barcodeId = (
            Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        ).trimIndent()

        return c21DataSource
            .fetchNews(barcodeId, newsIds = listOf(id).joinToString(","))
            .map { response ->
                if (response.responseCode != "S001" && !response.message.isNullOrEmpty()) {
                    throw ResponseException(response.message)
                }
                response.news?.firstOrNull() ?: throw NoSuchElementException("no news in the response")
            }
    }

    /**
     * Zero sorts below any positive published time, so after this call the next mark of each kind
     * stores its item's time.
     */
    fun clearReadState() {
        ReadNewsPreference.latestReadBrandNews = 0
        ReadNewsPreference.latestReadShopNews = 0
        ReadNewsPreference.latestReadPalNews = 0
        ReadNewsPreference.latestCheckedNews = 0
    }

    fun fetchAllKinds(): Single<C21LatestNews> {

        val barcodeId = (
            Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        ).trimIndent()

        // The three per-kind requests are zipped, so a result arrives only after all three
        // succeed. An error from any one request fails the whole Single.
        return Singles.zip(
            c21DataSource
                .fetchNews(barcodeId, kind = TargetShopType.BRAND),
            c21DataSource
                .fetchNews(barcodeId, kind = TargetShopType.SHOP),
            c21DataSource
                .fetchNews(barcodeId, kind = TargetShopType.PAL_CLOSET),
        ).map { responses: Triple<News, News, News> ->

            with(responses.first) {
                // Responses are checked in the order BRAND, SHOP, then PAL_CLOSET. When more than
                // one fails, the first failing one decides which message is thrown.
                if (responseCode != "S001" && !message.isNullOrEmpty()) {
                    throw ResponseException(message)
                }
            }

            with(responses.second) {
                if (responseCode != "S001" && !message.isNullOrEmpty()) {
                    throw ResponseException(message)
                }
            }

            with(responses.third) {
                if (responseCode != "S001" && !message.isNullOrEmpty()) {
                    throw ResponseException(message)
                }
            }

            // Each of the first three slots holds the first item of its kind, or null when that
            // list is null or empty. The fourth slot, which fetchFeatured fills, stays null here.
            C21LatestNews(
                responses.first.news?.firstOrNull(),
                responses.second.news?.firstOrNull(),
                responses.third.news?.firstOrNull(),
                null,
            )
        }
    }

    fun fetchFeatured(): Single<C21LatestNews> {

        val barcodeId = (
            Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        ).trimIndent()

        return c21DataSource
            .fetchNews(barcodeId, latest = true)
            .map { response ->
                if (response.responseCode != "S001" && !response.message.isNullOrEmpty()) {
                    throw ResponseException(response.message)
                }

                // Only the fourth slot is set, to the first item of the latest=true request or to
                // null. The three per-kind slots stay null, the reverse of fetchAllKinds.
                C21LatestNews(
                    null,
                    null,
                    null,
                    response.news?.firstOrNull(),
                )
            }
    }
}
