package app.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of apps_shoplist.
 */
data class ShopResponse(
    @SerializedName("response_code") val responseCode: String,
    @SerializedName("message") val message: String?,
    @SerializedName("shops") val shops: List<ShopData>?,
    @SerializedName("meta") val meta: Meta?
)
