/*
 * Builds a Coordinate from one Content record. Title, body and start time are read when the mapper
 * is constructed, and six related lists are followed when convert runs. Brand, shop and staff keep
 * only their first entry. Tags, products and SKUs are mapped in full, in list order, each by its
 * own mapper.
 */
package jp.draneno.app.data.api.mapper

import jp.lanteno.rising.sdk.model.Content
import jp.draneno.app.data.api.response.rising.Coordinate

class CoordinateMapper(private val content: Content) : ContentMapper<Coordinate> {

    private val title = content.getValue<String>("title")
    private val body = content.getValue<String>("body")
    private val startedTime = content.getLongValue("started_time")

    private val brands = content.getRelatedContents("brand")
    private val shops = content.getRelatedContents("shop")
    private val staffs = content.getRelatedContents("staff")
    private val tags = content.getRelatedContents("tag")
    /**
     * ProductMapper and SkuMapper in turn map their own related products and SKUs, so one
     * Coordinate can pull in nested records as deep as the related data goes.
     */
    private val products = content.getRelatedContents("product")
    private val skus = content.getRelatedContents("sku")

    override fun convert(): Coordinate {
        return Coordinate(
            id = content.resourceId,
            externalId = content.externalId,
            title = title,
            body = body,
            startedTime = startedTime,
            brand = brands?.firstOrNull()?.let { BrandMapper(it).convert() },
            shop = shops?.firstOrNull()?.let { ShopMapper(it).convert() },
            staff = staffs?.firstOrNull()?.let { StaffMapper(it).convert() },
            tags = tags?.map { TagMapper(it).convert() },
            products = products?.map { ProductMapper(it).convert() },
            skuList = skus?.map { SkuMapper(it).convert() },
            images = content.images,
            publishedAt = content.publishedAt,
            following = content.following
        )
    }
}
