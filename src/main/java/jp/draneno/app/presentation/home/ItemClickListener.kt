package jp.draneno.app.presentation.home

import brand.DisplayBrand
import app.callback.Callback

class ItemClickListener(
    private val viewModel: HomeViewModel
) : Callback<DisplayBrand> {

    override fun onResult(item: DisplayBrand) {
        // The add-brand entry opens the brand list and skips the selection lock and tracking.
        if (item.isAddBrand) {
            viewModel.onBrandListClick()
            return
        }

        //連続でブランドタップを許可しない
        if (viewModel.brandSelecting.value!!) return
        viewModel.brandSelecting.value = true

        viewModel.onFollowBrandClick(item)
        viewModel.trackScreen()

        // Read after onFollowBrandClick, so this tracks whatever selectedBrand holds then.
        viewModel.trackingRepository.trackHomeBrand(
            viewModel.selectedBrand.value
        )
    }
}
