/*
 * Brand-page variant holding only a headline banner setting, which adds a nullable flag for the
 * common headline banner; getDefault returns it with visible false and that flag null.
 */
package app.banner

import com.google.gson.annotations.SerializedName

data class BrandBannerIncludeSettingJS(
        @SerializedName("headline_banner") val headlineBanner: Setting
) {
    data class Setting(
            @SerializedName("visible") val visible: Boolean,
            @SerializedName("html_url") val htmlUrl: String,
            @SerializedName("common_headline_banner_visible") val commonHeadlineBannerVisible: Boolean?
    )

    companion object {
        fun getDefault() = BrandBannerIncludeSettingJS(
                headlineBanner = Setting(visible = false, htmlUrl = "", commonHeadlineBannerVisible = null)
        )
    }
}
