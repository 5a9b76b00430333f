/*
 * Gson model of the shop object inside Item, keeping its id, code, name and name_kana as Strings.
 */
package jp.draneno.app.data.api.response.staffstart.blog

import com.google.gson.annotations.SerializedName

data class Shop(
    @SerializedName("shop_id")
    val shopID: String,
    @SerializedName("shop_code")
    val shopCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_kana")
    val nameKana: String
)
