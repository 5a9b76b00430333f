/*
 * Drives a brand blog news page. When its lifecycle owner is created, it starts paging, builds a
 * list of the news header, a progress placeholder and a web body for the article path, and marks
 * the news as read. The fetched BlogData is kept in itemState; the follow button toggles it
 * through FollowRepository, and updateFollowState overwrites it from an id-to-flag map. Outcomes
 * are sent as single live events.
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
import app.blog.ProgressItem
import app.blog.SharedViewModel
import app.callback.PagedViewModel
import app.extension.observeOnMainObservable
import app.feed.FeedItem
import app.feed.ScreenType
import app.launch.SingleLiveEvent
import app.log.Logger
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.pal.shopapp.R
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import app.model.BlogData
import app.model.BrandData
import app.model.NewsData

class NewsDetailBrandBlogViewModel(
    private val repository: NewsRepository,
    private val trackingRepository: TrackingRepository,
    private val timelineRepository: ProductRepository2,
    private val followRepository: FollowRepository,
) : PagedViewModel<BlogData>(), LifecycleObserver {
    /**
     * Must be assigned before the ON_CREATE event, because onCreate, getSource and the header
     * click all read it.
     */
    lateinit var news: NewsData
    val progressItem = ProgressItem()
    val brandClickEvent = SingleLiveEvent<BrandData>()
    val refreshEvent = SingleLiveEvent<Unit>()
    val hideLoadingEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()
    val titleEvent = SingleLiveEvent<String>()
    val shareEvent = SingleLiveEvent<String>()
    val itemState = ObservableField<BlogData>()
    val items = ObservableArrayList<Any>()
    /**
     * Maps each list entry class to its row layout. The header row's click sends the news brand
     * only when that brand is not null.
     */
    val itemBinding: OnItemBindClass<Any> = OnItemBindClass<Any>()
        .map(NewsData::class.java) { binding, _, news ->
            binding.set(27, R.layout.item_news_detail_brand_blog)
                .bindExtra(29, View.OnClickListener {
                    news.brand?.let(brandClickEvent::setValue)
                })
        }
        .map(ProgressItem::class.java) { binding, _, _ ->
            binding.set(27, R.layout.item_blog_body_progress)
        }
        .map(SharedViewModel::class.java) { binding, _, _ ->
            binding.set(27, R.layout.item_blog_body)
                .bindExtra(29, object : PageCallbacks {
                    // The body row calls this. Removing progressItem leaves only the header and
                    // the body in the list.
                    override fun onPageExit() {
                        // drop the loading indicator
                        items.remove(progressItem)
                    }
                })
        }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        refresh()

        // The list is cleared first, so a repeated ON_CREATE does not append the three entries a
        // second time.
        items.apply {
            clear()
            add(news)
            add(progressItem)
            add(SharedViewModel(news.buildArticleUrl()))
        }

        repository.markBrandRead(news)
    }

    /**
     * Requires news.blogId. A null id throws a NullPointerException when the source is requested.
     */
    override fun getSource() = timelineRepository.fetchProduct(news.blogId!!)

    override fun onPageLoaded(item: BlogData) {
        itemState.set(item)
        submitTracking(news, item)
    }

    fun onFollowClicked(view: View) {
        val blog = itemState.get() ?: return
        // A null following counts as not followed, so it triggers a follow. For example, following
        // = null gives follow = true, and if that call fails, itemState is set with following =
        // false.
        val follow = blog.following != true
        val signal = when (follow) {
            true -> followRepository.followBlog(blog)
            false -> followRepository.unfollowBlog(blog)
        }

        // Success leaves itemState as it was. doFinally fires hideLoadingEvent after success,
        // error or disposal alike.
        signal.observeOnMainObservable()
            .doOnSubscribe { refreshEvent.call() }
            .doFinally { hideLoadingEvent.call() }
            .subscribeBy(
                onError = {
                    Logger.d(it)
                    itemState.set(blog.copy(following = !follow))
                    errorEvent.call()
                },
                onSuccess = {
                    trackingRepository.trackBlogItem(
                        blog,
                        ScreenType.NEWS_DETAIL,
                        follow,
                        it.blogs
                    )
                    when {
                        // Following sends the blog id on titleEvent; unfollowing sends it on
                        // shareEvent.
                        follow -> titleEvent.value = blog.id
                        !follow -> shareEvent.value = blog.id
                    }
                }
            )
            .addTo(disposables)
    }

    fun updateFollowState(states: Map<String, Boolean>) {
        val news = itemState.get() ?: return

        // States are keyed by blog id, and an id not in the map changes nothing. For example, "b1"
        // to true for item id "b1" sets following = true.
        states[news.id]?.also {
            itemState.set(news.copy(following = it))
        }
    }

    fun trackScreen() {
        trackingRepository.trackEventParam(ScreenName.ニュース詳細_ブランド, "NewsDetailBrandBlogFragment")
    }

    /**
     * A null blogId or brand is appended as the text null. blogId 42 with brand id 7 gives
     * addons/pal/blog/detail/?article_id=42&b=7&app=true.
     */
    private fun NewsData.buildArticleUrl(): String {
        return StringBuilder("addons/pal/blog/detail/?article_id=")
            .append(blogId)
            .append("&b=")
            .append(brand?.id)
            .append("&app=true")
            .toString()
    }

    private fun submitTracking(news: NewsData, blog: BlogData) {
        trackingRepository.trackScreen(FeedItem.NewsBrandBlog(news, blog, true))
    }
}
