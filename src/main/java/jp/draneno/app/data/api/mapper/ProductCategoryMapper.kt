/*
 * Maps a category Content record to a ProductCategory that holds only its resource id and name.
 */
package jp.draneno.app.data.api.mapper

import jp.lanteno.rising.sdk.model.Content
import jp.draneno.app.data.api.response.rising.ProductCategory

class ProductCategoryMapper(private val content: Content) : ContentMapper<ProductCategory> {

    /**
     * The name is read once, when the mapper is built.
     */
    private val name = content.getValue<String>("name")

    override fun convert(): ProductCategory {
        return ProductCategory(
            id = content.resourceId,
            name = name
        )
    }
}
