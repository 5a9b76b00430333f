/*
 * Handles a tap on a ranking item. It sends an analytics event and a brand-content event with the
 * item title, builds a URL from the item URL and manEntrCd according to the view model's
 * searchType, and publishes an ItemLink through productEvent.
 */
package jp.draneno.app.presentation.home

import app.callback.Callback
import app.cart.ItemLink
import app.feed.ScreenType
import app.model.cart.Item

class RankingItemListener(private val viewModel: HomeViewModel) : Callback<Item> {
  override fun onResult(item: Item) {
    viewModel.trackEvent("ランキング", "ランキング", item.title)
    viewModel.trackingRepository.trackBrandContent(
        viewModel.pickupKeyword,
        "アイテム",
        "ランキング_アイテム",
        item.title
    )
    // HOME uses getItemHomeUrl; every other ScreenType, including any added later, falls through to
    // getBrandItemUrl.
    val url = when (viewModel.searchType) {
      ScreenType.HOME -> {
        viewModel.googleAnalytics.getItemHomeUrl(
            item.getItemUrl(viewModel.application),
            item.manEntrCd
        )
      }

      else -> {
        viewModel.googleAnalytics.getBrandItemUrl(item.getItemUrl(viewModel.application), item.manEntrCd)
      }
    }
    // productEvent is set last, so observers get a link whose URL has already been chosen by
    // searchType.
    viewModel.productEvent.value =
        ItemLink.fromItem(item, viewModel.application, url)
  }
}
