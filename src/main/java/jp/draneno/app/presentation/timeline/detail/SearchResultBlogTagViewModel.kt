/*
 * Pages through blog posts for one tag, 30 per request at the base class's offset, and binds each
 * post to the timeline blog layout with handlers for selection, author click and follow. tag must
 * be assigned before the first load, because getSource reads it. Follow toggles go through the
 * follow repository and signal loading start and end, errors and like or unlike results as
 * one-shot events. On failure the item at the clicked position gets its following flag set again.
 * updateLikeStates applies follow states that come from elsewhere to the loaded items.
 */
package jp.draneno.app.presentation.timeline.detail

import android.view.View
import analytics.screen.ScreenName
import app.account.FollowRepository
import app.account.ContentRepository
import app.account.TrackingRepository
import app.callback.Callback
import app.extension.observeOnMainObservable
import app.feed.ScreenType
import app.launch.SingleLiveEvent
import com.pal.shopapp.R
import jp.draneno.app.presentation.common.C21BlogLoadableViewModel
import app.model.BlogData
import app.model.BlogResponse
import app.model.StaffData
import app.model.Tag
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.core.Single
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SearchResultBlogTagViewModel(
        private val searchRepository: ContentRepository,
        private val followRepository: FollowRepository,
        private val trackingRepository: TrackingRepository
) : C21BlogLoadableViewModel<BlogData>() {

    lateinit var tag: Tag

    val itemEvent = SingleLiveEvent<StaffData>()
    val itemSelected = SingleLiveEvent<BlogData>()
    val loadingStart = SingleLiveEvent<Unit>()
    val loadingEnd = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()
    val likeEvent = SingleLiveEvent<String>()
    val unlikeEvent = SingleLiveEvent<String>()

    override fun getSource(): Single<BlogResponse> {
        // The screen event is tracked on every subscription, so each page request, including later
        // pages, records it again.
        return searchRepository.fetchTagBrands(tag, 30, offset)
                .doOnSubscribe { trackingRepository.trackEventParam(ScreenName.タグ検索_ブログ, "SearchResultBlogTagFragment") }
    }

    private fun bindItemViews(itemBinding: ItemBinding<*>, position: Int, item: BlogData) {
        // Every item uses the same layout. The follow handler captures the adapter position from
        // bind time, and toggleLike later writes into the list at that position.
        itemBinding.set(27, R.layout.item_timeline_blog)
                .bindExtra(29, ItemSelectListener(this))
                .bindExtra(30, View.OnClickListener { onItemClick(item, it) })
                .bindExtra(31, View.OnClickListener { onFollowClick(position, item, it) })
    }

    private fun onItemClick(item: BlogData, view: View) {
        // The post's staff is asserted non-null, so clicking a post without staff throws.
        itemEvent.value = item.staff!!
    }

    private fun onFollowClick(position: Int, item: BlogData, view: View) {
        toggleLike(position, item)
    }

    // Follows the blog when it is not followed yet, otherwise unfollows it;
    // on error the item at the position gets its following flag put back.
    private fun toggleLike(position: Int, blog: BlogData) {
        // A following flag of null counts as not following, so the call follows.
        val beFollowing = blog.following != true
        val single = when (beFollowing) {
            true -> followRepository.followBlog(blog)
            false -> followRepository.unfollowBlog(blog)
        }.observeOnMainObservable()
                .doOnSubscribe { loadingStart.call() }
                .doFinally { loadingEnd.call() }
        single.subscribeBy(onError = {
            Timber.d(it)
            items[position] = blog.copy(following = !beFollowing)
            errorEvent.call()
        }, onSuccess = {
            trackingRepository.trackBlogItem(blog, ScreenType.SEARCH, beFollowing, it.blogs)
            when (beFollowing) {
                true -> likeEvent.value = blog.id
                false -> unlikeEvent.value = blog.id
            }
        })
            .addTo(disposables)
    }

    val itemBinding: ItemBinding<BlogData> = ItemBinding.of<BlogData> { itemBinding, position, item -> bindItemViews(itemBinding, position, item) }

    // Updates the first item with a matching id whose following flag differs from the map's value.
    fun updateLikeStates(map: Map<String, Boolean>) {
        for (entry in map) {
            // For example, the map {"a" to true} sets following to true on the first item with id
            // "a" whose flag is false or null. Ids with no such item are skipped by the continue,
            // and only one item per id is changed.
            val index = items.indexOfFirst { it?.id == entry.key && it.following != entry.value }
                    .takeIf { it != -1 }
                    ?: continue
            items[index] = items[index].copy(following = entry.value)
        }
    }

    /**
     * Holds the view model and routes a selected post into its itemSelected event. This is the
     * callback bound as an extra for each item.
     */
    class ItemSelectListener(private val vm: SearchResultBlogTagViewModel) : Callback<BlogData> {
        override fun onResult(item: BlogData) {
            vm.itemSelected.value = item
        }
    }
}
