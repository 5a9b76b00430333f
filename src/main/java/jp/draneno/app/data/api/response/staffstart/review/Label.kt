/*
 * Brand label on a review, holding its code, numeric id, name and the kana form of that name.
 */
package jp.draneno.app.data.api.response.staffstart.review

import com.google.gson.annotations.SerializedName

data class Label(
    @SerializedName("label_code")
    val labelCode: String,
    @SerializedName("label_id")
    val labelId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_kana")
    val nameKana: String
)
