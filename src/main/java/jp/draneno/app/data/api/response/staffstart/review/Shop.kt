/*
 * Gson model of a review's shop: id, code, name and name_kana, each an optional string.
 */
package jp.draneno.app.data.api.response.staffstart.review

import com.google.gson.annotations.SerializedName

data class Shop(
    @SerializedName("shop_id") val shopId: String?,
    @SerializedName("shop_code") val shopCode: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("name_kana") val nameKana: String?
)
