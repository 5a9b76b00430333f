/*
 * Builds a Product from one Content record. Text, prices, size and start time are read when the
 * mapper is constructed, and related records are mapped when convert runs. Brand and product type
 * keep only the first related entry, while SKUs and categories are mapped in full, in list order.
 */
package jp.draneno.app.data.api.mapper

import jp.lanteno.rising.sdk.model.Content
import jp.draneno.app.data.api.response.rising.Product

class ProductMapper(private val content: Content) : ContentMapper<Product> {

    private val name = content.getValue<String>("name")
    private val displayName = content.getValue<String>("display_name")
    private val introduction = content.getValue<String>("introduction")
    private val url = content.getValue<String>("url")
    /**
     * Prices come from getIntValue rather than the string getter and pass through unchanged as
     * regularPrice and salePrice.
     */
    private val regularPrice = content.getIntValue("regular_price")
    private val salePrice = content.getIntValue("sale_price")
    private val size = content.getValue<String>("size")
    private val startedTime = content.getLongValue("started_time")

    private val brands = content.getRelatedContents("brand")
    /**
     * SkuMapper maps each SKU's own related product back through ProductMapper, so these two
     * mappers call each other as far as the related data reaches.
     */
    private val skus = content.getRelatedContents("sku")
    private val productCategories = content.getRelatedContents("product_category")
    private val productTypes = content.getRelatedContents("product_type")

    override fun convert(): Product {
        return Product(
            id = content.resourceId,
            images = content.images,
            name = name,
            displayName = displayName,
            introduction = introduction,
            url = url,
            regularPrice = regularPrice,
            salePrice = salePrice,
            size = size,
            startedTime = startedTime,
            brand = brands?.firstOrNull()?.let { BrandMapper(it).convert() },
            skus = skus?.map { SkuMapper(it).convert() },
            productCategories = productCategories?.map { ProductCategoryMapper(it).convert() },
            productType = productTypes?.firstOrNull()?.let { ProductTypeMapper(it).convert() },
            externalId = content.externalId,
            following = content.following
        )
    }
}
