/*
 * Parsed result of adding an item to the cart: the response code and message, optional KarteItems,
 * and the id and SKU id of the added item.
 */
package jp.draneno.app.data.api.response.c21

import com.google.gson.annotations.SerializedName

data class CartAdd(
    @SerializedName("response_code") val responseCode: String,
    @SerializedName("message") val message: String,
    @SerializedName("karte_cart_items") val karteItems: KarteItems?,
    @SerializedName("added_item_id") val addedItemId: String,
    @SerializedName("added_item_sku_id") val addedItemSkuId: String
)
