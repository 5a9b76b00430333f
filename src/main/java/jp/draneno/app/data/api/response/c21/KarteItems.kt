/*
 * Cart summary mapped by Gson: a nullable list of ItemModel entries plus overall price, quantity
 * and status flag.
 */
package jp.draneno.app.data.api.response.c21

import com.google.gson.annotations.SerializedName

data class KarteItems(
    @SerializedName("item_model") val itemModel: List<ItemModel>?,
    @SerializedName("price") val price: Int?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("status") val status: Boolean?
)
