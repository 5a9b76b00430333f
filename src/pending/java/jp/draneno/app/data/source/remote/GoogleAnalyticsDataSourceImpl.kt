/*
 * Builds campaign-tagged URLs and logs Firebase Analytics events. Each URL method starts from
 * either a page URL held in a string resource or a URL the caller passes in. It appends query
 * parameters through the private helpers at the bottom and returns the result as a string. Methods
 * with a nullable input return the pal_base_url resource when the input they build on is null.
 * After any query already in the source URL, parameters follow a fixed order: the optional b, then
 * utm_source, utm_medium, utm_content and finally utm_campaign. The tracking methods talk straight
 * to the injected FirebaseAnalytics and share no state with the URL builders.
 */
package jp.draneno.app.data.source.remote

import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.pal.shopapp.R
import extensions.appendQueryParam
import jp.draneno.app.UserPreference
import jp.draneno.app.data.api.response.rising.Brand
import jp.draneno.app.data.source.GoogleAnalyticsDataSource
import screen.ScreenType

/**
 * Holds no mutable state: context is used only to read string resources, and analytics only to log
 * events and set the user id.
 */
class GoogleAnalyticsDataSourceImpl(
    private val context: Context,
    private val analytics: FirebaseAnalytics
) : GoogleAnalyticsDataSource {

    // ── Tracking URL builders ─────────────────────────────────────────────────

    override fun getScreenCategory(): String {
        // The resource holds a full URL, and parsing it keeps any query it already has, so the
        // appended parameters come after that query.
        val str = context.getString(R.string.pal_closet_banner)
        return Uri.parse(str)
            .appendMemberBaseParams2()
            .appendQueryParameter("utm_campaign", "app_event")
            .toString()
    }

    override fun getEventLabel(originalUrl: String?, currentBrand: String?): String =
        (originalUrl?.let {
            Uri.parse(it)
                .appendBrandParam(currentBrand)
                .appendBaseParams2()
                .appendQueryParameter("utm_content", "app_item")
                .appendQueryParameter("utm_campaign", "app_browsing_history")
                .toString()
        }) ?: context.getString(R.string.pal_base_url)

    override fun getContentGroup(): String {
        val str = context.getString(R.string.pal_app_guide)
        return Uri.parse(str)
            .appendMemberBaseParams2()
            .appendQueryParameter("utm_campaign", "app_about")
            .toString()
    }

    /**
     * Unlike getEventLabel, no b parameter is added, and the campaign value is currentBrand passed
     * through appendQueryParam even when it is null.
     */
    override fun getCustomDimension(originalUrl: String?, currentBrand: String?): String =
        (originalUrl?.let {
            Uri.parse(it)
                .appendBaseParams2()
                .appendQueryParameter("utm_content", "app_brand_detail")
                .appendQueryParam("utm_campaign", currentBrand)
                .toString()
        }) ?: context.getString(R.string.pal_base_url)

    override fun getCampaignName(): String {
        val str = context.getString(R.string.pal_shop_history)
        return Uri.parse(str)
            .appendMemberBaseParams2()
            .appendQueryParameter("utm_campaign", "app_shop_history")
            .toString()
    }

    /**
     * Reads b, utm_content and utm_campaign from originalUrl but appends them to originalBrandId
     * parsed as a URL, so host and path come from originalBrandId. A null originalBrandId yields
     * pal_base_url, and allBrands is consulted only in the changed-brand branch.
     */
    override fun getBrandListLabel(
        originalUrl: String,
        originalBrandId: String?,
        currentBrandId: String?,
        allBrands: List<Brand>
    ): String = (originalBrandId?.let {
        // Each read parses originalUrl again. getQueryParameter returns the first decoded value
        // for the key, or null when the key is absent.
        val b = Uri.parse(originalUrl).getQueryParameter("b")
        val utmContent = Uri.parse(originalUrl).getQueryParameter("utm_content")
        val utmCampaign = Uri.parse(originalUrl).getQueryParameter("utm_campaign")
        // Same brand: values are copied as read. For example, b=12 and utm_campaign=12_item with
        // currentBrandId 12 give b=12 and utm_campaign=12_item. A null currentBrandId never takes
        // this branch, even when b is also null.
        if (currentBrandId != null && b == currentBrandId) {
            Uri.parse(it)
                .appendBrandParam(b)
                .appendBaseParams2()
                .appendQueryParam("utm_content", utmContent)
                .appendQueryParam("utm_campaign", utmCampaign)
                .toString()
        } else {
            // Brand changed or unknown: b becomes currentBrandId, and appendMatchedBrandCampaign
            // rewrites the campaign for it. That helper appends no utm_campaign when the read
            // campaign or currentBrandId is null.
            Uri.parse(it)
                .appendBrandParam(currentBrandId)
                .appendBaseParams2()
                .appendQueryParam("utm_content", utmContent)
                .appendMatchedBrandCampaign(utmCampaign, currentBrandId, allBrands)
                .toString()
        }
    }) ?: context.getString(R.string.pal_base_url)

    /**
     * Navigation-menu pages use appendSettingsBaseParams (utm_content=app_navi), while member
     * pages use appendMemberBaseParams2 (utm_content=app_member).
     */
    override fun getTrackingId(): String {
        val str = context.getString(R.string.pal_about_this_app)
        return Uri.parse(str)
            .appendSettingsBaseParams()
            .appendQueryParameter("utm_campaign", "app_howto")
            .toString()
    }

    /**
     * Given the same arguments, this yields the same URL as getCustomParam and getPageTitle.
     */
    override fun getEventCategory(originalUrl: String?, currentBrand: String?): String =
        (originalUrl?.let {
            Uri.parse(it)
                .appendBaseParams2()
                .appendQueryParameter("utm_content", "app_home")
                .appendQueryParam("utm_campaign", currentBrand)
                .toString()
        }) ?: context.getString(R.string.pal_base_url)

    override fun getEventAction(originalUrl: String?, currentBrand: String?): String =
        (originalUrl?.let {
            Uri.parse(it)
                .appendBrandParam(currentBrand)
                .appendBaseParams2()
                .appendQueryParameter("utm_content", "app_coordinate")
                .appendQueryParam("utm_campaign", currentBrand)
                .toString()
        }) ?: context.getString(R.string.pal_base_url)

    override fun getClientId(): String {
        val str = context.getString(R.string.pal_faq_mail_auth)
        return Uri.parse(str)
            .appendMemberBaseParams2()
            .appendQueryParameter("utm_campaign", "app_faq")
            .toString()
    }

    override fun getCustomMetric(originalUrl: String?, currentBrand: String?): String =
        (originalUrl?.let {
            // The campaign is the brand with _item added, so brand abc gives abc_item. A null
            // brand stays null rather than becoming the text null_item.
            val v = currentBrand?.plus("_item")
            Uri.parse(it)
                .appendBrandParam(currentBrand)
                .appendBaseParams2()
                .appendQueryParameter("utm_content", "app_brand_detail")
                .appendQueryParam("utm_campaign", v)
                .toString()
        }) ?: context.getString(R.string.pal_base_url)

    override fun getCustomParam(originalUrl: String?, currentBrand: String?): String =
        (originalUrl?.let {
            Uri.parse(it)
                .appendBaseParams2()
                .appendQueryParameter("utm_content", "app_home")
                .appendQueryParam("utm_campaign", currentBrand)
                .toString()
        }) ?: context.getString(R.string.pal_base_url)

    override fun getAppVersion(): String {
        val str = context.getString(R.string.pal_online_purchase_history)
        return Uri.parse(str)
            .appendMemberBaseParams2()
            .appendQueryParameter("utm_campaign", "app_ec_history")
            .toString()
    }

    override fun getSessionId(): String {
        val str = context.getString(R.string.pal_faq)
        return Uri.parse(str)
            .appendSettingsBaseParams()
            .appendQueryParameter("utm_campaign", "app_faq")
            .toString()
    }

    override fun getPageTitle(originalUrl: String?, currentBrand: String?): String =
        (originalUrl?.let {
            Uri.parse(it)
                .appendBaseParams2()
                .appendQueryParameter("utm_content", "app_home")
                .appendQueryParam("utm_campaign", currentBrand)
                .toString()
        }) ?: context.getString(R.string.pal_base_url)

    override fun getScreenName(): String {
        val str = context.getString(R.string.pal_contact)
        return Uri.parse(str)
            .appendSettingsBaseParams()
            .appendQueryParameter("utm_campaign", "app_contact")
            .toString()
    }

    /**
     * Uses the same page resource as getCampaignMedium; the two differ only by utm_content, which
     * is app_icon here and app_navi there.
     */
    override fun getReferrer(): String {
        val str = context.getString(R.string.pal_online_store)
        return Uri.parse(str)
            .appendBaseParams2()
            .appendQueryParameter("utm_content", "app_icon")
            .appendQueryParameter("utm_campaign", "app_onlinestore")
            .toString()
    }

    override fun getLanguage(): String {
        val str = context.getString(R.string.pal_change_profile)
        return Uri.parse(str)
            .appendSettingsBaseParams()
            .appendQueryParameter("utm_campaign", "app_member_update")
            .toString()
    }

    override fun getDeviceModel(): String {
        val str = context.getString(R.string.pal_point_history)
        return Uri.parse(str)
            .appendMemberBaseParams2()
            .appendQueryParameter("utm_campaign", "app_point_history")
            .toString()
    }

    override fun getCampaignSource(): String {
        val str = context.getString(R.string.pal_my_page)
        return Uri.parse(str)
            .appendMemberBaseParams2()
            .appendQueryParameter("utm_campaign", "app_mypage")
            .toString()
    }

    override fun getCampaignMedium(): String {
        val str = context.getString(R.string.pal_online_store)
        return Uri.parse(str)
            .appendSettingsBaseParams()
            .appendQueryParameter("utm_campaign", "app_onlinestore")
            .toString()
    }

    override fun getCampaignTerm(): String {
        val str = context.getString(R.string.pal_closet_coupon_usage)
        return Uri.parse(str)
            .appendMemberBaseParams2()
            .appendQueryParameter("utm_campaign", "app_coupon_usage")
            .toString()
    }

    override fun getCampaignContent(): String {
        val str = context.getString(R.string.pal_closet_online_coupon)
        return Uri.parse(str)
            .appendMemberBaseParams2()
            .appendQueryParameter("utm_campaign", "app_event")
            .toString()
    }

    override fun getTransactionId(originalUrl: String?, currentBrand: String?): String =
        (originalUrl?.let {
            // Works like getCustomMetric, but the URL is tagged utm_content=app_home instead of
            // app_brand_detail.
            val v = currentBrand?.plus("_item")
            Uri.parse(it)
                .appendBrandParam(currentBrand)
                .appendBaseParams2()
                .appendQueryParameter("utm_content", "app_home")
                .appendQueryParam("utm_campaign", v)
                .toString()
        }) ?: context.getString(R.string.pal_base_url)

    /**
     * getItemName, getItemCategory and getCustomDimension build identical URLs from the same
     * arguments.
     */
    override fun getItemName(originalUrl: String?, currentBrand: String?): String =
        (originalUrl?.let {
            Uri.parse(it)
                .appendBaseParams2()
                .appendQueryParameter("utm_content", "app_brand_detail")
                .appendQueryParam("utm_campaign", currentBrand)
                .toString()
        }) ?: context.getString(R.string.pal_base_url)

    override fun getItemCategory(originalUrl: String?, currentBrand: String?): String =
        (originalUrl?.let {
            Uri.parse(it)
                .appendBaseParams2()
                .appendQueryParameter("utm_content", "app_brand_detail")
                .appendQueryParam("utm_campaign", currentBrand)
                .toString()
        }) ?: context.getString(R.string.pal_base_url)

    override fun getDocumentPath(): String {
        val str = context.getString(R.string.pal_terms)
        return Uri.parse(str)
            .appendSettingsBaseParams()
            .appendQueryParameter("utm_campaign", "app_kiyaku")
            .toString()
    }

    /**
     * Builds on currentBrand parsed as a URL, not on originalUrl; originalUrl only supplies the b,
     * utm_content and utm_campaign values copied across. A null currentBrand yields pal_base_url.
     */
    override fun getPromotionName(originalUrl: String, currentBrand: String?): String =
        (currentBrand?.let {
            val utmContent = Uri.parse(originalUrl).getQueryParameter("utm_content")
            val utmCampaign = Uri.parse(originalUrl).getQueryParameter("utm_campaign")
            val b = Uri.parse(originalUrl).getQueryParameter("b")
            Uri.parse(it).appendBrandParam(b).appendBaseParams2()
                .appendQueryParam("utm_content", utmContent)
                .appendQueryParam("utm_campaign", utmCampaign)
                .toString()
        }) ?: context.getString(R.string.pal_base_url)

    /**
     * The same brand value is written twice, once as b and once as utm_campaign.
     */
    override fun getPromotionId(originalUrl: String?, currentBrand: String?): String =
        (originalUrl?.let {
            Uri.parse(it)
                .appendBrandParam(currentBrand)
                .appendBaseParams2()
                .appendQueryParameter("utm_content", "app_item")
                .appendQueryParam("utm_campaign", currentBrand)
                .toString()
        }) ?: context.getString(R.string.pal_base_url)

    // ── Tracking methods ──────────────────────────────────────────────────────

    override fun setUserIdentifier(id: String) {
        // Records a QR read as a SELECT_CONTENT event whose item_id is the given id; no user id or
        // user property is set here.
        analytics.logEvent(
            FirebaseAnalytics.Event.SELECT_CONTENT,
            bundleOf("content_type" to "read_qr", "item_id" to id)
        )
    }

    override fun clearSession() {
        // Reapplies the stored user id to analytics. When UserPreference.userId is null, the call
        // is skipped and analytics is not touched.
        UserPreference.userId?.let(analytics::setUserId)
    }

    override fun setTracker(type: ScreenType) {
        // Screen views are sent as SELECT_CONTENT with content_type screen, told apart only by
        // type.id.
        analytics.logEvent(
            FirebaseAnalytics.Event.SELECT_CONTENT,
            bundleOf("content_type" to "screen", "item_id" to type.id)
        )
    }

    // ── Private URL builder helpers ───────────────────────────────────────────

    private fun Uri.appendBrandParam(currentBrand: String?): Uri =
        buildUpon().appendQueryParam("b", currentBrand).build()

    /**
     * Returns a builder so callers can keep chaining. Uri.Builder.appendQueryParameter appends
     * rather than replaces, so a key already in the source URL stays and a second copy follows it.
     */
    private fun Uri.appendBaseParams2(): Uri.Builder = buildUpon()
        .appendQueryParameter("utm_source", "palshopapp")
        .appendQueryParameter("utm_medium", "app_a")

    /**
     * Both variants reuse appendBaseParams2, so their utm_content always comes right after
     * utm_medium and before the caller's utm_campaign.
     */
    private fun Uri.appendMemberBaseParams2(): Uri.Builder =
        appendBaseParams2().appendQueryParameter("utm_content", "app_member")

    private fun Uri.appendSettingsBaseParams(): Uri.Builder =
        appendBaseParams2().appendQueryParameter("utm_content", "app_navi")

    // Replaces the longest brand id found in the campaign with the current brand,
    // or uses the current brand alone when no brand id is found.
    private fun Uri.Builder.appendMatchedBrandCampaign(
        utmCampaign: String?,
        currentBrand: String?,
        allBrands: List<Brand>
    ): Uri.Builder {
        // Returning the builder untouched leaves the URL without any utm_campaign parameter.
        if (utmCampaign == null || currentBrand == null) return this
        // Keeps every external id that occurs anywhere in the campaign, including ids that are
        // substrings of longer ones.
        val matched = allBrands.map { it.externalId }.filter { utmCampaign.contains(it ?: "") }
        var max = ""
        // Keeps the first longest match, and a null id counts as length -1, so it never wins. For
        // campaign ab_item with ids a and ab, a is taken first and then replaced by the longer ab.
        matched.forEach { brand -> if ((brand?.length ?: -1) > max.length) max = brand ?: "" }
        // replace substitutes every occurrence, so ab_item with current brand cd becomes cd_item,
        // and ab_ab becomes cd_cd. With no match, the campaign is just the current brand id.
        return if (max.isEmpty()) appendQueryParameter("utm_campaign", currentBrand)
        else appendQueryParameter("utm_campaign", utmCampaign.replace(max, currentBrand))
    }
}
