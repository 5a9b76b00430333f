package app.banner

import x7.c_2

data class BannerIncludeSettingJS(
        @c_2("personal_navi") val personalNavi: Setting,
        @c_2("headline_banner") val headlineBanner: Setting
) {
    data class Setting(
            @c_2("visible") val visible: Boolean,
            @c_2("html_url") val htmlUrl: String
    )

    companion object {
        /**
         * Both banners are hidden with empty URLs until real settings replace this.
         */
        fun getDefault() = BannerIncludeSettingJS(
                personalNavi = Setting(visible = false, htmlUrl = ""),
                headlineBanner = Setting(visible = false, htmlUrl = "")
        )
    }
}
