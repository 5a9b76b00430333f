/*
 * Appends "page/update_guid" to a resource base URL by plain concatenation, so the base must end
 * with "/". It then adds the guid and access_url query parameters, which Uri encodes.
 */
package app.params

import android.content.Context
import android.net.Uri
import com.pal.shopapp.R

data class UpdateGuidParams(
    val guid: String,
    val accessUrl: String
) {
    fun buildUpdateUrl(context: Context): String {
        return Uri.parse(context.getString(R.string.pal_guid_update_base_url) + "page/update_guid")
            .buildUpon()
            .appendQueryParameter("guid", guid)
            .appendQueryParameter("access_url", accessUrl)
            .build()
            .toString()
    }
}
