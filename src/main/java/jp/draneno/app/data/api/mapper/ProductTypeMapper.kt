/*
 * Maps a product type Content record to a ProductType with its resource id and a name read once at
 * construction.
 */
package jp.draneno.app.data.api.mapper

import jp.lanteno.rising.sdk.model.Content
import jp.draneno.app.data.api.response.rising.ProductType

class ProductTypeMapper(private val content: Content) : ContentMapper<ProductType> {

    private val name = content.getValue<String>("name")

    override fun convert(): ProductType {
        return ProductType(
            id = content.resourceId,
            name = name
        )
    }
}
