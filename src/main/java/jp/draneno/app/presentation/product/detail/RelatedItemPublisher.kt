package jp.draneno.app.presentation.product.detail

import app.callback.Callback
import app.cart.ItemLink
import app.model.cart.Item
import app.model.BrandData

class RelatedItemPublisher(
    private val model: ProductViewModel
): Callback<Item> {
    override fun onResult(item: Item) {

        // Sent before the ItemLink cast, which throws if the value has another type.
        model.trackingRepository.sendEvent(
            category = "\u30a2\u30a4\u30c6\u30e0\u8a73\u7d30",
            action = "\u30a2\u30a4\u30c6\u30e0",
            label = "\u95a2\u9023\u30a2\u30a4\u30c6\u30e0",
            value = item.title)

        model.googleAnalytics.createItemUrl(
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
