/*
 * Lists blog search results page by page. getSource supplies each page from fetchBrands using
 * params and the current offset, and the items list holds the rows. Each row binds three actions:
 * a blog tap goes to blogClicks, a staff tap goes to followClicks, and a follow tap runs
 * toggleFollow. toggleFollow writes the new follow state back into items by position.
 * applyFollowStates aligns rows with follow changes reported from elsewhere. params is lateinit,
 * so it must be assigned before the first page is requested.
 */
package jp.draneno.app.presentation.search

import analytics.screen.ScreenName
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.account.AnalyticsTracker
import app.account.ContentRepository
import app.account.FollowRepository
import app.feed.ScreenType
import app.launch.SingleLiveEvent
import app.params.SearchBlogParams
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.extension.observeOnMainObservable
import com.pal.shopapp.R
import jp.draneno.app.presentation.common.C21BlogLoadableViewModel
import app.callback.OnItemClickListener
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.model.BlogData
import app.model.BlogResponse
import app.model.StaffData
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class SearchBlogResultViewModel(
    private val searchRepository: ContentRepository,
    private val followRepository: FollowRepository,
    private val trackingRepository: AnalyticsTracker,
) : C21BlogLoadableViewModel<BlogResponse>() {

    lateinit var params: SearchBlogParams

    val followClicks: SingleLiveEvent<StaffData> = SingleLiveEvent()
    val blogClicks: SingleLiveEvent<BlogData> = SingleLiveEvent()
    val loadingTrigger = SingleLiveEvent<Unit>()
    val reloadTrigger = SingleLiveEvent<Unit>()
    val finishTrigger = SingleLiveEvent<Unit>()

    /**
     * The lambda form runs for each row, so every listener captures that row's own position and
     * item.
     */
    val blogBinding = ItemBinding.of<BlogData> { itemBinding, position, item ->
        itemBinding.set(27, R.layout.item_timeline_blog)
            .bindExtra(29, object : OnItemClickListener<BlogData> {
                override fun onResult(item: BlogData) {
                    blogClicks.value = item
                }
            })
            .bindExtra(30, View.OnClickListener {
                // A blog whose staff is null throws here when tapped.
                followClicks.value = item.staff!!
            })
            .bindExtra(31, View.OnClickListener {
                toggleFollow(position, item!!)
            })
    }

    override fun getSource(): Single<BlogResponse> {
        return searchRepository.fetchBrands(params, 30, offset)
    }

    /**
     * A string resource id is assigned here.
     */
    override val startIndex: Int = R.string.empty_search_result

    private fun toggleFollow(position: Int, blog: BlogData) {
        // A null following counts as not followed, so the tap follows. For example, following=null
        // gives shouldFollow=true and calls followBlog.
        val shouldFollow = blog.following != true
        val source = if (shouldFollow) {
            followRepository.followBlog(blog)
        } else {
            followRepository.unfollowBlog(blog)
        }
        source
            .observeOnMainObservable()
            // doOnSubscribe
            .doOnSubscribe {
                // reloadTrigger fires when the request starts, and loadingTrigger fires after it
                // ends in either success or error. finishTrigger fires only on error.
                reloadTrigger.call()
            }
            // doFinally
            .doFinally {
                loadingTrigger.call()
            }
            .subscribeBy(
                { error ->
                    Timber.d(error)
                    // On failure the row is set to !shouldFollow. For a blog that started with
                    // null, this writes false.
                    items[position] = blog.copy(following = !shouldFollow)
                    finishTrigger.call()
                },
                { response ->
                    trackingRepository.trackBlogItem(blog, ScreenType.SEARCH, shouldFollow, response.blogs)
                    // The element is replaced with a copy, not mutated in place, so the list
                    // reports a change for that position.
                    items[position] = blog.copy(following = shouldFollow)
                }
            )
            .addTo(disposables)
    }

    fun applyFollowStates(map: Map<String, Boolean>) {
        // For each id, only the first non-null row whose state differs is updated. Rows that
        // already match are skipped. For example, {"b1" to true} flips a b1 row from false to
        // true.
        map.forEach { (blogId, followed) ->
            val pos = items.indexOfFirst { it != null && it.id == blogId && it.following != followed }
                .takeIf { it != -1 }
            if (pos != null) {
                val item = items[pos] as BlogData
                items[pos] = item.copy(following = followed)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        trackingRepository.trackEventParam(ScreenName.サーチ_ブログ検索結果, "SearchBlogResultFragment")
    }
}
