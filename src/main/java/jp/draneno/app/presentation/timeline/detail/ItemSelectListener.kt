/*
 * Relays a tapped staff row to the view model's staffSelectEvent so the screen can react to the
 * selection.
 */
package jp.draneno.app.presentation.timeline.detail

import app.callback.Callback
import app.model.StaffData

class ItemSelectListener(private val viewModel: ShopViewModel) : Callback<StaffData> {
    override fun onResult(item: StaffData) {
        viewModel.staffSelectEvent.post(item)
    }
}
