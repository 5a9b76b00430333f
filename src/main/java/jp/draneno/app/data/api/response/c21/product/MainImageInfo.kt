package jp.draneno.app.data.api.response.c21.product

import com.google.gson.annotations.SerializedName

/**
 * メイン画像情報
 */
data class MainImageInfo(

    /** メイン画像URL */
    @SerializedName("000") val mainImageUrl: String,

    /** メイン画像URL */
    @SerializedName("120") val thumbnailUrl: String,

    /** メイン画像URL */
    @SerializedName("180") val image180: String,

    /** メイン画像URL */
    @SerializedName("360") val image360: String,

    /** メイン画像URL */
    @SerializedName("60") val image60: String,

    @SerializedName("info") val info: String
)
