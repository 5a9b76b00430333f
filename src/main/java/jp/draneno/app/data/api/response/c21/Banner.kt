/*
 * Parsed banner response holding the main banner list, optional medium banners and news, and a
 * private message and response code.
 */
package jp.draneno.app.data.api.response.c21

import app.model.BannerInfo
import app.model.MediumBannerInfo
import app.model.NewsInfo
import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("banner_info") val bannerInfo: List<BannerInfo>,
    @SerializedName("medium_banner_info") val mediumBannerInfo: List<MediumBannerInfo>?,
    @SerializedName("news_info") val newsInfo: List<NewsInfo>?,
    @SerializedName("message") private val message: String,
    @SerializedName("response_code") private val responseCode: String
) {
    // Keeps only banners that have a smartphone image.
    fun filterBlankBanners(): Banner =
        this.copy(bannerInfo = bannerInfo.filter { !it?.imgNameSp.isNullOrEmpty() })
}
