/*
 * Gson-mapped review response with items, the echoed query and a total.
 */
package app.review

import com.google.gson.annotations.SerializedName

data class StaffReviews(
    @SerializedName("code") val code: Int,
    @SerializedName("item") val item: List<Item>?,
    @SerializedName("params") val params: Params,
    @SerializedName("total") val total: Int
) {
    /**
     * Null when item is null, else at most ten items.
     */
    val firstTenItems
        get() = item?.take(10)
    val commentCountLabel: String get() = "スタッフコメント($total)"
}
