/*
 * Pages a shop's published blog posts into the base loadable list and turns row taps into one-shot
 * events for the screen. Each page asks the product repository for 30 posts from the current
 * offset. A follow tap calls followBlog or unfollowBlog and signals loading before the call and
 * refresh after it. It then either writes the old flag back into the row or records the change and
 * emits the post's id. applyCheckedStates copies outside follow flags onto matching rows.
 */
package jp.draneno.app.presentation.timeline.detail

import android.view.View
import app.account.TrackingRepository
import app.account.FollowRepository
import app.account.ProductRepository2
import app.callback.Callback
import app.extension.observeOnMainObservable
import app.feed.ScreenType
import app.launch.SingleLiveEvent
import com.pal.shopapp.R
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.draneno.app.presentation.common.C21BlogLoadableViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.model.BlogData
import app.model.BlogResponse
import app.model.StaffData
import timber.log.Timber

class ShopBlogViewModel(
        private val repository: ProductRepository2,
        private val followRepository: FollowRepository,
        private val trackingRepository: TrackingRepository
) : C21BlogLoadableViewModel<BlogData>() {

    val brandEvent = SingleLiveEvent<StaffData>()
    val shopBlogEvent = SingleLiveEvent<BlogData>()
    val loadingEvent = SingleLiveEvent<Unit>()
    val refreshEvent = SingleLiveEvent<Unit>()
    val finishEvent = SingleLiveEvent<Unit>()
    val followEvent = SingleLiveEvent<String>()
    val unfollowEvent = SingleLiveEvent<String>()

    /**
     * Must be set before the first load, because getSource reads it.
     */
    lateinit var shopId: String

    override val startIndex: Int = R.string.empty_detail_contents

    override fun getSource(): Single<BlogResponse> = repository.fetchPublishedProducts(shopId, 30, offset)

    private fun toggleFollow(p: Int, q: BlogData) {
        // A null flag counts as not following, so the requested state is the opposite of the
        // current one, treating null as false.
        val following = !(q.following ?: false)
        val followAction = when (following) {
            true -> followRepository.followBlog(q)
            false -> followRepository.unfollowBlog(q)
        }
        followAction.observeOnMainObservable()
                .doOnSubscribe { loadingEvent.call() }
                .doFinally { refreshEvent.call() }
                .subscribeBy({
                    Timber.d(it)
                    items[p] = q.copy(following = !following)
                    finishEvent.call()
                }, {
                    // On success it records the change with the response's blogs and emits the
                    // post id as a follow or unfollow event.
                    trackingRepository.trackBlogFollow(q, ScreenType.SHOP, following, it.blogs)
                    if (following) {
                        followEvent.value = q.id
                    } else if (!following) {
                        unfollowEvent.value = q.id
                    }
                })
                .addTo(disposables)
    }

    /**
     * Each bound row gets its own listeners, and they keep that row's position and item.
     */
    val itemBinding = ItemBinding.of<BlogData> { itemBinding, p, q ->
        // binding variable ids: item, item listener, staff click handler, follow click handler
        itemBinding.set(27, R.layout.item_timeline_blog_detail)
                .bindExtra(29, object : Callback<BlogData> {
                    override fun onResult(item: BlogData) {
                        shopBlogEvent.value = item
                    }
                })
                .bindExtra(30, View.OnClickListener { brandEvent.value = q.staff!! })
                .bindExtra(31, View.OnClickListener { toggleFollow(p, q!!) })
    }

    fun applyCheckedStates(map: Map<String, Boolean>) {
        // Each map entry updates at most one row, the first one whose id matches and whose flag
        // differs from the entry's value.
        map.forEach { (key, value) ->
            items.indexOfFirst { it != null && it.id == key && it.following != value }
                    .takeIf { it != -1 }?.let {
                        items[it] = items[it].copy(following = value)
                    }
        }
    }
}
