/*
 * A news item with optional text, brand, shop and images; imageUrl is the first image's URL, or
 * null when there are no images.
 */
package jp.draneno.app.data.api.response.rising

import jp.lanteno.rising.sdk.model.Image

data class News(
    val id: String,
    val title: String?,
    val body: String?,
    val brand: Brand?,
    val shop: Shop?,
    val images: List<Image>?,
    val publishedAt: Long
) {
    val imageUrl: String? = this.images?.firstOrNull()?.imageUrl
}
