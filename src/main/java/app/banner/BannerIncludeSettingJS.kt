/*
 * Settings for the personal navigation and headline banner, each a visible flag and an HTML URL
 * mapped by Gson from snake_case JSON keys; getDefault returns both with visible false.
 */
package app.banner

import com.google.gson.annotations.SerializedName

data class BannerIncludeSettingJS(
        @SerializedName("personal_navi") val personalNavi: Setting,
        @SerializedName("headline_banner") val headlineBanner: Setting
) {
    data class Setting(
            @SerializedName("visible") val visible: Boolean,
            @SerializedName("html_url") val htmlUrl: String
    )

    companion object {
        fun getDefault() = BannerIncludeSettingJS(
                personalNavi = Setting(visible = false, htmlUrl = ""),
                headlineBanner = Setting(visible = false, htmlUrl = "")
        )
    }
}
