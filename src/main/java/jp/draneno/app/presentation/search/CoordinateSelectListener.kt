/*
 * Forwards a coordinate chosen in a list item to the view model's itemClickEvent, so observers
 * receive the selection.
 */
package jp.draneno.app.presentation.search

import app.callback.Callback
import app.model.CoordinateData

class CoordinateSelectListener(private val model: SearchCoordinateWithStaffStartResultViewModel) : Callback<CoordinateData> {
    override fun onResult(value: CoordinateData) {
        model.itemClickEvent.value = value
    }
}
