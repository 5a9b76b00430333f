/*
 * Handles a tapped related Item the same way as ItemDetailPublisher, differing only in the content
 * group string it tracks. It sends the select-content event first, then builds the brand search
 * URL and posts an ItemLink to productEvent.
 */
package jp.draneno.app.presentation.product.detail

import app.callback.Callback
import app.cart.ItemLink
import app.model.cart.Item
import app.model.BrandData

class RelatedItemPublisher(
    private val model: ProductViewModel
): Callback<Item> {
    override fun onResult(item: Item) {

        model.trackingRepository.sendSelectContent(
            screenName = "\u30a2\u30a4\u30c6\u30e0\u8a73\u7d30",
            contentType = "\u30a2\u30a4\u30c6\u30e0",
            contentGroup = "\u95a2\u9023\u30a2\u30a4\u30c6\u30e0",
            contentID = item.title)

        // Needs a non-null coordinateBinding value; the brands list is cast unchecked to
        // List<BrandData>.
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
