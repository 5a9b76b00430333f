/*
 * Holds one parsed item record. Every property is nullable and defaults to null, so a missing JSON
 * key stays null, and Kotlin emits a no-argument constructor so the class can be built with no
 * arguments.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ItemModel(
    @SerializedName("brandid")
    var brandId: String?=null,
    @SerializedName("category1")
    var category1: String?=null,
    @SerializedName("category2")
    var category2: String?=null,
    @SerializedName("id")
    var id: String?=null,
    @SerializedName("item_image_url")
    var itemImageUrl: String?=null,
    @SerializedName("item_sku_image_url")
    var itemSkuImageUrl: String?=null,
    @SerializedName("item_url")
    var itemUrl: String?=null,
    @SerializedName("name")
    var name: String?=null,
    @SerializedName("price_tax")
    var priceTax: Int?=null,
    @SerializedName("sku")
    var sku: String?=null,
    @SerializedName("quantity")
    var quantity: Int?=null
)
