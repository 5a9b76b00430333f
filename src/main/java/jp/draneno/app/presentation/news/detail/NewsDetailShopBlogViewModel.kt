/*
 * Drives a shop blog news detail screen. On ON_CREATE it calls the inherited refresh, fills items
 * with a header, a progress placeholder and a SharedViewModel holding the blog page path, and
 * marks the news read. The blog passed to onPageLoaded is kept in item, which the follow methods
 * read and rewrite. onFollowClicked follows or unfollows through FollowRepository and reports
 * start, end, failure and the changed id through single live events. applyFollowStates merges
 * follow flags passed in by the caller. news must be set, with a non-null blogId, before
 * ON_CREATE.
 */
package jp.draneno.app.presentation.news.detail

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import analytics.screen.ScreenName
import app.account.TrackingRepository
import app.account.FollowRepository
import app.account.NewsRepository
import app.account.ProductRepository2
import app.binding.adapter.PageCallbacks
import app.callback.PagedViewModel
import app.extension.observeOnMainObservable
import app.feed.FeedItem
import app.feed.ScreenType
import app.launch.SingleLiveEvent
import app.model.BlogData
import app.model.NewsData
import app.model.ShopData
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.blog.ProgressItem
import app.blog.SharedViewModel
import com.pal.shopapp.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import timber.log.Timber
import io.reactivex.rxjava3.core.Single

class NewsDetailShopBlogViewModel(
        private val repository: NewsRepository,
        private val trackingRepository: TrackingRepository,
        private val timelineRepository: ProductRepository2,
        private val followRepository: FollowRepository
) : PagedViewModel<BlogData>(), LifecycleObserver {

    lateinit var news: NewsData

    val progress = ProgressItem()
    val loadingEvent = SingleLiveEvent<Unit>()
    val refreshEvent = SingleLiveEvent<Unit>()
    val shopClicks = SingleLiveEvent<ShopData>()
    val errorEvent = SingleLiveEvent<Unit>()
    /**
     * These carry the blog id after a successful follow or unfollow, one event per call.
     */
    val followedIds = SingleLiveEvent<String>()
    val unfollowedIds = SingleLiveEvent<String>()

    /**
     * Null until onPageLoaded runs; the follow methods return at once while it is null.
     */
    val item = ObservableField<BlogData>()

    val items = ObservableArrayList<Any>()
    val itemBindings: OnItemBindClass<Any> = OnItemBindClass<Any>()
            .map(NewsData::class.java, ::bindBlogItem)
            .map(ProgressItem::class.java, ::bindProgressItem)
            .map(SharedViewModel::class.java, ::bindBlogBody)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // getSource reads news, so news must already be set when refresh is called here, before
        // the rows are added.
        refresh()

        items.clear()
        items += news
        items += progress
        items += SharedViewModel(buildBlogUrl(news))
        repository.markShopRead(news)
    }

    private fun buildBlogUrl(news: NewsData): String {
        // The blog id goes in article_id and the brand is reached through the shop; blogId 5 and
        // brand id 7 give addons/pal/blog/detail/?article_id=5&b=7&app=true.
        return "addons/pal/blog/detail/?article_id=${news.blogId}&b=${news.shop?.brand?.id}&app=true"
    }

    private fun onBlogClicked(news: NewsData, view: View) {
        // Throws NullPointerException if the news has no shop.
        shopClicks.post(news.shop!!)
    }

    // 27 and 29 are generated data binding variable ids
    private fun bindProgressItem(binding: ItemBinding<*>, pos: Int, item: ProgressItem) {
        binding.set(27, R.layout.item_blog_body_progress)
    }

    private fun bindBlogItem(binding: ItemBinding<*>, pos: Int, item: NewsData) {
        binding.set(27, R.layout.item_news_detail_shop_blog)
                .bindExtra(29,
                        View.OnClickListener { view -> onBlogClicked(item, view) })
    }

    private fun bindBlogBody(binding: ItemBinding<*>, pos: Int, item: SharedViewModel) {
        binding.set(27, R.layout.item_blog_body)
                .bindExtra(29, ProgressRemover(this))
    }

    override fun getSource(): Single<BlogData> =
        timelineRepository.fetchProduct(news.blogId!!)

    override fun onPageLoaded(item: BlogData) {
        this.item.set(item)
        // Each loaded page records one tracking event for the news and blog together.
        sendNewsEvent(news, item)
    }

    private fun sendNewsEvent(news: NewsData, blog: BlogData) {
        trackingRepository.trackScreen(FeedItem.NewsShopBlog(news, blog, true))
    }

    fun applyFollowStates(states: Map<String, Boolean>) {
        val blog = item.get() ?: return
        // Only an entry for this blog's id changes anything; copy keeps the other fields, and set
        // notifies bindings.
        states[blog.id]?.also { item.set(blog.copy(following = it)) }
    }

    fun onFollowClicked(view: View) {
        val blog = item.get() ?: return
        // A null or false flag makes this click a follow; only true makes it an unfollow.
        val isFollow = blog.following == null || !blog.following!!
        followRepository.run { if (isFollow) followBlog(blog) else unfollowBlog(blog) }
                .observeOnMainObservable()
                .doOnSubscribe { loadingEvent.call() }
                .doFinally { refreshEvent.call() }
                .subscribeBy(
                        onError = {
                            Timber.d(it)
                            item.set(blog.copy(following = !isFollow))
                            errorEvent.call()
                        },
                        onSuccess = {
                            trackingRepository.trackBlogItem(
                                    blog, ScreenType.NEWS_DETAIL, isFollow, it.blogs)
                            if (isFollow) followedIds.post(blog.id)
                            else if (!isFollow) unfollowedIds.post(blog.id)
                        }
                ).addTo(disposables)
    }

    fun trackScreen() {
        trackingRepository.trackEventParam(
                ScreenName.ニュース詳細_ショップ,
                "NewsDetailShopBlogFragment"
        )
    }

    class ProgressRemover(private val viewModel: NewsDetailShopBlogViewModel) : PageCallbacks {
        override fun onPageExit() {
            // Removing a placeholder that is already gone changes nothing.
            viewModel.items.remove(viewModel.progress)
        }
    }
}
