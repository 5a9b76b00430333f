/*
 * Handles a tap on a checked item. It sends an analytics event and a brand-content event keyed by
 * the view model's pickupKeyword, both labelled with the item title, and then passes the item to
 * shareProduct.
 */
package jp.draneno.app.presentation.home

import app.callback.Callback
import app.model.cart.Item

class CheckedItemListener(private val viewModel: HomeViewModel) : Callback<Item> {
  override fun onResult(item: Item) {
    viewModel.trackEvent("チェックしたアイテム", "チェックしたアイテム", item.title)
    viewModel.trackingRepository.trackBrandContent(
        viewModel.pickupKeyword,
        "アイテム",
        "チェックしたアイテム_アイテム",
        item.title
    )
    viewModel.shareProduct(viewModel.application, item)
  }
}
