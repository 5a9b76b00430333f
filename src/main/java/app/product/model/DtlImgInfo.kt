/*
 * Maps one detail image's JSON object onto properties: the numbered keys and COLOR_CD become named
 * fields, and only mainImageUrl, thumbnailUrl and info are public.
 */
package app.product.model

import com.google.gson.annotations.SerializedName

data class DtlImgInfo(
    @SerializedName("000") val mainImageUrl: String,
    @SerializedName("120") val thumbnailUrl: String,
    @SerializedName("180") private val image180: String,
    @SerializedName("360") private val image360: String,
    @SerializedName("60") private val image60: String,
    @SerializedName("COLOR_CD") private val colorCode: String,
    @SerializedName("info") val info: String,
)
