/*
 * Maps a Gson response listing favourite goods numbers together with a total count.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PinProduct(
        @SerializedName("favoriteGoodsNo") val favoriteGoodsNos: List<Int>?,
        @SerializedName("message") val message: String?,
        @SerializedName("responseCode") val responseCode: String?,
        @SerializedName("totalCount") val totalCount: Int?
) {
    /**
     * Caps the shown count at 99999: 123456 gives "99999", 42 gives "42", and a null count gives
     * null.
     */
    fun getTotalCountText(): String? {
        totalCount?.also {
            return if (it > 99999) "99999"
            else totalCount.toString()
        }
        return null
    }
}
