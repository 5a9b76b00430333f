package app.review

import com.google.gson.annotations.SerializedName

/**
 * The label (brand) of the review's main product, kept apart from the review's own Label.
 */
data class MainProductLabel(
    @SerializedName("label_code") val labelCode: String?,
    @SerializedName("label_id") val labelId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("name_kana") val nameKana: String?
)
