/*
 * Reports screen views and events to Firebase Analytics and builds outbound web URLs that carry
 * UTM tracking parameters. Most fixed URLs come from string resources and get utm_source and
 * utm_medium first, then a fixed utm_content and utm_campaign. URL methods that take a nullable
 * baseUrl return the bare pal_base_url resource, with no parameters, when baseUrl is null. The
 * brand "b" parameter is always added to a fresh Uri before the common parameters, so it comes
 * first in the query.
 */
package app.analytics

import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import app.extension.appendIfAbsent
import app.extension.truncate
import analytics.screen.AnalyticsEventParams
import app.model.BrandData
import app.data.GoogleAnalytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.pal.shopapp.R
import jp.draneno.app.UserPreference

class UtmUrlProvider(
	private val context: Context,
	private val analytics: FirebaseAnalytics
) : GoogleAnalytics {

	/**
	 * Sets the user id only when guId is present; a null value leaves any previously set id in
	 * place.
	 */
	override fun syncUserId() {
		UserPreference.guId?.let {
			analytics.setUserId(it)
		}
	}

	/**
	 * Logs the event under the given name with all four content fields passed through unchanged,
	 * plus screen_class.
	 */
	override fun trackScreenView(param: AnalyticsEventParams, screenClass: String) {
		analytics.logEvent(
			param.eventName, bundleOf(
				"screen_name" to param.screenName,
				"content_type" to param.contentType,
				"content_group" to param.contentGroup,
				"content_id" to param.contentId,
				"screen_class" to screenClass
			)
		)
	}

	/**
	 * Unlike trackScreenView, this passes every value through truncate and sends no screen_class.
	 */
	override fun trackScreenEvent(param: AnalyticsEventParams) {
		analytics.logEvent(
			param.eventName.truncate(), bundleOf(
				"screen_name" to param.screenName.truncate(),
				"content_type" to param.contentType.truncate(),
				"content_group" to param.contentGroup.truncate(),
				"content_id" to param.contentId.truncate()
			)
		)
	}

	/**
	 * Uri.Builder.appendQueryParameter adds a new pair and never removes one already in the query.
	 * Every builder method below starts from this call.
	 */
	private fun appendCommonParams(uri: Uri): Uri.Builder {
		return uri.buildUpon()
			.appendQueryParameter("utm_source", "sampleshopapp")
			.appendQueryParameter("utm_medium", "app_a")
	}

	/**
	 * Builds and returns a finished Uri, so its result can be fed back into appendCommonParams,
	 * which keeps b ahead of the utm keys.
	 */
	private fun appendBrandParam(uri: Uri, brand: String?): Uri {
		return uri.buildUpon()
			.appendIfAbsent("b", brand)
			.build()
	}

	/**
	 * utm_content marks which part of the app the link came from: member screens use "app_member"
	 * and navigation links use "app_navi".
	 */
	private fun appendMemberParams(uri: Uri): Uri.Builder {
		return appendCommonParams(uri)
			.appendQueryParameter("utm_content", "app_member")
	}

	private fun appendNaviParams(uri: Uri): Uri.Builder {
		return appendCommonParams(uri)
			.appendQueryParameter("utm_content", "app_navi")
	}

	/**
	 * Replaces the longest brand id found in the campaign with the given brand,
	 * or uses the brand itself as campaign when no brand id matches.
	 */
	private fun appendBrandCampaign(
		builder: Uri.Builder,
		campaign: String?,
		brand: String?,
		brands: List<BrandData>
	): Uri.Builder {
		return if (campaign != null && brand != null) {
			// Finds the longest brand id contained in the campaign; a strict > keeps the first id
			// among equal lengths. Example: ids "ab" and "abc", campaign "abc_sale" and brand
			// "xyz" give longestBrandId "abc", so the campaign becomes "xyz_sale". String.replace
			// swaps every occurrence of the id.
			val longestBrandId = brands.mapNotNull { brandData -> brandData.id }
				.filter { brandId -> campaign.contains(brandId) }
				.fold("") { acc, item -> if (item.length > acc.length) item else acc }
			// An empty fold result means no id matched, so the brand alone is used as the
			// campaign.
			if (longestBrandId.isEmpty()) {
				builder.appendIfAbsent("utm_campaign", brand)
			} else {
				builder.appendIfAbsent("utm_campaign", campaign.replace(longestBrandId, brand))
			}
		} else {
			// With a null campaign or brand, no utm_campaign is added at all.
			builder
		}
	}

	/**
	 * Pairs appendNaviParams with a fixed campaign. Each resource-based getter below follows this
	 * pattern and differs only in the resource and the helper used.
	 */
	override fun getAboutAppUrl(): String {
		return appendNaviParams(Uri.parse(context.getString(R.string.pal_about_this_app)))
			.appendQueryParameter("utm_campaign", "app_howto")
			.toString()
	}

	override fun getTermsUrl(): String {
		return appendNaviParams(Uri.parse(context.getString(R.string.pal_terms)))
			.appendQueryParameter("utm_campaign", "app_kiyaku")
			.toString()
	}

	override fun getOnlineStoreUrl(): String {
		return appendCommonParams(Uri.parse(context.getString(R.string.pal_online_store)))
			.appendQueryParameter("utm_content", "app_icon")
			.appendQueryParameter("utm_campaign", "app_onlinestore")
			.toString()
	}

	override fun getClosetBannerUrl(): String {
		return appendMemberParams(Uri.parse(context.getString(R.string.pal_closet_banner)))
			.appendQueryParameter("utm_campaign", "app_event")
			.toString()
	}

	/**
	 * The brand goes only into b, while the campaign stays fixed at "app_browsing_history".
	 */
	override fun getBrowsingHistoryUrl(baseUrl: String?, brand: String?): String {
		return if (baseUrl != null) {
			val uri = Uri.parse(baseUrl)
			return appendCommonParams(appendBrandParam(uri, brand))
				.appendQueryParameter("utm_content", "app_item")
				.appendQueryParameter("utm_campaign", "app_browsing_history")
				.toString()
		} else context.getString(R.string.pal_base_url)
	}

	override fun getOnlinePurchaseHistoryUrl(): String {
		return appendMemberParams(Uri.parse(context.getString(R.string.pal_online_purchase_history)))
			.appendQueryParameter("utm_campaign", "app_ec_history")
			.toString()
	}

	override fun getPointHistoryUrl(): String {
		return appendMemberParams(Uri.parse(context.getString(R.string.pal_point_history)))
			.appendQueryParameter("utm_campaign", "app_point_history")
			.toString()
	}

	override fun getCouponUsageUrl(): String {
		return appendMemberParams(Uri.parse(context.getString(R.string.pal_closet_coupon_usage)))
			.appendQueryParameter("utm_campaign", "app_coupon_usage")
			.toString()
	}

	override fun getOnlineCouponUrl(): String {
		return appendMemberParams(Uri.parse(context.getString(R.string.pal_closet_online_coupon)))
			.appendQueryParameter("utm_campaign", "app_event")
			.toString()
	}

	override fun getChangeProfileUrl(): String {
		return appendNaviParams(Uri.parse(context.getString(R.string.pal_change_profile)))
			.appendQueryParameter("utm_campaign", "app_member_update")
			.toString()
	}

	override fun getShopHistoryUrl(): String {
		return appendMemberParams(Uri.parse(context.getString(R.string.pal_shop_history)))
			.appendQueryParameter("utm_campaign", "app_shop_history")
			.toString()
	}

	override fun getFaqUrl(): String {
		return appendNaviParams(Uri.parse(context.getString(R.string.pal_faq)))
			.appendQueryParameter("utm_campaign", "app_faq")
			.toString()
	}

	override fun getAppGuideUrl(): String {
		return appendMemberParams(Uri.parse(context.getString(R.string.pal_app_guide)))
			.appendQueryParameter("utm_campaign", "app_about")
			.toString()
	}

	override fun getFaqMailUrl(): String {
		return appendMemberParams(Uri.parse(context.getString(R.string.pal_faq_mail_auth)))
			.appendQueryParameter("utm_campaign", "app_faq")
			.toString()
	}

	override fun getContactUrl(): String {
		return appendNaviParams(Uri.parse(context.getString(R.string.pal_contact)))
			.appendQueryParameter("utm_campaign", "app_contact")
			.toString()
	}

	override fun getOnlineStoreAppUrl(): String {
		return appendNaviParams(Uri.parse(context.getString(R.string.pal_online_store)))
			.appendQueryParameter("utm_campaign", "app_onlinestore")
			.toString()
	}

	override fun getMyPageUrl(): String {
		return appendMemberParams(Uri.parse(context.getString(R.string.pal_my_page)))
			.appendQueryParameter("utm_campaign", "app_mypage")
			.toString()
	}

	/**
	 * getHomeUrl, getHomeCampaignUrl and getNewsUrl build identical URLs: the brand itself is used
	 * as the campaign.
	 */
	override fun getHomeUrl(baseUrl: String?, brand: String?): String {
		return if (baseUrl != null) {
			val uri = Uri.parse(baseUrl)
			return appendCommonParams(uri)
				.appendQueryParameter("utm_content", "app_home")
				.appendIfAbsent("utm_campaign", brand)
				.toString()
		} else context.getString(R.string.pal_base_url)
	}

	override fun getHomeCampaignUrl(baseUrl: String?, brand: String?): String {
		return if (baseUrl != null) {
			appendCommonParams(Uri.parse(baseUrl))
				.appendQueryParameter("utm_content", "app_home")
				.appendIfAbsent("utm_campaign", brand)
				.toString()
		} else context.getString(R.string.pal_base_url)
	}

	override fun getNewsUrl(baseUrl: String?, brand: String?): String {
		return if (baseUrl != null) {
			appendCommonParams(Uri.parse(baseUrl))
				.appendQueryParameter("utm_content", "app_home")
				.appendIfAbsent("utm_campaign", brand)
				.toString()
		} else context.getString(R.string.pal_base_url)
	}

	/**
	 * The three brand-detail getters build identical URLs, with utm_content "app_brand_detail" and
	 * the brand as the campaign.
	 */
	override fun getBrandDetailUrl(baseUrl: String?, brand: String?): String {
		return if (baseUrl != null) {
			val uri = Uri.parse(baseUrl)
			return appendCommonParams(uri)
				.appendQueryParameter("utm_content", "app_brand_detail")
				.appendIfAbsent("utm_campaign", brand)
				.toString()
		} else context.getString(R.string.pal_base_url)
	}

	override fun getBrandDetailAltUrl(baseUrl: String?, brand: String?): String {
		return if (baseUrl != null) {
			val uri = Uri.parse(baseUrl)
			return appendCommonParams(uri)
				.appendQueryParameter("utm_content", "app_brand_detail")
				.appendIfAbsent("utm_campaign", brand)
				.toString()
		} else context.getString(R.string.pal_base_url)
	}

	override fun getBrandDetailCampaignUrl(baseUrl: String?, brand: String?): String {
		return if (baseUrl != null) {
			val uri = Uri.parse(baseUrl)
			return appendCommonParams(uri)
				.appendQueryParameter("utm_content", "app_brand_detail")
				.appendIfAbsent("utm_campaign", brand)
				.toString()
		} else context.getString(R.string.pal_base_url)
	}

	/**
	 * The same brand value is used both as b and as utm_campaign.
	 */
	override fun getItemDetailUrl(baseUrl: String?, brand: String?): String {
		return if (baseUrl != null) {
			val uri = Uri.parse(baseUrl)
			return appendCommonParams(appendBrandParam(uri, brand))
				.appendQueryParameter("utm_content", "app_item")
				.appendIfAbsent("utm_campaign", brand)
				.toString()
		} else context.getString(R.string.pal_base_url)
	}

	override fun getItemHomeUrl(baseUrl: String?, brand: String?): String {
		return if (baseUrl != null) {
			// Example: brand "xyz" gives the campaign "xyz_item", while a null brand gives a null
			// campaign.
			val campaign = brand?.let { it + "_item" }
			val uri = Uri.parse(baseUrl)
			return appendCommonParams(appendBrandParam(uri, brand))
				.appendQueryParameter("utm_content", "app_home")
				.appendIfAbsent("utm_campaign", campaign)
				.toString()
		} else context.getString(R.string.pal_base_url)
	}

	override fun getBrandItemUrl(baseUrl: String?, brand: String?): String {
		return if (baseUrl != null) {
			val campaign = brand?.let { it + "_item" }
			val uri = Uri.parse(baseUrl)
			return appendCommonParams(appendBrandParam(uri, brand))
				.appendQueryParameter("utm_content", "app_brand_detail")
				.appendIfAbsent("utm_campaign", campaign)
				.toString()
		} else context.getString(R.string.pal_base_url)
	}

	override fun getCoordinateUrl(baseUrl: String?, brand: String?): String {
		return if (baseUrl != null) {
			val uri = Uri.parse(baseUrl)
			return appendCommonParams(appendBrandParam(uri, brand))
				.appendQueryParameter("utm_content", "app_coordinate")
				.appendIfAbsent("utm_campaign", brand)
				.toString()
		} else context.getString(R.string.pal_base_url)
	}

	override fun getBrandBaseUrl(
		originalUrl: String,
		baseUrl: String?
	): String {
		return if (baseUrl != null) {
			// Copies utm_content, utm_campaign and b from originalUrl onto baseUrl; a key missing
			// from originalUrl yields null here.
			val contentParam = Uri.parse(originalUrl).getQueryParameter("utm_content")
			val campaignParam = Uri.parse(originalUrl).getQueryParameter("utm_campaign")
			val brandParam = Uri.parse(originalUrl).getQueryParameter("b")
			val uri = Uri.parse(baseUrl)
			return appendCommonParams(appendBrandParam(uri, brandParam))
				.appendIfAbsent("utm_content", contentParam)
				.appendIfAbsent("utm_campaign", campaignParam)
				.toString()
		} else context.getString(R.string.pal_base_url)
	}

	override fun getBrandSearchUrl(
		originalUrl: String,
		baseUrl: String?,
		brand: String?,
		allBrands: List<BrandData>
	): String {
		return if (baseUrl != null) {
			var contentParam = Uri.parse(originalUrl).getQueryParameter("utm_content")
			var campaignParam = Uri.parse(originalUrl).getQueryParameter("utm_campaign")
			val brandParam = Uri.parse(originalUrl).getQueryParameter("b")
			val uri: Uri
			// When the requested brand matches b in originalUrl, its content and campaign are
			// carried over as they are.
			if (brand != null && brandParam == brand) {
				uri = Uri.parse(baseUrl)
				return appendCommonParams(appendBrandParam(uri, brandParam))
					.appendIfAbsent("utm_content", contentParam)
					.appendIfAbsent("utm_campaign", campaignParam)
					.toString()
			} else {
				// Otherwise b is set to the new brand, and the old campaign is rewritten by
				// appendBrandCampaign to name that brand. With a null brand the campaign is
				// dropped.
				uri = Uri.parse(baseUrl)
				return appendBrandCampaign(
					appendCommonParams(appendBrandParam(uri, brand))
						.appendIfAbsent("utm_content", contentParam),
					campaignParam, brand, allBrands
				).toString()
			}
		} else context.getString(R.string.pal_base_url)
	}

	/**
	 * itemId is used both as b and as utm_campaign, and utm_content is fixed at "app_share".
	 */
	override fun createShareUrl(itemPath: String, itemId: String?): String {
		return appendCommonParams(appendBrandParam(Uri.parse(itemPath), itemId))
			.appendQueryParameter("utm_content", "app_share")
			.appendIfAbsent("utm_campaign", itemId)
			.toString()
	}

	/**
	 * The copy and link variants delegate here, so all three produce the same URL.
	 */
	override fun createCopyUrl(itemPath: String, itemId: String?): String = createShareUrl(itemPath, itemId)

	override fun buildShareLink(itemPath: String, itemId: String?): String = createShareUrl(itemPath, itemId)
}
