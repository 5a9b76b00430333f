package jp.draneno.app.presentation.home

import app.callback.Callback
import app.cart.ItemLink
import app.feed.ScreenType
import app.model.cart.Item

class RankingItemListener(private val viewModel: HomeViewModel) : Callback<Item> {
  override fun onResult(item: Item) {
    // Both tracking calls run before the link is built, so the click is recorded even if building
    // the URL throws.
    viewModel.trackEvent("ランキング", "ランキング", item.title)
    viewModel.trackingRepository.trackClick(
        viewModel.pickupKeyword,
        "アイテム",
        "ランキング_アイテム",
        item.title
    )
    // HOME uses buildHomeUrl; every other ScreenType, including any added later, falls through to
    // buildItemUrl.
    val url = when (viewModel.searchType) {
      ScreenType.HOME -> {
        viewModel.googleAnalytics.buildHomeUrl(
            item.getItemUrl(viewModel.application),
            item.manEntrCd
        )
      }

      else -> {
        viewModel.googleAnalytics.buildItemUrl(item.getItemUrl(viewModel.application), item.manEntrCd)
      }
    }
    viewModel.rankingLiveData.n(
        ItemLink.create(item, viewModel.application, url)
    )
  }
}
