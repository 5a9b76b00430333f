/*
 * Gson-mapped set of image paths for one colour, read from numeric JSON field names such as 000,
 * 120, 180, 360 and 60, plus colour code and info.
 */
package jp.draneno.app.data.api.response.c21.product

import com.google.gson.annotations.SerializedName

data class DtlImgInfo(
        /** メイン画像パス */
        @SerializedName("000")
        val mainImageUrl: String,
        /** サムネイル画像パス */
        @SerializedName("120")
        val thumbnailUrl: String,
        /** 180px */
        @SerializedName("180")
        val image180: String,
        /** 360px */
        @SerializedName("360")
        val image360: String,
        /** 60px */
        @SerializedName("60")
        val image60: String,
        @SerializedName("COLOR_CD")
        val colorCode: String,
        @SerializedName("info")
        val info: String
)
