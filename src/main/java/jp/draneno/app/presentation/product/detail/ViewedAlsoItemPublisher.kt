/*
 * Handles a tapped recommended item by running three steps in order. It records a select-content
 * event with the wrapped item's title and then calls trackRecommendationClick. Finally it builds a
 * brand search URL from the coordinate's GA-tagged URL and posts an ItemLink for the wrapped item
 * to productEvent.
 */
package jp.draneno.app.presentation.product.detail

import app.account.RecommendedItem
import app.callback.Callback
import app.cart.ItemLink
import app.model.BrandData

class ViewedAlsoItemPublisher(
    private val model: ProductViewModel
): Callback<RecommendedItem> {
    override fun onResult(item: RecommendedItem) {
        model.trackingRepository.sendSelectContent(
            screenName = "\u30a2\u30a4\u30c6\u30e0\u8a73\u7d30",
            contentType = "\u30a2\u30a4\u30c6\u30e0",
            contentGroup = "\u3053\u306e\u30a2\u30a4\u30c6\u30e0\u3092\u898b\u305f\u4eba\u306f\u3053\u3093\u306a\u30a2\u30a4\u30c6\u30e0\u3082\u898b\u3066\u3044\u307e\u3059",
            contentID = item.item.title
        )

        // Gets the whole RecommendedItem, not just the inner item used elsewhere in this method.
        model.trackRecommendationClick(item)

        // coordinateBinding must hold a value or the !! throws after both tracking calls have
        // already run.
        model.googleAnalytics.getBrandSearchUrl(
            model.coordinateBinding.value!!.urlWithGAParam,
            item.item.getItemUrl(model.app),
            item.item.manEntrCd,
            model.productRepository.brands() as List<BrandData>
        ).also {
            model.productEvent.value =
                ItemLink.fromItem(item.item, model.app, it)
        }
    }
}
