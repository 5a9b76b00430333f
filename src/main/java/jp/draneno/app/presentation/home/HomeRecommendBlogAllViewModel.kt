/*
 * Loads a recommended blog list in two stages. First, loadBlogs asks the repository for
 * recommendation labels, parses article ids out of them into articleIds, and calls refresh so the
 * base class pages through fetchBlogsPage. Each page is then tagged, sorted into recommendation
 * order and appended to items, while pageOffset counts ids that produced no blog so the next start
 * position stays correct. Row listeners from itemBinding open the staff page, send a detail
 * request and emit a click, or toggle following. Follow results are written back into items and
 * announced through single-shot events.
 */
package jp.draneno.app.presentation.home

import analytics.screen.ScreenName
import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.account.TrackingRepository
import app.account.FollowRepository
import app.account.ItemRepository
import app.callback.Callback
import app.extension.observeOnMainObservable
import app.extension.withWidgetState
import app.feed.ScreenType
import app.filter.ScreenOrigin
import app.launch.SingleLiveEvent
import jp.draneno.app.presentation.common.C21BlogLoadableViewModel
import jp.draneno.app.presentation.common.widget.ScreenState
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.model.BlogData
import app.model.BlogResponse
import app.model.StaffData
import com.pal.shopapp.R
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.core.Single

class HomeRecommendBlogAllViewModel(
    private val cookie: String,
    private val categories: ArrayList<String>?,
    private val homeRepository: ItemRepository,
    private val followRepository: FollowRepository,
    private val trackingRepository: TrackingRepository,
    private val fromType: ScreenOrigin
) : C21BlogLoadableViewModel<BlogData>() {
    /**
     * Recommendation ids in ranking order. They are filled before refresh and serve as both the
     * paging source and the sort key for each page.
     */
    private val articleIds = arrayListOf<String>()
    /**
     * rqid of the recommendation response. Click-time detail requests are only sent once this is
     * set.
     */
    private var sourceLabel: String? = null
    private var pageOffset = 0

    val blogOpenEvent = SingleLiveEvent<StaffData>()
    val itemClickEvent = SingleLiveEvent<BlogData>()
    val loadingEvent = SingleLiveEvent<Unit>()
    val refreshEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()
    val followedEvent = SingleLiveEvent<String>()
    val unfollowedEvent = SingleLiveEvent<String>()

    override val startIndex: Int = R.string.empty_search_result

    val itemBinding: ItemBinding<BlogData> = ItemBinding.of { itemBinding, position, item ->
        itemBinding.set(27, R.layout.item_timeline_blog)
            .bindExtra(29, BlogItemListener(this))
            .bindExtra(30, View.OnClickListener { blogOpenEvent.setValue(item.staff!!) })
            .bindExtra(
                31,
                View.OnClickListener { toggleFollow(position, item!!) }
            )
    }

    override fun getSource(): Single<BlogResponse> {
        // The start position counts every id already consumed, loaded or skipped. For example, if
        // 30 ids return 27 blogs, then items is 27 and pageOffset is 3, so the next start is 30.
        return homeRepository.fetchBlogsPage(articleIds, pageOffset + items.size)
    }

    // Counts the requested article ids that came back without a blog, so the next page starts after them.
    private fun updateOffset(blogResponse: BlogResponse) {
        // This runs before the page is added to items, so items.size excludes it. On a final page
        // with 40 ids, offset 3, 27 items and 8 blogs returned, 3+27+30 >= 40 holds and the offset
        // grows by 40-3-27-8=2. Otherwise each request is treated as covering 30 ids.
        pageOffset += if (pageOffset + items.size + 30 >= articleIds.size) {
            articleIds.size - pageOffset - items.size - blogResponse.blogs!!.size
        } else {
            (30 - blogResponse.blogs!!.size)
        }
    }

    @SuppressLint("CheckResult")
    private fun loadBlogs() {
        // Only the first category is used; without categories the plain "article" label is
        // requested.
        var labels = arrayListOf<String>("article")
        if (!categories.isNullOrEmpty()) {
            labels = arrayListOf("article_label_code_${categories.first()}")
        }
        // On success the rqid is kept, each prod entry is parsed into an id, and refresh starts
        // paging. Failures go to onError, which offers a retry.
        homeRepository
                .fetchRecommendedRaw("YOUR_MERCHANT_ID", "ap1113", "99", labels, cookie)
                .observeOnMainObservable()
                .withWidgetState(state).subscribeBy(onError = { error ->
                onError(error)
                Timber.d(error)
            }, onSuccess = {
                sourceLabel = it.rqid
                it.prod?.forEach { l ->
                    l?.parseLabel()?.let {
                        // Entries whose label does not split into exactly two parts are dropped.
                        articleIds.add(it)
                    }
                }
                refresh()
            }).addTo(disposables)
    }

    private fun appendItems(blogResponse: BlogResponse) {
        updateOffset(blogResponse)
        // Orders the page by each blog's position in articleIds. An id missing from the list gets
        // index -1 and sorts first.
        items.addAll(blogResponse.blogs!!.sortedWith(Comparator<BlogData?> { b1,b2 ->
            articleIds.indexOf(b1?.id).compareTo(articleIds.indexOf(b2?.id))
        }))
        // Reports the ids that have not been skipped as the paging total.
        pagingCount.set(articleIds.size - pageOffset)
        hasMore = items.size >= articleIds.size - pageOffset
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // Replaces the state set by the base class with a retry that reruns the whole chain from
        // the recommendation request.
        state.set(
            ScreenState.RetryError(
                errorMessageRes,
                onRetry = {
                    loadBlogs()
                }
            )
        )
    }

    override fun onPageLoaded(item: BlogResponse) {
        updateEmptyState(item.blogs)
        item.blogs!!.forEach {
            // The note is the identifier later sent with the detail request when the row is
            // clicked.
            it.note = "article_${articleIds.find { a -> a == it.id }}"
        }
        // Unlike handlePage, the first page also drives the empty-state display.
        appendItems(item)
    }

    // Pages follow this list's own article ids, so the base's meta paging is not applied here.
    override fun handlePage(item: BlogResponse) {
        appendItems(item)
    }

    // Returns the part after "_" when the label has exactly two parts.
    private fun String.parseLabel(): String? {
        // For example, "a_b" yields "b", while "a_b_c" has three parts and yields null.
        return this.split("_").let {
            when {
                it.size == 2 -> it[1]
                else -> null
            }
        }
    }

    fun trackScreen() {
        // Only HOME and BRAND_DETAIL origins send a screen event.
        when(fromType) {
            ScreenOrigin.HOME -> trackingRepository.trackEventParam(ScreenName.ホーム_ブログおすすめ一覧,"HomeRecommendBlogAllFragment")
            ScreenOrigin.BRAND_DETAIL -> trackingRepository.trackEventParam(ScreenName.ブランド詳細_ブログおすすめ一覧,"HomeRecommendBlogAllFragment")
            else -> {}
        }

    }

    /**
     * Holds the view model to reach its private repository, cookie and sourceLabel.
     */
    private class BlogItemListener(
        private val model: HomeRecommendBlogAllViewModel
    ) : Callback<BlogData> {

        @SuppressLint("CheckResult")
        override fun onResult(item: BlogData) {
            // The detail request runs only when both note and sourceLabel are present, and its
            // result is ignored. The click event fires right away without waiting for it.
            if (!item.note.isNullOrEmpty() && !model.sourceLabel.isNullOrEmpty()) {
                model.homeRepository
                        .fetchProductDetail(
                            item.note!!,
                            "ap1113",
                            model.sourceLabel!!,
                            model.cookie
                        )
                        .observeOnMainObservable().subscribeBy(onError = { Timber.d(it) }, onSuccess = { })
            }
            model.itemClickEvent.setValue(item)
        }
    }

    fun applyFollowStatus(map: Map<String, Boolean>) {
        map.forEach {
            // Only the first item with this id whose flag differs is updated. Keys that already
            // match change nothing.
            val idx = items.indexOfFirst { p -> p != null && p.id == it.key && p.following != it.value }
            if (idx != -1) {
                items.set(idx, (items[idx] as BlogData).copy(following = it.value))
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun toggleFollow(position: Int, item: BlogData) {
        // This is the target state: a null or false flag means follow.
        val following = item.following != true
        val r = when (following) {
            true -> followRepository.followBlog(item)
            false -> followRepository.unfollowBlog(item)
        }.observeOnMainObservable()
            .doOnSubscribe { loadingEvent.call() }
            .doFinally { refreshEvent.call() }
        // On error the item is rewritten with the opposite flag. On success the action is tracked,
        // the new flag is stored and the id is announced on the matching event.
        r.subscribeBy(onError = {
                    Timber.d(it)
                    items[position] = item.copy(following = !following)
                    errorEvent.call()
                }, onSuccess = {
                    trackingRepository.trackBlogItem(item, ScreenType.SEARCH, following, it.blogs)
                    items[position] = item.copy(following = following)
                    when (following) {
                        true -> followedEvent.setValue(item.id)
                        false -> unfollowedEvent.setValue(item.id)
                    }
                })
            .addTo(disposables)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate() {
        // Loading starts when the observed lifecycle reaches ON_CREATE.
        loadBlogs()
    }

    companion object
}
