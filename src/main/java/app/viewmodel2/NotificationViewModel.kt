package app.viewmodel2

import androidx.lifecycle.ViewModel
import app.launch.SingleLiveEvent
import app.model.ShopData
import app.model.StaffData

/**
 * Each resetWithoutX fires every event except X, so the other tabs reload, and all of them fire refreshEvent.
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
