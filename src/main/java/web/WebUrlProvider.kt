package web

import app.data.GoogleAnalytics

/**
 * The web pages the member card screen opens, each with the app's utm parameters, taken from the
 * app's URL provider.
 */
class WebUrlProvider(private val urls: GoogleAnalytics) {
    /** Purchases made in the shops. */
    fun purchaseHistoryUrl(): String = urls.getShopHistoryUrl()

    fun mypageUrl(): String = urls.getMyPageUrl()

    /** Purchases made in the online store. */
    fun onlineStoreUrl(): String = urls.getOnlinePurchaseHistoryUrl()

    fun pointUrl(): String = urls.getPointHistoryUrl()

    /** The digital closet that holds the member card. */
    fun memberCardUrl(): String = urls.getClosetBannerUrl()

    /** Campaign page behind the card image. */
    fun memberCardImageUrl(): String = urls.getOnlineCouponUrl()

    /** Coupon usage page behind the points banner. */
    fun pointsText(): String = urls.getCouponUsageUrl()
}
