package app.banner

import x7.c_2

data class BrandBannerIncludeSettingJS(
        @c_2("headline_banner") val headlineBanner: Setting
) {
    data class Setting(
            @c_2("visible") val visible: Boolean,
            @c_2("html_url") val htmlUrl: String,
            @c_2("common_headline_banner_visible") val commonHeadlineBannerVisible: Boolean?
    )

    companion object {
        /**
         * The banner is hidden with an empty URL, and the common flag stays null.
         */
        fun getDefault() = BrandBannerIncludeSettingJS(
                headlineBanner = Setting(visible = false, htmlUrl = "", commonHeadlineBannerVisible = null)
        )
    }
}
