/*
 * Drives a shop's mixed list of coordinates and blogs, loaded page by page from the shop contents
 * repository with the previous page's scroll id. Each item type gets its own layout and listeners.
 * The follow button flips the item's following flag through the follow repository, with progress
 * events around the call. On success it records tracking and posts the item id as a pin or unpin
 * message. On error the item at its list position is replaced with a copy holding the old flag,
 * and follow states changed elsewhere can be pushed back in by id through updateFollowStates.
 */
package jp.draneno.app.presentation.timeline.detail

import android.view.View
import com.pal.shopapp.R
import app.launch.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.lanteno.rising.sdk.model.MetaData
import jp.draneno.app.data.api.response.rising.Blog
import jp.draneno.app.data.api.response.rising.Coordinate
import jp.draneno.app.data.api.response.rising.Staff
import jp.draneno.app.presentation.common.NextLoadableViewModel
import listener.OnItemEvent
import app.log.Logger
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import app.account.FollowRepository
import repository.ShopContentsRepository
import app.account.TrackingRepository
import rx.withProgress
import tracking.ListType

class ShopAllContentsViewModel(private val repository: ShopContentsRepository,
                               private val followRepository: FollowRepository,
                               private val trackingRepository: TrackingRepository)
  : NextLoadableViewModel<Any>() {

  val coordinateItemClickEvent = SingleLiveEvent<Coordinate>()
  val blogItemClickEvent = SingleLiveEvent<Blog>()
  val staffClickEvent = SingleLiveEvent<Staff>()
  val showProgressEvent = SingleLiveEvent<Unit>()
  val hideProgress = SingleLiveEvent<Unit>()
  val showErrorEvent = SingleLiveEvent<Unit>()
  val pinMessage = SingleLiveEvent<String>()
  val unpinMessage = SingleLiveEvent<String>()

  override val emptyMessageResId = R.string.empty_detail_contents

  /**
   * Must be set before the first page load because loadNextPage reads it; reading a lateinit
   * before assignment throws.
   */
  lateinit var shopId: String

  // Binding variable ids: 25 item, 27 item click listener, 28 staff click listener, 29 pin click listener
  val itemBinding: OnItemBindClass<Any> = OnItemBindClass<Any>()
      .map(Coordinate::class.java, { itemBinding, position, item ->
        itemBinding
            .set(25, R.layout.item_timeline_detail_coordinate)
            .bindExtra(27, OnItemEvent<Coordinate> { coordinateItemClickEvent.post(it) })
            .bindExtra(28, View.OnClickListener { staffClickEvent.post(item.staff!!) })
            .bindExtra(29, View.OnClickListener { toggleCoordinateFollow(position, item) })
      })
      .map(Blog::class.java, { itemBinding, position, item ->
        itemBinding
            .set(25, R.layout.item_timeline_blog_detail)
            .bindExtra(27, OnItemEvent<Blog> { blogItemClickEvent.post(it) })
            .bindExtra(28, View.OnClickListener { staffClickEvent.post(item.staff!!) })
            .bindExtra(29, View.OnClickListener { toggleBlogFollow(position, item) })
      })

  private fun toggleBlogFollow(position: Int, blog: Blog) {
    // flag is the requested following state, so an item that is already followed sends the
    // unfollow request.
    val flag = !blog.following
    val observable = (if (flag) followRepository.followBlog(blog) else followRepository.unfollowBlog(blog))
        .withProgress()
        .doOnSubscribe { showProgressEvent.call() }
        .doFinally { hideProgress.call() }
    // The position captured at bind time is where the reverted copy is written if the call fails.
    observable
        .subscribeBy(onError = {
          Logger.logError(it)
          items[position] = blog.copy(following = !flag)
          showErrorEvent.call()
        }, onSuccess = {
          trackingRepository.trackBlog(blog, ListType.SHOP, flag, it.pinBlogs.values)
          if (flag) pinMessage.post(blog.id)
          else if (!flag) unpinMessage.post(blog.id)
        }).addTo(compositeDisposable())
  }

  /**
   * Same flow as toggleBlogFollow but for coordinates; tracking reads the coordinate pin map from
   * the response.
   */
  private fun toggleCoordinateFollow(position: Int, coordinate: Coordinate) {
    val flag = !coordinate.following
    val observable = (if (flag) followRepository.followCoordinate(coordinate) else followRepository.unfollowCoordinate(coordinate))
        .withProgress()
        .doOnSubscribe { showProgressEvent.call() }
        .doFinally { hideProgress.call() }
    observable
        .subscribeBy(onError = {
          Logger.logError(it)
          items[position] = coordinate.copy(following = !flag)
          showErrorEvent.call()
        }, onSuccess = {
          trackingRepository.trackCoordinate(coordinate, ListType.SHOP, flag, it.pinCoordinates.values)
          if (flag) pinMessage.post(coordinate.id)
          else if (!flag) unpinMessage.post(coordinate.id)
        }).addTo(compositeDisposable())
  }

  override fun loadNextPage(): Single<Pair<MetaData, List<Any>>> {
    // When metaData is null the scroll id passed is null; otherwise the last known scroll id
    // requests the page after it.
    return repository.loadShopContents(shopId, metaData?.scrollId)
  }

  /**
   * Applies id-to-pinned updates. For each id, only the first coordinate and the first blog whose
   * following flag differs are replaced, so ids already in the right state cause no write. For
   * example, {"c1" to true} with c1 unfollowed replaces that item with a followed copy.
   */
  fun updateFollowStates(map: Map<String, Boolean>) {
    map.forEach { (id, pinned) ->
      val coordinateIndex = items.indexOfFirst { it is Coordinate && it.id == id && it.following != pinned }
      if (coordinateIndex != -1) {
        (items[coordinateIndex] as Coordinate).let {
          items[coordinateIndex] = it.copy(following = pinned)
        }
      }

      val blogIndex = items.indexOfFirst { it is Blog && it.id == id && it.following != pinned }
      if (blogIndex != -1) {
        (items[blogIndex] as Blog).let {
          items[blogIndex] = it.copy(following = pinned)
        }
      }
    }
  }
}
