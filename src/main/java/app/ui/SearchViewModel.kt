/*
 * Holds a refresh trigger and a selection map as MutableLiveData, plus SingleLiveEvent fields for
 * staff, coordinate, blog and brand data; it declares no refresh() method.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.launch.SingleLiveEvent
import app.model.BlogData
import app.model.BrandData
import app.model.CoordinateData
import app.model.StaffData

class SearchViewModel : ViewModel() {
    val refreshTrigger = MutableLiveData<Unit>()
    val selectionState = MutableLiveData<Map<String, Boolean>>()

    val staffEvent = SingleLiveEvent<StaffData>()
    val coordinateEvent = SingleLiveEvent<CoordinateData>()
    val blogEvent = SingleLiveEvent<BlogData>()
    val brandEvent = SingleLiveEvent<BrandData>()
}
