/*
 * Builds the page/update_guid URL, which carries a guid and an access URL as query parameters.
 */
package jp.draneno.app.data.api.request

import android.content.Context
import android.net.Uri
import com.pal.shopapp.R

data class UpdateGuidParams(
    private val guid: String,
    private val accessUrl: String
) {
    /**
     * Joins the path straight onto the base URL from resources, so that base must end in a slash;
     * appendQueryParameter percent-encodes both values.
     */
    fun buildUpdateGuidUrl(context: Context): String {
        return Uri.parse(context.getString(R.string.pal_guid_update_base_url) + "page/update_guid")
            .buildUpon()
            .appendQueryParameter("guid", guid)
            .appendQueryParameter("access_url", accessUrl)
            .build()
            .toString()
    }
}
