/*
 * Gson-mapped result of a pin edit: the updated favorite items plus the ids and SKU ids of the
 * added or deleted item, all nullable. Its fields are var and can be reassigned after parsing.
 */
package jp.draneno.app.data.api.response.c21

import com.google.gson.annotations.SerializedName

data class PinEdit(
    @SerializedName("response_code")
    var responseCode: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("karte_favorite_items")
    var karteItems: KarteItems?,
    @SerializedName("added_item_id")
    var addedItemId: String?,
    @SerializedName("added_item_sku_id")
    var addedItemSkuId: String?,
    @SerializedName("deleted_item_id")
    var deletedItemId: String?,
    @SerializedName("deleted_item_sku_id")
    var deletedItemSkuId: String?,
)
