package jp.draneno.app.data.api.response.staffstart.review

import com.google.gson.annotations.SerializedName

/** The code/name pairs a reviewed product carries (category, parent category, gender), and its label. */
data class Category(@SerializedName("code") val code: String?, @SerializedName("name") val name: String?)

data class ParentCategory(@SerializedName("code") val code: String?, @SerializedName("name") val name: String?)

data class Gender(@SerializedName("code") val code: String?, @SerializedName("name") val name: String?)

data class LabelX(
    @SerializedName("label_code") val labelCode: String?,
    @SerializedName("label_id") val labelId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("name_kana") val nameKana: String?
)
