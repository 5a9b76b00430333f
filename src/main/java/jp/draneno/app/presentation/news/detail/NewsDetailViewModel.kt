/*
 * Loads one news item by newsId through the PagedViewModel source and resolves its category. It
 * posts the category and item pair to itemData and records a tracking event for it. newsId must be
 * set before the ON_CREATE event of the lifecycle this model observes, because onCreate only loads
 * when an id is present. eventsData and messageData are single-shot channels that fragments write
 * into.
 */
package jp.draneno.app.presentation.news.detail

import app.account.TrackingRepository
import app.account.NewsRepository
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.feed.FeedItem
import app.launch.SingleLiveEvent
import app.model.BrandData
import app.model.NewsData
import app.model.ShopData
import app.news.NewsCategory
import app.callback.PagedViewModel
import io.reactivex.rxjava3.core.Single

class NewsDetailViewModel(
    private val repository: NewsRepository,
    private val trackingRepository: TrackingRepository
) : PagedViewModel<NewsData>(), LifecycleObserver {

    var newsId: String? = null

    /**
     * NewsDetailBrandFragment sets this with the BrandData of each brand click.
     */
    val eventsData = SingleLiveEvent<BrandData>()

    val messageData = SingleLiveEvent<ShopData>()

    val itemData = SingleLiveEvent<Pair<NewsCategory, NewsData>>()

    /**
     * When set, this overrides the category derived from the item's newsKind.
     */
    var contentType: NewsCategory? = null

    /**
     * Throws when called while newsId is still null.
     */
    override fun getSource(): Single<NewsData> = repository.fetchNewsById(newsId!!)

    override fun onPageLoaded(item: NewsData) {
        // Without an explicit content type, the category follows the kind of the news item
        val category = contentType ?: when {
            // Any kind other than "shop" or "brand", including "draneno", maps to PAL_GROUP.
            item.newsKind == "shop" -> NewsCategory.SHOP
            item.newsKind == "brand" -> NewsCategory.BRAND
            item.newsKind == "draneno" -> NewsCategory.PAL_GROUP
            else -> NewsCategory.PAL_GROUP
        }
        postItem(category to item)
        // isTapped is always true on this path.
        trackClick(item, category, true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The load only starts when an id exists. Otherwise the expression does nothing
        // observable.
        newsId?.let {
            load()
        } ?: IllegalArgumentException("Both of ID and News must not be null.")
    }

    private fun postItem(pair: Pair<NewsCategory, NewsData>) {
        itemData.value = pair
    }

    private fun trackClick(news: NewsData, newsType: NewsCategory, isTapped: Boolean) {
        // Only PAL_GROUP, SHOP and BRAND produce tracking. Any other category records nothing.
        when (newsType) {
            NewsCategory.PAL_GROUP -> trackingRepository.trackFeedItem(FeedItem.NewsPal(news, isTapped))
            NewsCategory.SHOP -> trackingRepository.trackFeedItem(FeedItem.NewsShop(news, isTapped))
            NewsCategory.BRAND -> trackingRepository.trackFeedItem(FeedItem.NewsBrand(news, isTapped))
            else -> Unit
        }
    }
}
