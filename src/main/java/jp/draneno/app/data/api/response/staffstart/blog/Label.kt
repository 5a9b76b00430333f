/*
 * Gson model of the label object inside Item, keeping its id, code, name and name_kana as Strings.
 */
package jp.draneno.app.data.api.response.staffstart.blog

import com.google.gson.annotations.SerializedName

data class Label(
    @SerializedName("label_id")
    val labelID: String,
    @SerializedName("label_code")
    val labelCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_kana")
    val nameKana: String
)
