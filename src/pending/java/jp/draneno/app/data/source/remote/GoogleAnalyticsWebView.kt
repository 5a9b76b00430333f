/*
 * Adds fixed source and medium parameters, plus content, campaign and brand values chosen per
 * screen, to a web page Uri. Each subclass supplies its own values to the base constructor, and
 * addUtmParams passes every non-null pair on through the appendQueryParameter extension.
 */
package jp.draneno.app.data.source.remote

import android.net.Uri
import jc.appendQueryParameter
import jc.format
import jp.draneno.app.data.api.response.message.Message
import pb.NewsBody

//　URLにutmパラメーターを付与する
sealed class GoogleAnalyticsWebView(
    private val utmContent: String? = null,
    private val utmCampaign: String? = null,
    private val brand: String? = null
) {

    private fun utmParams(): Map<String, String?> {
        return mapOf(
            "utm_source" to "palshopapp",
            "utm_medium" to "app_a",
            "utm_content" to utmContent,
            "utm_campaign" to utmCampaign,
            "b" to brand
        )
    }

    fun addUtmParams(uri: Uri?): Uri? {
        // A null uri returns null without building any parameters.
        var original = uri ?: return null
        utmParams().entries.forEach { entry ->
            val key = entry.key
            // Null values are skipped. For example, BannerIncludeSetting sets no brand, so it adds
            // no "b" key.
            val value = entry.value ?: return@forEach
            original = original.appendQueryParameter(key, value)
        }
        return original
    }

    /**
     * All three values are read from originalUrl's own query; any that are absent become null and
     * are not appended.
     */
    data class ProductHtml(val originalUrl: String) : GoogleAnalyticsWebView(
        utmContent = Uri.parse(originalUrl).getQueryParameter("utm_content"),
        utmCampaign = Uri.parse(originalUrl).getQueryParameter("utm_campaign"),
        brand = Uri.parse(originalUrl).getQueryParameter("b")
    )

    data class BannerIncludeSetting(val campaign: String) : GoogleAnalyticsWebView(
        utmContent = "app_home",
        utmCampaign = campaign
    )

    data class MessageHtml(val message: Message) : GoogleAnalyticsWebView(
        utmContent = "app_message",
        utmCampaign = "${message.brandCode}_${format(message.publishAt)}"
    )

    data class NewsHtml(val body: NewsBody) : GoogleAnalyticsWebView(
        utmContent = "app_news",
        utmCampaign = "${body.newsId}_${format(body.publishAt)}"
    )

    class ProductPinHtml : GoogleAnalyticsWebView(utmContent = "app_item", utmCampaign = "app_favorite")
}
