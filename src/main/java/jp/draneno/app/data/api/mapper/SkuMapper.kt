/*
 * Maps a SKU Content record to a Sku with its color details and first related product.
 * ProductMapper converts that product along with the product's own SKUs.
 */
package jp.draneno.app.data.api.mapper

import jp.lanteno.rising.sdk.model.Content
import jp.draneno.app.data.api.response.rising.Sku

class SkuMapper(private val content: Content) : ContentMapper<Sku> {

    private val color = content.getValue<String>("color")
    private val colorType = content.getValue<String>("color_type")

    /**
     * A null or empty related list leaves product null.
     */
    private val products = content.getRelatedContents("product")

    override fun convert(): Sku {
        return Sku(
            id = content.resourceId,
            images = content.images,
            color = color,
            colorType = colorType,
            product = products?.firstOrNull()?.let { ProductMapper(it).convert() }
        )
    }
}
