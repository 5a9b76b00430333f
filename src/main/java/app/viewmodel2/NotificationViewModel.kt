package app.viewmodel2

import androidx.lifecycle.ViewModel
import app.launch.SingleLiveEvent
import app.model.ShopData
import app.model.StaffData

/**
 * Each resetWithoutX clears every event except X, and refreshEvent is cleared by all of them.
 * navigationEvent and messageEvent are never reset here.
 */
class NotificationViewModel: ViewModel() {

    val refreshEvent = SingleLiveEvent<Unit>()

    val navigationEvent = SingleLiveEvent<ShopData>()

    val messageEvent = SingleLiveEvent<StaffData>()

    val showEvent = SingleLiveEvent<Unit>()

    val hideEvent = SingleLiveEvent<Unit>()

    val clearEvent = SingleLiveEvent<Unit>()

    fun resetWithoutShow() {
        hideEvent.reset()
        clearEvent.reset()
        refreshEvent.reset()
    }

    fun resetWithoutHide() {
        showEvent.reset()
        clearEvent.reset()
        refreshEvent.reset()
    }

    fun resetWithoutClear() {
        showEvent.reset()
        hideEvent.reset()
        refreshEvent.reset()
    }

    fun resetAll() {
        showEvent.reset()
        hideEvent.reset()
        clearEvent.reset()
        refreshEvent.reset()
    }

}
