/*
 * Gson-mapped shop with its name, kana reading, shop code and numeric id.
 */
package app.review

import com.google.gson.annotations.SerializedName

data class Shop(
    @SerializedName("name") val name: String,
    @SerializedName("name_kana") val name_kana: String,
    @SerializedName("shop_code") val shopCode: String,
    @SerializedName("shop_id") val shopId: Int
)
