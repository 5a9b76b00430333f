/*
 * Base view model for paged lists whose rows can be pinned. Subclasses supply the row layout, the
 * staff lookup and the pin and unpin requests, and this class wires each row's click listeners and
 * runs the toggle. A pin tap flips the target's current pinned flag and sends the matching request
 * with progress events around it. On success it records tracking and posts a message; on error it
 * restores the old state and signals the failure. Each subscription goes into the parent's
 * composite disposable.
 */
package jp.draneno.app.presentation.timeline

import android.view.View
import com.pal.shopapp.R
import app.launch.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.draneno.app.data.api.response.rising.FollowContents
import jp.draneno.app.data.api.response.rising.Staff
import jp.draneno.app.presentation.common.NextLoadableViewModel
import listener.OnItemEvent
import app.log.Logger
import me.tatarka.bindingcollectionadapter2.ItemBinding
import pin.PinTarget
import app.account.TrackingRepository
import rx.withProgress
import tracking.ListType

abstract class PinListViewModel<T>(private val trackingRepository: TrackingRepository) : NextLoadableViewModel<T>() {
  val itemClickEvent = SingleLiveEvent<T>()
  val staffClickEvent = SingleLiveEvent<Staff>()
  val showProgressEvent = SingleLiveEvent<Unit>()
  val hideProgress = SingleLiveEvent<Unit>()
  val showErrorEvent = SingleLiveEvent<Unit>()
  val pinMessage = SingleLiveEvent<String>()
  val unpinMessage = SingleLiveEvent<String>()

  override val emptyMessageResId = R.string.empty_pin

  abstract val itemSource: ItemBinding<T>
  abstract fun getStaffOf(item: T): Staff?

  abstract fun updatePinState(position: Int, target: PinTarget<out T>, pinned: Boolean)
  abstract fun createPinTarget(item: T): PinTarget<T>
  abstract fun createPinRequest(target: PinTarget<out T>): Single<FollowContents>
  abstract fun createUnpinRequest(target: PinTarget<out T>): Single<FollowContents>

  // Binding variable ids: 27 item click listener, 28 staff click listener, 29 pin click listener
  val itemBinding: ItemBinding<T> get() = ItemBinding.of<T> { itemBinding, position, item ->
    itemBinding.set(itemSource.variableId(), itemSource.layoutRes())
        .bindExtra(27, OnItemEvent<T> { itemClickEvent.post(it) })
        .bindExtra(28, View.OnClickListener {
          // The non-null assertion means getStaffOf must return a staff for every item whose staff
          // listener can fire.
          staffClickEvent.post(getStaffOf(item)!!)
        })
        .bindExtra(29, View.OnClickListener {
          togglePin(position, createPinTarget(item))
        })
  }

  private fun togglePin(position: Int, target: PinTarget<out T>) {
    // isPin is the requested new state, the opposite of the current one: an unpinned target
    // (isPinned false) sends the pin request.
    val isPin = !target.isPinned
    val observable = (if (isPin) createPinRequest(target) else createUnpinRequest(target))
        .withProgress()
        .doOnSubscribe { showProgressEvent.call() }
        .doFinally { hideProgress.call() }
    // On failure the pinned flag is passed back as !isPin, the state before the tap, so the row
    // shows the state that is still held remotely.
    observable.subscribeBy(onError = {
      updatePinState(position, target, !isPin)
      Logger.logError(it)
      showErrorEvent.call()
    }, onSuccess = {
      when (target) {
        is PinTarget.CoordinateTarget -> trackingRepository.trackCoordinate(target.target, ListType.COORDINATE_LIST, isPin, it.pinCoordinates.values)
        is PinTarget.BlogTarget -> trackingRepository.trackBlog(target.target, ListType.BLOG_LIST, isPin, it.pinBlogs.values)
      }
      if (isPin) pinMessage.post(target.message)
      else if (!isPin) unpinMessage.post(target.message)
    }).addTo(compositeDisposable())
  }
}
