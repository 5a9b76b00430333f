/*
 * Holds a refresh trigger, a selection map and SingleLiveEvent fields for staff, blog, dialog and
 * error values; refresh() sets Unit on refreshTrigger from the main thread.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.launch.SingleLiveEvent
import app.model.BlogData
import app.model.StaffData
import brand.DisplayBrand

class ScreenViewModel : ViewModel() {
    val refreshTrigger = MutableLiveData<Unit>()
    val selectionState = MutableLiveData<Map<String, Boolean>>()

    val staffEvent = SingleLiveEvent<StaffData>()
    val blogEvent = SingleLiveEvent<BlogData>()
    val dialogs = SingleLiveEvent<Unit>()
    val errors = SingleLiveEvent<DisplayBrand>()

    fun refresh() {
        refreshTrigger.value = Unit
    }
}
