/*
 * Holds the reply to an add-to-cart request as parsed by Gson, including the ids of the added item
 * and SKU.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CartAdd(
    @SerializedName("response_code") var responseCode: String,
    @SerializedName("message") var message: String,
    @SerializedName("karte_cart_items") var karteItems: KarteItems?,
    @SerializedName("added_item_id") var addedItemId: String,
    @SerializedName("added_item_sku_id") var addedItemSkuId: String
)
