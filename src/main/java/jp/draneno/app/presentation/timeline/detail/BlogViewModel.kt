/*
 * Drives a blog article detail screen. getSource fetches the article for articleId, and a loaded
 * BlogData passes through onPageLoaded to showBlog, which stores it in blogState and rebuilds
 * items. bindingMap then binds each of those rows by its class. Follow clicks read blogState, call
 * the follow repository and report to the view through the one-shot SingleLiveEvent fields.
 * setArticleId must run before the ON_CREATE refresh, because getSource asserts that the id is
 * present.
 */
package jp.draneno.app.presentation.timeline.detail

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import com.pal.shopapp.R
import app.account.TrackingRepository
import app.account.FollowRepository
import app.account.ProductRepository2
import app.binding.adapter.PageCallbacks
import app.callback.PagedViewModel
import app.callback.OnItemClickListener
import app.extension.observeOnMainObservable
import app.feed.FeedItem
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import analytics.screen.ScreenName
import app.feed.ScreenType
import app.launch.SingleLiveEvent
import app.model.BlogData
import app.model.StaffData
import app.model.Tag
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import io.reactivex.rxjava3.core.Single
import app.blog.SharedViewModel
import item.BlogHeaderItem
import item.BlogTagsItem
import app.blog.ProgressItem
import timber.log.Timber

// Binding variable ids: 27 item, 9 click listener, 29 page callbacks, 48 view model.
class BlogViewModel(
    private val timelineRepository: ProductRepository2,
    private val followRepository: FollowRepository,
    private val trackingRepository: TrackingRepository
) : PagedViewModel<BlogData>(), LifecycleObserver {

    /**
     * One shared placeholder instance, so RemoveTagCallback removes exactly the entry that
     * showBlog added.
     */
    val progressItem = ProgressItem()
    private var articleId: String? = null

    val authorClick = SingleLiveEvent<StaffData>()
    val tagClick = SingleLiveEvent<Tag>()
    val showProgress = SingleLiveEvent<Unit>()
    val hideProgress = SingleLiveEvent<Unit>()
    val errorNotify = SingleLiveEvent<Unit>()
    val shareText = SingleLiveEvent<String>()
    val followText = SingleLiveEvent<String>()

    val blogState = ObservableField<BlogData>()
    val items = ObservableArrayList<Any>()
    val bindingMap = OnItemBindClass<Any>()
        .map(BlogHeaderItem::class.java) { b, _, header -> bindHeader(b, header) }
        .map(ProgressItem::class.java) { b, _, _ -> bindProgress(b) }
        .map(SharedViewModel::class.java) { b, _, _ -> bindBody(b) }
        .map(BlogTagsItem::class.java) { b, _, _ -> bindBodyTag(b) }
    /**
     * Binds single Tag items to item_blog_tag; a tap pushes the tag into tagClick for the view to
     * handle.
     */
    val itemBinding: ItemBinding<Tag> = ItemBinding.of<Tag>(27, R.layout.item_blog_tag)
        .bindExtra(9, object : OnItemClickListener<Tag> {

            override fun onResult(item: Tag) {
                tagClick.value = item
            }
        })

    /**
     * Passed to the body row; when its page callback reports onPageExit, the progress placeholder
     * is taken out of items.
     */
    private class RemoveTagCallback(private val model: BlogViewModel) : PageCallbacks {

        override fun onPageExit() {
            model.items.remove(model.progressItem)
        }
    }

    private fun bindHeader(itemBinding: ItemBinding<*>, header: BlogHeaderItem) {
        itemBinding.set(27, R.layout.item_blog_header).bindExtra(
            9, View.OnClickListener {
                // The !! holds because showBlog adds a BlogHeaderItem only when blog.staff is
                // non-null.
                authorClick.value = header.blog.staff!!
            })
    }

    private fun bindBody(itemBinding: ItemBinding<*>) {
        itemBinding.set(27, R.layout.item_blog_body).bindExtra(
            29, RemoveTagCallback(this)
        )
    }

    private fun bindBodyTag(itemBinding: ItemBinding<*>) {
        itemBinding.set(27, R.layout.item_blog_body_tag).bindExtra(48, this)
    }

    private fun bindProgress(itemBinding: ItemBinding<*>) {
        itemBinding.set(27, R.layout.item_blog_body_progress)
    }

    private fun showBlog(blog: BlogData) {
        // Clearing first means a reload replaces the rows instead of appending to them; the
        // resulting order is header (only with staff), progress, body, then tags (only when tags
        // is non-null).
        items.clear()
        blogState.set(blog)
        if (blog.staff != null) {
            items.add(BlogHeaderItem(blog))
        }
        items.add(progressItem)
        items.add(SharedViewModel(buildUrl(blog)))
        blog.tags?.let {
            items.add(BlogTagsItem(it))
        }

        trackScreen()
    }

    fun onFollowClick(view: View) {
        val blog = blogState.get() ?: return
        val following = blog.following != true
        val action = if (following) {
            followRepository.followBlog(blog)
        } else {
            followRepository.unfollowBlog(blog)
        }

        // Progress is shown on subscribe and hidden in doFinally, so it clears on both success and
        // error; addTo ties the subscription to the inherited disposables.
        action.observeOnMainObservable()
            .doOnSubscribe { showProgress.call() }
            .doFinally { hideProgress.call() }
            .subscribeBy(
                {
                    Timber.d(it)
                    // following holds the requested state, so !following writes back the pre-click
                    // value, with null shown as false.
                    blogState.set(blog.copy(following = !following))
                    errorNotify.call()
                },
                onSuccess = {
                    trackingRepository.trackBlogItem(blog, ScreenType.BLOG, following, it.blogs)

                    if (following) {
                        shareText.value = blog.id
                    } else {
                        followText.value = blog.id
                    }
                }
            ).addTo(disposables)
    }

    fun updateFavorite(map: Map<String, Boolean>) {
        val blog = blogState.get() ?: return
        // Only an entry for the current blog id changes the state; a missing key leaves blogState
        // as it is.
        map[blog.id]?.also {
            blogState.set(blog.copy(following = it))
        }
    }

    /**
     * Relative URL for the body row, and nulls render literally: id 42 with no brand or staff
     * gives article_id=42&b=null&staff_id=null&app=true.
     */
    private fun buildUrl(blog: BlogData) =
        "addons/example/blog/detail/?article_id=${blog.id}&b=${blog.brand?.id}&staff_id=${blog.staff?.staffId}&app=true"

    fun setArticleId(id: String?) {
        articleId = id
    }

    fun trackScreen() {
        // The event is logged even when no blog is loaded; in that case the early return skips
        // only the screen record.
        trackingRepository.trackEventParam(ScreenName.ブログ詳細, "BlogFragment")
        trackingRepository.trackScreen(FeedItem.BlogDetail(blogState.get() ?: return))
    }

    override fun onPageLoaded(item: BlogData) = showBlog(item)

    /**
     * Throws if setArticleId was never called or was passed null.
     */
    override fun getSource(): Single<BlogData> =
        timelineRepository.fetchProduct(articleId!!)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = refresh()
}
