/*
 * Handles a tap on a recommended item. If rqid is non-empty and currentCode is set, it calls
 * fetchItemDetail with "ap111". It then tracks the item title and passes the item to shareProduct.
 */
package jp.draneno.app.presentation.home

import app.account.RecommendedItem
import app.callback.Callback
import app.extension.observeOnMainObservable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class RecommendedItemListener(private val viewModel: HomeViewModel) :
    Callback<RecommendedItem> {
  override fun onResult(item: RecommendedItem) {
    item.rqid?.let {
      if (it.isNotEmpty()) {
        // Unlike the blog and coordinate listeners, this subscription is added to
        // activityRepository, so disposing that container also cancels this request.
        viewModel.currentCode?.let { code ->
          viewModel.recommendRepository.fetchItemDetail(item.item, "ap111", it, code)
              .observeOnMainObservable()
              .subscribeBy(ItemErrorLogger, ItemResultIgnorer)
              .addTo(viewModel.activityRepository)
        }
      }
    }
    // Tracking and sharing run even when a missing or empty rqid skips the fetch.
    viewModel.trackEvent("あなたにおすすめのアイテム", "あなたにおすすめのアイテム", item.item.title)
    viewModel.trackingRepository.trackBrandContent(
        viewModel.pickupKeyword,
        "アイテム",
        "あなたにおすすめのアイテム_アイテム",
        item.item.title
    )
    viewModel.shareProduct(viewModel.application, item.item)
  }
}
