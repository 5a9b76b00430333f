/*
 * Maps a news Content record to News with its title, body and first related brand, choosing one
 * shop according to whether it is followed.
 */
package jp.draneno.app.data.api.mapper

import jp.lanteno.rising.sdk.model.Content
import jp.draneno.app.data.api.response.rising.News

class NewsMapper(private val content: Content) : ContentMapper<News> {

    private val title = content.getValue<String>("title")
    private val body = content.getValue<String>("body")

    private val brands = content.getRelatedContents("brand")
    private val shops = content.getRelatedContents("shop")

    override fun convert(): News {
        // Prefer the first followed shop, otherwise fall back to the first shop
        var shop: Content? = shops?.firstOrNull { it.following }
        // Example: shops [A unfollowed, B followed] yields B; [A, B] both unfollowed yields A; a
        // null or empty list leaves shop null.
        if (shop == null) shop = shops?.firstOrNull()

        return News(
            id = content.resourceId,
            title = title,
            body = body,
            brand = brands?.firstOrNull()?.let { BrandMapper(it).convert() },
            shop = shop?.let { ShopMapper(it).convert() },
            images = content.images,
            publishedAt = content.publishedAt
        )
    }
}
