/*
 * Holds a cart count reply and formats that count for display.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CartSummary(
    @SerializedName("response_code") var responseCode: String,
    @SerializedName("message") var message: String,
    @SerializedName("totalCount") var totalCount: Int?
) {
    /**
     * Caps the label, so 150 gives "99+", 99 gives "99" and null gives "0".
     */
    fun displayCount(): String {
        return totalCount?.let {
            when {
                it > 99 -> "99+"
                else -> it.toString()
            }
        } ?: "0"
    }
}
