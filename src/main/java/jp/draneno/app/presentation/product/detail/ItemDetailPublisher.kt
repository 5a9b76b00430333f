/*
 * Handles a tapped Item in two steps. First it records a select-content tracking event from fixed
 * screen, type and group strings plus the item title. Then it builds a brand search URL from the
 * coordinate's GA-tagged URL, the item URL, manEntrCd and the repository brands, and posts an
 * ItemLink carrying that URL to productEvent.
 */
package jp.draneno.app.presentation.product.detail

import app.callback.Callback
import app.cart.ItemLink
import app.model.cart.Item
import app.model.BrandData

class ItemDetailPublisher(
    private val model: ProductViewModel
): Callback<Item> {
    override fun onResult(item: Item) {
        model.trackingRepository.sendSelectContent(
            screenName = "\u30a2\u30a4\u30c6\u30e0\u8a73\u7d30",
            contentType = "\u30a2\u30a4\u30c6\u30e0",
            contentGroup = "\u30ab\u30c6\u30b4\u30ea\u30fc\u30a2\u30a4\u30b3\u30f3\u30e9\u30f3\u30ad\u30f3\u30b0_\u30a2\u30a4\u30c6\u30e0",
            contentID = item.title
        )

        // coordinateBinding must already hold a value when this runs, or the !! throws before
        // productEvent is set.
        model.googleAnalytics.getBrandSearchUrl(
            model.coordinateBinding.value!!.urlWithGAParam,
            item.getItemUrl(model.app),
            item.manEntrCd,
            model.productRepository.brands() as List<BrandData>
        ).also {
            model.productEvent.value =
                ItemLink.fromItem(item, model.app, it)
        }
    }
}
