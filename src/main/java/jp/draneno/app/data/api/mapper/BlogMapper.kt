/*
 * Turns one blog Content record into a Blog. Title and start time are read when the mapper is
 * constructed, and related records are mapped only when convert runs. Brand, staff and shop keep
 * just the first related entry, while every tag is mapped in list order.
 */
package jp.draneno.app.data.api.mapper

import jp.lanteno.rising.sdk.model.Content
import jp.draneno.app.data.api.response.rising.Blog

class BlogMapper(private val content: Content) : ContentMapper<Blog> {

    private val title = content.getValue<String>("title")
    private val startedTime = content.getLongValue("started_time")

    /**
     * A null related list leaves the matching Blog field null; an empty list gives null for brand,
     * staff and shop, but an empty tag list.
     */
    private val brands = content.getRelatedContents("brand")
    private val staffs = content.getRelatedContents("staff")
    private val shops = content.getRelatedContents("shop")
    private val tags = content.getRelatedContents("tag")

    override fun convert(): Blog {
        return Blog(
            id = content.resourceId,
            title = title,
            startedTime = startedTime,
            brand = brands?.firstOrNull()?.let { BrandMapper(it).convert() },
            staff = staffs?.firstOrNull()?.let { StaffMapper(it).convert() },
            shop = shops?.firstOrNull()?.let { ShopMapper(it).convert() },
            tags = tags?.map {
                TagMapper(it).convert()
            },
            images = content.images,
            publishedAt = content.publishedAt,
            externalId = content.externalId,
            following = content.following
        )
    }
}
