/*
 * Pages a staff member's mixed list of coordinates and blogs and lets each row toggle its follow
 * state. loadPage asks the repository for one page per call, keyed by the staff id and the scroll
 * id from the stored metadata. Item binding sends row taps to coordinateClick or blogClick and
 * follow-button taps to the two toggle methods. Each toggle sends a follow or unfollow request and
 * replaces the row's element in items with a copy carrying the resulting state. It also publishes
 * one-shot events for progress, errors and messages, while applyFollowStates writes follow changes
 * made elsewhere into the same list.
 */
package jp.draneno.app.presentation.timeline.detail

import android.view.View
import com.pal.shopapp.R
import extension.applySchedulers
import jp.lanteno.rising.sdk.model.MetaData
import jp.draneno.app.data.api.response.rising.Blog
import jp.draneno.app.data.api.response.rising.Coordinate
import jp.draneno.app.presentation.common.NextLoadableViewModel
import io.reactivex.Single
import app.callback.OnItemClickListener
import app.launch.SingleLiveEvent
import app.account.FollowRepository
import repository.StaffRepository
import app.account.TrackingRepository
import tracking.FollowSource
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import timber.log.Timber
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.addTo

class StaffAllContentsViewModel(
        private val repository: StaffRepository,
        private val followRepository: FollowRepository,
        private val trackingRepository: TrackingRepository
) : NextLoadableViewModel<Any>() {
    /**
     * Resource id handed to the base class as the message for an empty list.
     */
    override val emptyMessageResId: Int
        get() = R.string.empty_detail_contents

    /**
     * Must be assigned before loadPage runs; reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var staffId: String
    val coordinateClick: SingleLiveEvent<Coordinate> = SingleLiveEvent()
    val blogClick: SingleLiveEvent<Blog> = SingleLiveEvent()

    /**
     * The toggle requests raise showProgress and hideProgress, and raise showError only on their
     * failure path.
     */
    val showProgress = SingleLiveEvent<Unit>()
    val hideProgress = SingleLiveEvent<Unit>()
    val showError = SingleLiveEvent<Unit>()

    /**
     * Both carry the id of the blog or coordinate whose request succeeded; the state before the
     * tap picks which one fires.
     */
    val followedMessage = SingleLiveEvent<String>()
    val unfollowedMessage = SingleLiveEvent<String>()

    // 25, 27 and 28 are generated data binding variable ids
    val onItemBind: OnItemBindClass<Any> = OnItemBindClass<Any>()
            .b(Coordinate::class.java, { binding, position, coordinate ->
                binding
                        .g(25, R.layout.item_staff_detail_coordinate)
                        .b(27, object : OnItemClickListener<Coordinate> {
                            override fun onResult(item: Coordinate) {
                                coordinateClick.setValue(item)
                            }
                        })
                        .b(28, View.OnClickListener {
                            // position is the index given when the row was bound, and the toggle
                            // later writes its result back to that index of items.
                            toggleCoordinateFollow(position, coordinate)
                        })
            })
            .b(Blog::class.java, { binding, position, blog ->
                binding
                        .g(25, R.layout.item_staff_detail_blog)
                        .b(27, object : OnItemClickListener<Blog> {
                            override fun onResult(item: Blog) {
                                blogClick.setValue(item)
                            }
                        })
                        .b(28, View.OnClickListener {
                            toggleBlogFollow(position, blog)
                        })
            })

    /**
     * While metaData is null, the scroll id passed is null as well.
     */
    override fun loadPage(): Single<Pair<MetaData, List<Any>>> =
            repository.getStaffAllContents(staffId, metaData?.scrollId)

    private fun toggleBlogFollow(position: Int, blog: Blog) {
        // Captured before the request so both callbacks work from the state at tap time.
        val currentStatus = blog.following
        // following is a non-null Boolean, so this when covers every case: true sends an unfollow,
        // false sends a follow.
        val request = when (currentStatus) {
            true -> followRepository.unfollowBlog(blog)
            false -> followRepository.followBlog(blog)
        }
        // On success the row becomes a copy with following flipped, and tracking receives the new
        // state and the pinned blogs from the response. On failure the row is rewritten with the
        // state from before the tap. The subscription is kept in compositeDisposable.
        request.applySchedulers()
                .g { showProgress.call() }
                .e { hideProgress.call() }.subscribeBy(onError = {
                    Timber.d(it)
                    // restore the follow state the item had before the request
                    items[position] = blog.copy(following = currentStatus)
                    showError.call()
                }, onSuccess = {
                    trackingRepository.trackBlogFollow(blog, FollowSource.STAFF, !currentStatus, it.pinBlogs.values)
                    items[position] = blog.copy(following = !currentStatus)
                    when (currentStatus) {
                        // For example, a blog that had following = true was just unfollowed, so
                        // unfollowedMessage receives its id.
                        true -> unfollowedMessage.setValue(blog.id)
                        false -> followedMessage.setValue(blog.id)
                    }
                })
            .addTo(compositeDisposable)
    }

    private fun toggleCoordinateFollow(position: Int, coordinate: Coordinate) {
        val currentStatus = coordinate.following
        // Same flow as toggleBlogFollow, using the coordinate requests and passing the response's
        // pinned coordinates to tracking.
        val request = when (currentStatus) {
            true -> followRepository.unfollowCoordinate(coordinate)
            false -> followRepository.followCoordinate(coordinate)
        }
        request.applySchedulers()
                .g { showProgress.call() }
                .e { hideProgress.call() }.subscribeBy(onError = {
                    Timber.d(it)
                    // restore the follow state the item had before the request
                    items[position] = coordinate.copy(following = currentStatus)
                    showError.call()
                }, onSuccess = {
                    trackingRepository.trackCoordinateFollow(coordinate, FollowSource.STAFF, !currentStatus, it.pinCoordinates.values)
                    items[position] = coordinate.copy(following = !currentStatus)
                    when (currentStatus) {
                        true -> unfollowedMessage.setValue(coordinate.id)
                        false -> followedMessage.setValue(coordinate.id)
                    }
                })
            .addTo(compositeDisposable)
    }

    // 他の画面でフォローしたスタッフ情報が更新されている可能性があるので、
    // 渡された新しいフォロー情報を対応する値と比較し、違っていれば再度変更する
    fun applyFollowStates(map: Map<String, Boolean>) {
        // An id can match at most one coordinate and one blog here, because only the first
        // mismatching element of each kind is replaced. Ids that match nothing, or already agree,
        // leave items unchanged. For example, {"c1" to true} with coordinate c1 unfollowed
        // replaces it with a following copy.
        map.forEach { (id, following) ->
            val coordinateIndex = items.indexOfFirst { (it is Coordinate) && it.id == id && it.following != following }
            // indexOfFirst returns -1 when no element matches.
            if (coordinateIndex != -1) {
                val item = items[coordinateIndex] as Coordinate
                items[coordinateIndex] = item.copy(following = following)
            }
            val blogIndex = items.indexOfFirst { (it is Blog) && it.id == id && it.following != following }
            if (blogIndex != -1) {
                val item = items[blogIndex] as Blog
                items[blogIndex] = item.copy(following = following)
            }
        }
    }
}
