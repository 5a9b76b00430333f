/*
 * Declares methods that turn labels, types and names into String values for event, item,
 * promotion, custom and page-title fields. It also declares read-only String properties for
 * tracking, campaign, session, app, device and content-group values. setTracker takes a Tracker,
 * and setUserIdentifier takes a user id.
 */
package jp.draneno.app.data.source

import analytics.Tracker
import jp.draneno.app.data.api.response.rising.Brand

interface GoogleAnalyticsDataSource {

    // config

    fun setTracker(tracker: Tracker)

    fun getEventCategory(label: String, category: String): String

    fun getEventAction(label: String, action: String): String

    /**
     * Unlike the other get methods, this one returns String? and takes a nullable optionLabel.
     */
    fun getEventLabel(label: String, optionLabel: String?): String?

    fun getTransactionId(type: String, transactionId: String): String

    fun getItemCategory(type: String, category: String): String

    fun getItemName(type: String, productName: String): String

    fun getCustomParam(name: String, value: String): String

    fun getPromotionId(type: String, bannerId: String): String

    fun getPromotionName(type: String, bannerName: String): String

    // tracking

    val trackingId: String

    val clientId: String

    val screenName: String

    val campaignMedium: String

    val campaignContent: String

    val campaignName: String

    val campaignSource: String

    val campaignTerm: String

    val screenCategory: String

    val sessionId: String

    fun clearSession()

    val documentPath: String

    val referrer: String

    // info

    val appVersion: String

    val deviceModel: String

    val language: String

    // user

    fun setUserIdentifier(userId: String)

    /**
     * This takes a name and an identifier, following the same name-and-value shape as
     * getCustomMetric.
     */
    fun getCustomDimension(name: String, identifier: String): String

    fun getCustomMetric(name: String, value: String): String

    // content

    val contentGroup: String

    // brand

    fun getBrandListLabel(brandListLabel: String, screenName: String, brandName: String?, brands: List<Brand>): String

    // page title

    fun getPageTitle(screen: String, title: String): String
}
