/*
 * Parsed cart summary that turns its optional total item count into badge text.
 */
package jp.draneno.app.data.api.response.c21

import com.google.gson.annotations.SerializedName

data class CartSummary(
    @SerializedName("response_code") private val responseCode: String,
    @SerializedName("message") private val message: String,
    @SerializedName("totalCount") private val totalCount: Int?
) {
    /**
     * Caps the text at two digits: null gives "0", 99 gives "99", and 150 gives "99+".
     */
    fun getBadgeText(): String {
        return totalCount?.let {
            if (it > 99) "99+"
            else "$it"
        } ?: "0"
    }
}
