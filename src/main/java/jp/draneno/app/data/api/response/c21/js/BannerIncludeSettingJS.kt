/*
 * Gson-mapped display settings for two banner areas, personal navi and headline banner, each a
 * Setting with a visibility flag and an HTML URL.
 */
package jp.draneno.app.data.api.response.c21.js

import com.google.gson.annotations.SerializedName

/**
 * C21仕様のバナー表示設定
 */
data class BannerIncludeSettingJS(
        @SerializedName("personal_navi") val personalNavi: Setting,
        @SerializedName("headline_banner") val headlineBanner: Setting
) {

    data class Setting(
            @SerializedName("visible") val visible: Boolean,
            @SerializedName("html_url") val htmlUrl: String
    )
}
