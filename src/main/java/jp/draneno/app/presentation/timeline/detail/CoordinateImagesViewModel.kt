/*
 * Holds screen tracking and a one-shot finish signal for the image viewer. requestFinish fires
 * currentPage, which CoordinateImagesActivity observes to return the pager position and close.
 */
package jp.draneno.app.presentation.timeline.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import app.account.TrackingRepository
import app.launch.SingleLiveEvent
import analytics.screen.ScreenName

class CoordinateImagesViewModel(
    private val trackingRepository: TrackingRepository
) : ViewModel(), LifecycleObserver {

    val currentPage = SingleLiveEvent<Int>()
    private val pageRequest = SingleLiveEvent<Int>()

    fun trackScreen() = trackingRepository.trackEventParam(ScreenName.コーディネート詳細_画像詳細,
        "CoordinateImagesActivity")

    fun requestFinish() = currentPage.call()

    fun selectPage(position: Int) {
        pageRequest.value = position
    }
}
