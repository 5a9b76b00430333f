/*
 * Holds screen state: refresh() pushes Unit into refreshTrigger, selectionState holds a
 * string-to-flag map, and SingleLiveEvent fields carry staff, coordinate, dialog, error and
 * warning values.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.launch.SingleLiveEvent
import app.model.CoordinateData
import app.model.StaffData
import brand.DisplayBrand

class ListViewModel : ViewModel() {
    val refreshTrigger = MutableLiveData<Unit>()
    val selectionState = MutableLiveData<Map<String, Boolean>>()

    val staffEvent = SingleLiveEvent<StaffData>()
    val coordinateEvent = SingleLiveEvent<CoordinateData>()
    val dialogs = SingleLiveEvent<Unit>()
    val errors = SingleLiveEvent<DisplayBrand>()
    val warnings = SingleLiveEvent<DisplayBrand>()

    fun refresh() {
        // This uses setValue, so it must be called from the main thread.
        refreshTrigger.value = Unit
    }
}
