/*
 * Handles a tap on the staff of a recommended blog. When staff is null nothing happens; otherwise
 * it tracks the staff name and publishes the staff through staffEvent.
 */
package jp.draneno.app.presentation.home

import app.callback.Callback
import app.model.BlogData

class RecommendedStaffListener(private val viewModel: HomeViewModel) : Callback<BlogData> {
  override fun onResult(item: BlogData) {
    item.staff?.let {
      viewModel.trackEvent("あなたにおすすめのブログ", "あなたにおすすめのブログ", it.name)
      // trackEvent above accepts a null name, but the brand-content event needs a non-null name.
      it.name?.let { name ->
        viewModel.trackingRepository.trackBrandContent(
            viewModel.pickupKeyword,
            "ブログ",
            "あなたにおすすめのブログ_スタッフ",
            name
        )
      }
      viewModel.staffEvent.value = it
    }
  }
}
