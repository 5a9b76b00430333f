/*
 * Top-level review response holding a status code, the item list, echoed params and a total count.
 */
package jp.draneno.app.data.api.response.staffstart.review

import com.google.gson.annotations.SerializedName

data class StaffReviews(
    @SerializedName("code")
    val code: Int,
    @SerializedName("item")
    val item: List<Item?>?,
    @SerializedName("params")
    val params: Params,
    @SerializedName("total")
    val total: Int
) {
    /**
     * Holds at most the first ten items, so 25 become 10; it is null when item is null.
     */
    val topItems: List<Item?>?
        get() = item?.take(10)

    /**
     * Uses total, not list size, so total 42 gives スタッフコメント(42).
     */
    val staffCommentLabel: String
        get() = "スタッフコメント($total)"
}
