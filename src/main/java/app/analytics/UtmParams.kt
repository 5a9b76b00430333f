/*
 * Adds UTM tracking query parameters to a Uri for a fixed set of link sources. Each subclass
 * supplies the utm_content, utm_campaign and "b" values to the sealed base, and applyTo writes
 * them together with the fixed utm_source and utm_medium.
 */
package app.analytics

import android.net.Uri
import app.extension.formatTimestampJst
import app.extension.replaceQueryParam
import app.model.DmMessagesData

sealed class UtmParams private constructor(
	private val content: String?,
	private val campaign: String?,
	private val brand: String?,
) {
	private val params: Map<String, String?>
		get() = mapOf(
			"utm_source" to "sampleshopapp",
			"utm_medium" to "app_a",
			"utm_content" to content,
			"utm_campaign" to campaign,
			"b" to brand,
		)

	/**
	 * A null uri gives null. Otherwise the entries are applied in map order through
	 * replaceQueryParam, and any null value is skipped, so a parameter already on the uri is left
	 * as it is.
	 */
	fun applyTo(uri: Uri?): Uri? {
		return if (uri == null) null
		else params.entries.fold(uri) { acc, (key, value) ->
			if (value == null) acc
			else acc.replaceQueryParam(key, value)
		}
	}

	class FavoriteItemSetting : UtmParams(
		content = "app_item",
		campaign = "app_favorite",
		brand = null
	)

	data class C21MessageHtml(
		private val message: DmMessagesData
	) : UtmParams(
		content = "app_message",
		campaign = buildString {
			append(message.brandCode)
			append('_')
			message.publishedAt?.let { append(formatTimestampJst(it * 1000)) } // published_at is in seconds
		},
		brand = null
	)

	data class BannerIncludeSetting(
		private val campaign: String,
		private val content: String,
	) : UtmParams(
		content,
		campaign,
		brand = null,
	)

	/**
	 * The three values are copied from originalUrl's query, and any key it lacks becomes null, so
	 * applyTo skips it.
	 */
	data class ProductHtml(
		private val originalUrl: String
	) : UtmParams(
		content = Uri.parse(originalUrl).getQueryParameter("utm_content"),
		campaign = Uri.parse(originalUrl).getQueryParameter("utm_campaign"),
		brand = Uri.parse(originalUrl).getQueryParameter("b"),
	)
}
