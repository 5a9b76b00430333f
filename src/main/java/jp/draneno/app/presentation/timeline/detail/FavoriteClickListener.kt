/*
 * Passes a follow tap on a staff row to the view model, together with the row position the
 * listener was bound for.
 */
package jp.draneno.app.presentation.timeline.detail

import app.callback.Callback
import app.model.StaffData

class FavoriteClickListener(
    private val viewModel: ShopViewModel,
    private val position: Int
) : Callback<StaffData> {
    override fun onResult(item: StaffData) {
        viewModel.toggleStaffFollow(position, item)
    }
}
