/*
 * Holds the parsed banner response. withoutEmptyBanners returns a copy whose bannerInfo keeps only
 * entries with a non-empty phone image name, so null entries are dropped too, and every other
 * field is kept.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("banner_info")
    val bannerInfo: List<app.model.BannerInfo>,
    @SerializedName("medium_banner_info")
    val mediumBannerInfo: List<app.model.MediumBannerInfo>?,
    @SerializedName("news_info")
    val newsInfo: List<app.model.NewsInfo>?,
    @SerializedName("message")
    val message: String,
    @SerializedName("response_code")
    val responseCode: String
) {
    fun withoutEmptyBanners(): Banner {
        // Entries may be null when parsed from JSON
        val filteredBannerInfo = bannerInfo.filter { !it?.imgNameSp.isNullOrEmpty() }
        return copy(bannerInfo = filteredBannerInfo)
    }
}
