/*
 * Gson-mapped response listing favorite goods numbers and a total count, with every field
 * nullable.
 */
package jp.draneno.app.data.api.response.c21

import com.google.gson.annotations.SerializedName

data class PinProduct(
    @SerializedName("favoriteGoodsNo")
    val favoriteGoodsNo: List<Int>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("responseCode")
    val responseCode: String?,
    @SerializedName("totalCount")
    val totalCount: Int?,
) {
    /**
     * Returns null when no count is present and caps the text, so 120000 shows as 99999 while 42
     * shows as 42.
     */
    fun getTotalCountText(): String? {
        val total = this.totalCount ?: return null
        val max = 99999
        return if (total > max) {
            "99999"
        } else {
            total.toString()
        }
    }
}
