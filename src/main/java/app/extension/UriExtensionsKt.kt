package app.extension

import android.content.Context
import android.net.Uri
import app.callback.DeepLinkType
import com.pal.shopapp.R

/*
 * Appends the key and value to the query only if the value is not empty
 * and the key is not already present
 */
fun Uri.Builder.appendIfAbsent(key: String, value: String?): Uri.Builder {
    return when {
        value.isNullOrEmpty() -> return this
        // The check runs on the whole query built so far, so an earlier value for the key wins.
        this@appendIfAbsent.build().getQueryParameter(key) != null -> return this
        else -> this.appendQueryParameter(key, value)
    }
}

/*
 * exclude parameters filter from the Uri, and the rest of them will be kept;
 * utm_content is always set to app_share
 */
fun String.stripQueryParams(excludeQueryParam: List<String> = emptyList()): String {
    val uri = Uri.parse(this)
    val uri_builder = uri.buildUpon()
    // The query is rebuilt in the original key order, so excluded keys drop out and the rest keep
    // all their values.
    uri_builder.clearQuery()

    val currentKeys = ArrayList<String>().apply {
        uri.queryParameterNames.forEach { if (it !in excludeQueryParam) add(it) }
    }
    for (key in currentKeys) {
        // utm_content appears only if the source had it and it is not excluded; all its values
        // collapse to one "app_share".
        if (key == "utm_content") {
            uri_builder.appendQueryParameter(key, "app_share")
        } else {
            uri.getQueryParameters(key).forEach {
                uri_builder.appendQueryParameter(key, it)
            }
        }
    }
    return uri_builder.build().toString()
}

/*
 * Sets the key to newValue, replacing its current values or appending it when absent
 */
fun Uri.replaceQueryParam(key: String, newValue: String): Uri {
    val queryKeys = this.queryParameterNames
    var replaceFlag = false
    val newUri = buildUpon().clearQuery().also { uriBuilder ->
        queryKeys.forEach {
            if (it == key) {
                // All old values of key become one newValue at the key's first position.
                uriBuilder.appendQueryParameter(key, newValue)
                replaceFlag = true
            } else {
                getQueryParameters(it).forEach { value -> uriBuilder.appendQueryParameter(it, value) }
            }
        }
    }.build()

    // Key not present: append it
    return if (!replaceFlag) newUri.buildUpon()
        .also { uriBuilder ->
            uriBuilder.appendQueryParameter(key, newValue)
        }.build()
    else newUri
}

fun Uri.classifyDomain(context: Context): DeepLinkType {
    // A non-http(s) scheme is Unknown before any host check. Hosts are compared exactly, and the
    // first match wins.
    if (!this.isHttpUri()) return DeepLinkType.Unknown
    return when {
        this.host == context.getString(R.string.FQDN_dynamic_links) -> DeepLinkType.DynamicLinks
        this.host == context.getString(R.string.pal_host) -> DeepLinkType.PalDomain
        this.host == context.getString(R.string.dm_open_host) -> DeepLinkType.DmOpen
        else -> DeepLinkType.OtherDomain
    }
}

fun Uri.isHttpUri(): Boolean {
    // Exact, case-sensitive comparison; a null scheme gives false.
    return this.scheme == "http" || this.scheme == "https"
}
