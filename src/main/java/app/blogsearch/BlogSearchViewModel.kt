/*
 * View model for a paged blog search list. loadNextPage pulls one page through getSource, and
 * onPageLoaded first updates the screen state and then appends the page's blogs to the observable
 * list that the layout binds. Taps on a blog, its author or its follow button are passed on as
 * single-shot events. toggleFollow calls the follow repository and replaces that list entry with a
 * copy holding the new following flag. params must be assigned before the first load.
 */
package app.blogsearch

import android.view.View
import analytics.screen.ScreenName
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import app.account.TrackingRepository
import app.account.FollowRepository
import app.account.ItemRepository
import app.cart.RelatedC21Blogs
import app.callback.Callback
import app.callback.PagedViewModel
import app.extension.observeOnMainObservable
import app.feed.ScreenType
import app.filter.NavigationTarget
import app.launch.SingleLiveEvent
import app.model.BlogData
import app.model.StaffData
import app.params.SearchAllBlogParams
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.pal.shopapp.BR
import com.pal.shopapp.R
import jp.draneno.app.presentation.common.widget.ScreenState
import timber.log.Timber
import me.tatarka.bindingcollectionadapter2.ItemBinding
class BlogSearchViewModel(
    private val homeRepository: ItemRepository,
    private val followRepository: FollowRepository,
    private val trackingRepository: TrackingRepository,
    private val fromType: NavigationTarget
) : PagedViewModel<RelatedC21Blogs>() {

    lateinit var params: SearchAllBlogParams

    /**
     * Running sum of each page's offset; appendPage subtracts it from the server total to get
     * totalCount.
     */
    private var loadedCount = 0
    private var loading = false
    private var endReached = false

    val totalCount = ObservableInt(0)
    val authorClicks = SingleLiveEvent<StaffData>()
    val blogClicks = SingleLiveEvent<BlogData>()
    val loadingEvents = SingleLiveEvent<Unit>()
    val finishedEvents = SingleLiveEvent<Unit>()
    val errorEvents = SingleLiveEvent<Unit>()
    val followedIds = SingleLiveEvent<String>()
    val unfollowedIds = SingleLiveEvent<String>()

    val blogs = ObservableArrayList<BlogData?>()

    val itemBinding = ItemBinding
        .of<BlogData> { itemBinding, i, item ->
            itemBinding.set(
                BR.item,
                R.layout.item_timeline_blog
            )
                .bindExtra(BR.listener, BlogClickListener(this))
                .bindExtra(BR.listener2, View.OnClickListener { authorClicks.post(item.staff!!) })
                .bindExtra(BR.listener3, View.OnClickListener { toggleFollow(i, item!!) })
        }

    /**
     * Reads the lateinit params and the current pageIndex, so calling this before params is
     * assigned throws UninitializedPropertyAccessException.
     */
    override fun getSource() = homeRepository.fetchLatestProducts(params, pageIndex)

    private val emptyMessageRes = R.string.empty_search_result

    override fun onPageLoaded(item: RelatedC21Blogs) {
        // Runs before appendPage, so blogs still holds only earlier pages when the empty check is
        // made.
        updateEmptyState(item.blogs as List<BlogData>)
        appendPage(item)
    }

    fun updateFavorites(newFavorites: Map<String, Boolean>) {
        // For each entry, only the first blog with that id whose following flag differs is
        // replaced. Assigning into the ObservableArrayList makes the bound row redraw, and blogs
        // already in the wanted state are left alone.
        newFavorites.forEach { (blogId, isFavorite) ->
            val index = blogs.indexOfFirst { blog -> blog != null && blog.id == blogId && blog.following != isFavorite }
            if (index != -1) {
                val newBlog = (blogs[index] as BlogData).copy(following = isFavorite)
                blogs[index] = newBlog
            }
        }
    }

    private fun appendPage(item: RelatedC21Blogs) {
        pageIndex += 1
        // Example: total 50 and a first page with offset 20 give loadedCount 20 and totalCount 30.
        // With 20 blogs listed, endReached becomes 20 >= 30, which is false.
        loadedCount += item.offset
        blogs.addAll(item.blogs)
        totalCount.set(item.total - loadedCount)
        endReached = blogs.size >= totalCount.get()
    }

    /**
     * The message state is used only when this page is empty and nothing is listed yet; any other
     * page sets ScreenState.Empty.
     */
    private fun updateEmptyState(list: List<BlogData>) {
        if (emptyMessageRes == View.NO_ID || list.isNotEmpty() || blogs.isNotEmpty()) {
            state.set(ScreenState.Empty())
        } else {
            state.set(ScreenState.MessageState(emptyMessageRes))
        }
    }

    private fun toggleFollow(i: Int, blog: BlogData) {
        // A null following flag counts as not following, so the tap follows the blog.
        val isFollow = blog.following != true
        val source = when {
            isFollow -> followRepository.followBlog(blog)
            else -> followRepository.unfollowBlog(blog)
        }.observeOnMainObservable()
            .doOnSubscribe { loadingEvents.call() }
            .doFinally { finishedEvents.call() }
        // Writes go to index i, which was captured when the row was bound, not to a fresh lookup
        // of the blog.
        source.subscribeBy(
                onError = {
                    Timber.d(it)
                    blogs[i] = blog.copy(following = !isFollow)
                    errorEvents.call()
                },
                onSuccess = {
                    trackingRepository.trackBlogItem(blog, ScreenType.SEARCH, isFollow, it.blogs)
                    blogs[i] = blog.copy(following = isFollow)
                    when {
                        isFollow -> followedIds.post(blog.id)
                        else -> if (!isFollow) { unfollowedIds.post(blog.id) }
                    }
                }
            ).addTo(disposables)
    }

    class BlogClickListener(
        private val viewModel: BlogSearchViewModel
    ) : Callback<BlogData> {

        override fun onResult(item: BlogData) {
            viewModel.blogClicks.post(item)
        }
    }

    fun trackScreenView() {
        when (fromType) {
            NavigationTarget.HOME -> trackingRepository.trackEventParam(ScreenName.ホーム_ブログ検索結果, "HomeBlogResultFragment")
            NavigationTarget.BRAND_DETAIL -> trackingRepository.trackEventParam(ScreenName.ブランド詳細_ブログ検索結果, "HomeBlogResultFragment")
            else -> {}
        }
    }

    fun loadNextPage() {
        // Stops a second request while one is in flight, and stops further requests once
        // appendPage has set endReached.
        if (loading || endReached) {
            return
        }
        loading = true
        // loading is reset only in the doFinally handler, so it stays set until that handler runs.
        val source = getSource().observeOnMainObservable().doFinally { loading = false }
        source.subscribeBy(this::onError, this::onPageLoaded).addTo(disposables)
    }
}
