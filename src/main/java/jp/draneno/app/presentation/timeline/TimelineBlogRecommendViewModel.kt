/*
 * Loads a recommended-blog timeline in two stages. First, a recommendation call returns raw ids
 * for the current label filter. Then the blogs those ids point to are fetched 30 ids at a time.
 * The cursor must be set through trackingCallback before setLabelFilter or reload can run
 * loadRecommendations; its success resets paging state and calls refresh, after which getSource,
 * onPageLoaded and handlePage page through blogIds. Clicks, follow toggles and link taps reach the
 * view through the SingleLiveEvent fields, and follow results also go to trackingRepository.
 */
package jp.draneno.app.presentation.timeline

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import brand.DisplayBrand
import app.binding.adapter.ActionCallback
import com.google.gson.Gson
import com.pal.shopapp.R
import app.callback.Callback
import app.launch.SingleLiveEvent
import app.data.NetworkException
import app.extension.observeOnMainObservable
import app.extension.withLoadingFlag
import app.extension.withWidgetState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.draneno.app.presentation.common.C21BlogLoadableViewModel
import jp.draneno.app.presentation.common.widget.ScreenState
import app.model.ResponseEnvelope
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.account.FollowRepository
import app.account.ProductRepository2
import app.account.TrackingRepository
import app.model.BlogData
import app.model.BlogResponse
import app.model.StaffData
import timber.log.Timber
import app.feed.ScreenType

class TimelineBlogRecommendViewModel(
        private val timelineRepository: ProductRepository2,
        private val followRepository: FollowRepository,
        private val trackingRepository: TrackingRepository
) : C21BlogLoadableViewModel<BlogResponse>() {

    /**
     * Empty-state message resource, used wherever the list ends up with nothing to show; the
     * all-brand filter gets its own text.
     */
    override val startIndex: Int get() {
        return if (labelFilter.isAllBrand) {
            R.string.empty_timeline_blog_recommend_all
        } else {
            R.string.empty_timeline_blog_recommend
        }
    }

    companion object

    /**
     * Set only by trackingCallback; while null, loadRecommendations shows a retry error instead of
     * fetching.
     */
    private var cursor: String? = null
    /**
     * Request id from the last recommendation response, needed along with cursor to report a
     * release on click.
     */
    private var userTag: String? = null
    /**
     * Number of requested ids whose blogs did not come back; added to items.size to find where the
     * next page starts.
     */
    private var offset2: Int = 0

    /**
     * Blog ids taken from recommendIds in recommendation order; this order drives both paging and
     * sorting.
     */
    private val blogIds = mutableListOf<String>()
    /**
     * Raw recommendation ids, kept so a clicked blog can be matched back to the id it came from.
     */
    private val recommendIds = mutableListOf<String>()

    val retryEvent = SingleLiveEvent<Unit>()
    val blogClickEvent = SingleLiveEvent<BlogData>()

    val openLinkEvent = SingleLiveEvent<StaffData>()
    val loadingStartEvent = SingleLiveEvent<Unit>()
    val hideLoadingEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()
    val followedEvent = SingleLiveEvent<String>()
    val unfollowedEvent = SingleLiveEvent<String>()
    private var labelFilter: DisplayBrand = DisplayBrand.getAllBrand()
    val trackingSuccess = SingleLiveEvent<Boolean>()
    val refreshEvent = SingleLiveEvent<Unit>()

    private fun loadRecommendations() {
        if (cursor != null) {
            val labels: ArrayList<String>
            // The all-brand filter asks for "article". The follow-brand filter asks for one label
            // per followed brand, so ids 3 and 7 give "article_label_code_3" and
            // "article_label_code_7". Any other filter uses only its first brand, or "article"
            // when it has none.
            if (labelFilter.isAllBrand) {
                labels = arrayListOf("article")
            } else {
                if (labelFilter.isFollowBrand) {
                    val brandList = labelFilter.brand
                    if (!brandList.isNullOrEmpty()) {
                        labels = ArrayList(brandList.map { "article_label_code_${it.id}"})
                    } else {
                        // A follow filter with no brands has nothing to recommend, so the empty
                        // message is shown without a request.
                        state.set(ScreenState.MessageState(startIndex))
                        return
                    }
                } else {
                    val brandList = labelFilter.brand
                    labels = if (!brandList.isNullOrEmpty()) {
                        arrayListOf("article_label_code_${brandList.first().id}")
                    } else {
                        arrayListOf("article")
                    }
                }
            }
            timelineRepository
                .fetchMerchandise("draneno", "ap813", "99", labels, cursor!!)
                .observeOnMainObservable()
                .withWidgetState(state)
                .withLoadingFlag(loadingState)
                .subscribeBy(
                    onError = {
                        showErrorRetry()
                        Timber.d(it)
                    },
                    onSuccess = {
                        userTag = it.rqid
                        offset2 = 0
                        recommendIds.clear()
                        blogIds.clear()
                        val ids = it.prod?.filterNotNull()
                        if (ids.isNullOrEmpty()) {
                            // By this point userTag, offset2 and both id lists are already reset,
                            // so no earlier results carry over into the next paging.
                            state.set(ScreenState.MessageState(startIndex))
                        } else {
                            recommendIds.addAll(ids)
                            for (item in ids) {
                                // Ids without exactly one underscore are left out of blogIds but
                                // stay in recommendIds.
                                val cid = extractBlogId(item)
                                if (cid != null) {
                                    blogIds.add(cid)
                                }
                            }
                            if (blogIds.isNotEmpty()) {
                                // Starts paging through the base class, which pulls pages from
                                // getSource.
                                refresh()
                            } else {
                                state.set(ScreenState.MessageState(startIndex))
                            }
                        }
                    }
                ).addTo(disposables)
        } else {
            // Without a cursor nothing can be requested, so paging stops and a retry is offered
            // through retryEvent.
            hasMore = false
            state.set(ScreenState.RetryError(R.string.error_network, onRetry = { retryEvent.call() }))
        }
    }

    // Recommendation ids have the form "<prefix>_<blogId>"; anything else yields null.
    private fun extractBlogId(s: String): String? {
         // For example, "rec_123" gives "123", while "rec_12_3" and "123" both give null.
         val result = s.split("_")
        if (result.size == 2) return result[1]
        return null
    }

    private fun updateOffset(d: BlogResponse) {
        // Worked example with 50 ids: the first page asks for 30 and gets 28, so offset2 becomes
        // 2. The next page starts at 28 + 2 = 30. Since 28 + 2 + 30 >= 50, only 20 ids remain, and
        // 19 returned blogs raise offset2 to 3.
        offset2 += if (items.size + offset2 + 30 >= blogIds.size) {
            val left = blogIds.size - items.size - offset2
            left  - d.blogs!!.size
        } else {
            30 - d.blogs!!.size
        }
    }

    private fun appendItems(d: BlogResponse) {
        updateOffset(d)
        // Returned blogs are put back in blogIds order; a blog whose id is not in blogIds gets
        // index -1 and sorts first.
        items.addAll(d.blogs!!.sortedWith(Comparator { o, o1 ->
            val a = blogIds.indexOf(o?.id)
            val b = blogIds.indexOf(o1?.id)
            a.compareTo(b)
        }))
        hasMore = items.size >= blogIds.size - offset2
    }

    override fun onError(throwable: Throwable) {
        // Errors of any other type get no handling here.
        if (throwable is NetworkException) {
            showErrorRetry()
        }
    }

    fun showErrorRetry() {
        // errorMessageRes comes from the base class, unlike the fixed error_network used when the
        // cursor is missing.
        state.set(ScreenState.RetryError(errorMessageRes, onRetry = {
            retryEvent.call()
        }))
    }

    fun setLabelFilter(filter: DisplayBrand?) {
        // A null filter is ignored and the current one is kept; any non-null filter, even the same
        // one, reloads recommendations.
        if (filter == null) return
        this.labelFilter = filter
        loadRecommendations()
    }

    fun updateLikeState(map: Map<String, Boolean>) {
        for (item in map) {
            val like = item.value
            var index = -1
            for (i in items.withIndex()) {
                val model = i.value
                // Only the first item with that id and a different following value is replaced,
                // and with a copy, so the list sees a changed element.
                if (model != null && model.id == item.key && model.following != like) {
                    index = i.index
                    break
                }
            }
            if (index != -1) {
                val m = items[index] as BlogData
                items[index] = m.copy(following = like)
            }
        }
    }

    override fun onPageLoaded(item: BlogResponse) {
        // updateEmptyState runs before the null-or-empty check, so an empty page still updates the
        // empty state.
        updateEmptyState(item.blogs)
        if (!item.blogs.isNullOrEmpty()) {
            for (i in item.blogs!!) {
                // note gets the blog's own id when it is among blogIds, else null;
                // BlogItemClickListener needs a non-empty note to report a release.
                val cid = blogIds.find {
                    it == i.id
                }
                i.note = cid
            }
            appendItems(item)
        }
    }

    // Pages follow this list's own blog ids, so the base's meta paging is not applied here.
    override fun handlePage(item: BlogResponse) {
        // Unlike onPageLoaded, this path does not set note, so clicks on these items are not
        // reported.
        appendItems(item)
    }

    override fun getSource(): Single<BlogResponse> {
        // Requests up to 30 ids from blogIds, starting after the items shown plus the ids skipped
        // so far.
        return timelineRepository
                .fetchProductsPage(blogIds, items.size + offset2, 30, null)
                .observeOnMainObservable()
                .doFinally {
                    // Fires on success, error or disposal.
                    refreshEvent.call()
                }
    }

    val trackingCallback = object : ActionCallback {
        override fun onActionWithText(json: String) {
            // The response cookie becomes the cursor that loadRecommendations needs; postValue
            // lets trackingSuccess be posted from any thread.
            val data = Gson().fromJson(json, ResponseEnvelope::class.java)
            cursor = data.cookie
            trackingSuccess.postValue(true)
        }

        override fun onAction() {
            // Shown when tracking fails; without a cursor no recommendations can load.
            state.set(ScreenState.RetryError(R.string.error_network, onRetry = RetryAction(this@TimelineBlogRecommendViewModel)))
        }
    }
    class RetryAction(private val model: TimelineBlogRecommendViewModel) : (() -> Unit) {
        override fun invoke() {
            model.retryEvent.call()
        }
    }

    class BlogItemClickListener(private val model: TimelineBlogRecommendViewModel) : Callback<BlogData> {
        override fun onResult(item: BlogData) {
            // A release is reported only when note, userTag, a matching recommendation id and a
            // cursor are all present.
            if (!item.note.isNullOrEmpty() && !model.userTag.isNullOrEmpty()) {
                // Matches on the extracted blog id to recover the full recommendation id.
                val id = model.recommendIds.find {
                    model.extractBlogId(it) == item.id
                }
                if (id != null) {
                    model.cursor?.also {
                        // This request is not added to disposables, and its errors are only
                        // logged.
                        model.timelineRepository
                            .fetchRelease(id, "ap813", model.userTag!!, it)
                            .observeOnMainObservable()
                            .subscribeBy(
                                onError = { throwable ->  Timber.d(throwable) },
                                onSuccess = { _ -> }
                            )
                    }
                }
            }
            // Sent on every click, whether or not a release was reported.
            model.blogClickEvent.value = item
        }
    }

    /**
     * Binds each row to item_timeline_blog with a click listener, a staff link handler and a like
     * toggle.
     */
    val itemBinding: ItemBinding<BlogData> = ItemBinding.of<BlogData> { itemBinding, position, item ->
        itemBinding
            .set(27, R.layout.item_timeline_blog)
            .bindExtra(29, BlogItemClickListener(this))
            .bindExtra(30, View.OnClickListener {
                // Items without staff emit nothing.
                item.staff?.apply {
                    openLinkEvent.value = this
                }
            })
            .bindExtra(31, View.OnClickListener {
                toggleLike(position, item!!)
            })
    }

    private fun toggleLike(p: Int, q: BlogData) {
        // A null following counts as not followed, so the tap follows.
        val like = q.following == null || !q.following!!
        val observable = if (like) {
            followRepository.followBlog(q)
        } else {
            followRepository.unfollowBlog(q)
        }.observeOnMainObservable()
            .doOnSubscribe {
                // loadingStartEvent and hideLoadingEvent bracket the request; doFinally fires on
                // success, error or disposal.
                loadingStartEvent.call()
            }
            .doFinally {
                hideLoadingEvent.call()
            }
        // On failure, the item with q's id is set to following = !like, which is its state before
        // the tap (false if it was null), and errorEvent fires. On success, the change is tracked
        // and followedEvent or unfollowedEvent carries the blog id.
        observable.subscribeBy(
            onError = {
                Timber.d(it)
                val index = items.indexOfFirst { it != null && it.id == q.id }
                if (index != -1) items[index] = q.copy(following = !like)
                errorEvent.call()
            },
            onSuccess = {
                trackingRepository.trackBlogItem(q, ScreenType.BLOG_LIST, like, it.blogs)
                if (like) {
                    followedEvent.value = q.id
                } else {
                    unfollowedEvent.value = q.id
                }
            }
        ).addTo(disposables)
    }

    fun reload() {
        // Re-runs the recommendation step with the current filter and cursor.
        loadRecommendations()
    }

    // Intentionally empty: loading starts once a label filter is set.
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate() {
    }

}
