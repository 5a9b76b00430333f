package app.product.model

import com.google.gson.annotations.SerializedName

// 画像情報
data class MainImageInfo(
    @SerializedName("000")  val mainImageUrl: String,
    @SerializedName("120")  val thumbnailUrl: String,
    @SerializedName("180")  val image180: String,
    @SerializedName("360")  val image360: String,
    @SerializedName("60")   val image60: String,
    @SerializedName("info") val info: String,
)
