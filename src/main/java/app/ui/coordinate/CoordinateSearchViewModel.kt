/*
 * Pages through coordinates related to a product code and exposes them to a data-bound list, with
 * follow toggling per row. loadNextPage fetches the page for the current pageIndex via getSource,
 * and appendPage adds it, advances the index and recomputes the paging flags; productCode must be
 * set before the first load. UI actions are reported through single-shot live events, and every
 * subscription is added to the shared disposables.
 */
package app.ui.coordinate

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import analytics.screen.ScreenName
import app.account.TrackingRepository
import app.account.ContentRepository
import app.account.FollowRepository
import app.callback.OnItemClickListener
import app.callback.PagedViewModel
import app.cart.RelatedC21Coordinates
import app.extension.observeOnMainObservable
import app.feed.ScreenType
import app.launch.SingleLiveEvent
import com.pal.shopapp.R
import app.model.CoordinateData
import app.model.StaffData
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.core.Single
import me.tatarka.bindingcollectionadapter2.ItemBinding

internal class CoordinateSearchViewModel(
  private val searchRepository: ContentRepository,
  private val followRepository: FollowRepository,
  private val trackingRepository: TrackingRepository
) : PagedViewModel<RelatedC21Coordinates>() {

  /**
   * Holds the total minus the summed page offsets, recomputed after each page.
   */
  val pagingState = ObservableInt(0)

  val navigateEvents = SingleLiveEvent<StaffData>()
  val itemClicks = SingleLiveEvent<CoordinateData>()
  val refreshEvents = SingleLiveEvent<Unit>()
  val completionEvents = SingleLiveEvent<Unit>()
  val errorEvents = SingleLiveEvent<Unit>()
  val followingCodes = SingleLiveEvent<String>()
  val unfollowingCodes = SingleLiveEvent<String>()

  val items = ObservableArrayList<CoordinateData>()
  /**
   * Each row gets the coordinate layout, the shared click listener, and navigate and follow
   * handlers that capture that row's position and item.
   */
  val itemBinding: ItemBinding<CoordinateData> = ItemBinding.of<CoordinateData> { itemBinding, i, item ->
    itemBinding.set(27, R.layout.item_timeline_coordinate)
        .bindExtra(29, ItemClickListener(this))
        .bindExtra(30, View.OnClickListener { onNavigateClick(item, it) })
        .bindExtra(31, View.OnClickListener { onFollowClick(i, item!!, it) })
  }

  private var loadedCount = 0
  private var loading3 = false
  /**
   * Set once the item count reaches pagingState, after which loadNextPage does nothing. Example:
   * total 50 with two pages of offset 20 gives pagingState 30 and then 10, so lastPage turns true
   * after the second page, with 40 items.
   */
  private var lastPage = false
  private val emptyResultRes: Int = R.string.empty_search_result

  lateinit var productCode: String

  private fun appendPage(item: RelatedC21Coordinates) {
    pageIndex++
    loadedCount += item.offset
    items += item.coordinates
    pagingState.set(item.total - loadedCount)
    lastPage = items.size >= pagingState.get()
  }

  private fun toggleFollow(position: Int, item: CoordinateData) {
    // A null or false following value sends a follow request. On failure the row is reset to the
    // opposite of the requested state; on success it takes the requested state and its id is
    // posted to followingCodes or unfollowingCodes.
    val following = item.following != true
    (if (following) followRepository.followCoordinate(item)
            else followRepository.unfollowCoordinate(item))
                .observeOnMainObservable()
                .doOnSubscribe { refreshEvents.call() }
                .doFinally { completionEvents.call() }.subscribeBy(onError = {
              Timber.d(it)
              items[position] = item.copy(following = !following)
              errorEvents.call()
            }, onSuccess = {
          trackingRepository.trackCoordinateItem(
              item,
              ScreenType.SEARCH,
              following,
              it.coordinates
          )
          items[position] = item.copy(following = following)
          when {
            following -> followingCodes.value = item.id
            !following -> unfollowingCodes.value = item.id
          }
        })
            .addTo(disposables)
  }

  private fun onNavigateClick(item: CoordinateData, view: View) {
    navigateEvents.value = item.staff!!
  }

  private fun onFollowClick(position: Int, item: CoordinateData, view: View) {
    toggleFollow(position, item)
  }

  fun loadNextPage() {
    // Blocks overlapping requests and loading past the last page; doFinally clears the flag
    // whether the request succeeds or fails.
    if (loading3 || lastPage) return
    loading3 = true
    getSource().observeOnMainObservable()
                .doFinally { loading3 = false }.subscribeBy(onError = ::onError, onSuccess = ::onPageLoaded)
            .addTo(disposables)
  }

  // 表示中のコーデのフォロー状態を、コード毎の状態に合わせて更新する
  fun applyFollowStates(states: Map<String, Boolean>) {
    states.forEach { (code, following) ->
      val position = items.indexOfFirst { it != null && it.id == code && it.following != following }
      if (position != -1) {
        items[position] = items[position].copy(following = following)
      }
    }
  }

  fun trackCoordinateScreen() {
    trackingRepository.trackEventParam(
        ScreenName.アイテム詳細_コーデ検索結果,
        "ProductCoordinateResultFragment"
    )
  }


  /**
   * Uses the current pageIndex, which appendPage advances after each successful page.
   */
  override fun getSource(): Single<RelatedC21Coordinates> =
    searchRepository.fetchProductsByCode(productCode, pageIndex)

  override fun onPageLoaded(item: RelatedC21Coordinates) {
    appendPage(item)
  }

  private class ItemClickListener(
    private val viewModel: CoordinateSearchViewModel
  ) : OnItemClickListener<CoordinateData> {
    override fun onResult(item: CoordinateData) {
      viewModel.itemClicks.value = item
    }
  }
}
