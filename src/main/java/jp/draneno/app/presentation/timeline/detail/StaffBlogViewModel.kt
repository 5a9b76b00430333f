/*
 * Shows one staff member's published blogs as a paged list and lets each row follow or unfollow
 * its blog. getSource supplies pages for staffId to the loading base class. itemBinding gives
 * every row a click listener and a follow toggle, and toggleFollow reports progress, failure and
 * success through one-shot events. staffId must be set before the first load, because reading an
 * unset lateinit property throws.
 */
package jp.draneno.app.presentation.timeline.detail

import android.view.View
import app.callback.Callback
import com.pal.shopapp.R
import app.launch.SingleLiveEvent
import app.extension.observeOnMainObservable
import jp.draneno.app.presentation.common.C21BlogLoadableViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.model.BlogData
import app.model.BlogResponse
import app.account.TrackingRepository
import app.account.FollowRepository
import app.account.ProductRepository2
import app.feed.ScreenType
import timber.log.Timber
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.addTo
class StaffBlogViewModel(
    private val repository: ProductRepository2,
    private val followRepository: FollowRepository,
    private val trackingRepository: TrackingRepository
) : C21BlogLoadableViewModel<BlogResponse>() {

    lateinit var staffId: String

    val blogClickEvent = SingleLiveEvent<BlogData>()
    val loadingStartEvent = SingleLiveEvent<Unit>()
    val loadingFinishEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()
    val followSuccessEvent = SingleLiveEvent<String>()
    val unfollowSuccessEvent = SingleLiveEvent<String>()

    override val startIndex: Int = R.string.empty_detail_contents
    val itemBinding: ItemBinding<BlogData> = ItemBinding.of<BlogData> { itemBinding, position, item ->
        // 27: item layout variable, 29: blog click callback, 30: follow toggle listener
        itemBinding.set(27, R.layout.item_staff_detail_blog)
            .bindExtra(
                29,
                BlogClickListener(this@StaffBlogViewModel)
            )
            .bindExtra(
                30,
                View.OnClickListener {
                    toggleFollow(position, item!!)
                }
            )
    }

    override fun getSource(): Single<BlogResponse> {
        return repository.fetchPublishedByOwner(staffId, 30, offset)
    }

    fun updateFollowStates(map: Map<String, Boolean>) {
        for ((id, newFollowState) in map) {
            // Only the first item with this id whose state differs is replaced, and ids that are
            // missing or already in the requested state are skipped. For example, {"b" to true}
            // with item "b" at index 3 following false puts a copy following true at index 3.
            val index = items.indexOfFirst { it.id == id && it.following != newFollowState }.takeIf { it != -1 } ?: continue
            val updatedItem = items[index].copy(following = newFollowState)
            items[index] = updatedItem
        }
    }

    private fun toggleFollow(position: Int, blog: BlogData) {
        // A null following counts as not followed, so tapping such a row sends a follow request.
        val isFollowed = blog.following == true
        val isFollow = !isFollowed
        val observable =
            if (isFollow) followRepository.followBlog(blog) else followRepository.unfollowBlog(blog)
        // doOnSubscribe fires the loading start and doFinally the loading finish, so each start is
        // paired with a finish on success and on failure.
        observable
            .observeOnMainObservable()
            .doOnSubscribe {
                loadingStartEvent.call()
            }.doFinally {
                loadingFinishEvent.call()
            }.subscribeBy({
                Timber.d(it)
                // restore the previous follow state on failure
                items[position] = blog.copy(following = isFollowed)
                errorEvent.call()
            }, {
                // On success the change is tracked along with the response's blogs, then the blog
                // id goes to the event for the request that was sent.
                trackingRepository.trackBlogItem(
                    blog,
                    ScreenType.STAFF,
                    isFollow,
                    it.blogs
                )
                if (isFollow) {
                    followSuccessEvent.value = blog.id
                } else if (!isFollow) {
                    unfollowSuccessEvent.value = blog.id
                }
            })
            .addTo(disposables)
    }

    /**
     * Forwards a row's click to blogClickEvent on the view model it holds.
     */
    class BlogClickListener(
        private val model: StaffBlogViewModel
    ) : Callback<BlogData> {
        override fun onResult(item: BlogData) {
            model.blogClickEvent.value = item
        }
    }
}
