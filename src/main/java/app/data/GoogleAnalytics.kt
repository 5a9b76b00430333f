package app.data

import analytics.screen.AnalyticsEventParams
import app.model.BrandData

/**
 * Screen analytics and the outbound web URLs tagged for them (implemented by
 * app.analytics.UtmUrlProvider over FirebaseAnalytics).
 */
interface GoogleAnalytics {
    fun syncUserId()

    fun trackScreenView(param: AnalyticsEventParams, screenClass: String)

    fun trackScreenEvent(param: AnalyticsEventParams)

    fun getAboutAppUrl(): String

    fun getTermsUrl(): String

    fun getOnlineStoreUrl(): String

    fun getClosetBannerUrl(): String

    fun getBrowsingHistoryUrl(baseUrl: String?, brand: String?): String

    fun getOnlinePurchaseHistoryUrl(): String

    fun getPointHistoryUrl(): String

    fun getCouponUsageUrl(): String

    fun getOnlineCouponUrl(): String

    fun getChangeProfileUrl(): String

    fun getShopHistoryUrl(): String

    fun getFaqUrl(): String

    fun getAppGuideUrl(): String

    fun getFaqMailUrl(): String

    fun getContactUrl(): String

    fun getOnlineStoreAppUrl(): String

    fun getMyPageUrl(): String

    fun getHomeUrl(baseUrl: String?, brand: String?): String

    fun getHomeCampaignUrl(baseUrl: String?, brand: String?): String

    fun getNewsUrl(baseUrl: String?, brand: String?): String

    fun getBrandDetailUrl(baseUrl: String?, brand: String?): String

    fun getBrandDetailAltUrl(baseUrl: String?, brand: String?): String

    fun getBrandDetailCampaignUrl(baseUrl: String?, brand: String?): String

    fun getItemDetailUrl(baseUrl: String?, brand: String?): String

    fun getItemHomeUrl(baseUrl: String?, brand: String?): String

    fun getBrandItemUrl(baseUrl: String?, brand: String?): String

    fun getCoordinateUrl(baseUrl: String?, brand: String?): String

    fun getBrandBaseUrl(originalUrl: String, baseUrl: String?): String

    fun getBrandSearchUrl(originalUrl: String, baseUrl: String?, brand: String?, allBrands: List<BrandData>): String

    /** Item page URL handed to the share sheet, tagged as shared from the app for the item's brand. */
    fun createShareUrl(itemPath: String, itemId: String?): String

    /** Item page URL put on the clipboard; tagged the same way as a shared one. */
    fun createCopyUrl(itemPath: String, itemId: String?): String

    fun buildShareLink(itemPath: String, itemId: String?): String
}
