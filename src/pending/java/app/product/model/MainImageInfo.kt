package app.product.model

import x7.c_2

// 画像情報
data class MainImageInfo(
    @c_2("000")  val mainImageUrl: String,
    @c_2("120")  val thumbnailUrl: String,
    @c_2("180")  val image180: String,
    @c_2("360")  val image360: String,
    @c_2("60")   val image60: String,
    @c_2("info") val info: String,
)
