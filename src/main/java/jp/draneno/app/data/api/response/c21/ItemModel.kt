/*
 * Item record inside a cart response, mapped by Gson. Every property is nullable, so a key absent
 * from the JSON leaves that property null instead of failing the parse.
 */
package jp.draneno.app.data.api.response.c21

import com.google.gson.annotations.SerializedName

/**
 * Holds both an item-level and an SKU-level image URL. priceTax and quantity are the only numeric
 * fields.
 */
data class ItemModel(
    @SerializedName("brandid") val brandId: String?,
    @SerializedName("category1") val category1: String?,
    @SerializedName("category2") val category2: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("item_image_url") val itemImageUrl: String?,
    @SerializedName("item_sku_image_url") val itemSkuImageUrl: String?,
    @SerializedName("item_url") val itemUrl: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("price_tax") val priceTax: Int?,
    @SerializedName("sku") val sku: String?,
    @SerializedName("quantity") val quantity: Int?
)
