package app.product.model

/**
 * JSON keys are size codes: "000" maps to the main image, "120" to the thumbnail.
 */
data class DtlImgInfo(
    @x7.c_2("000") val mainImageUrl: String,
    @x7.c_2("120") val thumbnailUrl: String,
    @x7.c_2("180") private val image180: String,
    @x7.c_2("360") private val image360: String,
    @x7.c_2("60") private val image60: String,
    @x7.c_2("COLOR_CD") private val colorCode: String,
    @x7.c_2("info") val info: String,
)
