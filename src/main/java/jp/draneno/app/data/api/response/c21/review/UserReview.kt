/*
 * Gson reads a user review response into this class: the reviews, the total count, a high-rate
 * count, lists of ages, foot sizes, heights and weights, and custom display entries. The helper
 * methods turn these raw fields into display values: the first three reviews, a title with the
 * count, a message with the high-rate count, and the custom entries that carry a name.
 */
package jp.draneno.app.data.api.response.c21.review

import app.theme.Age
import com.google.gson.annotations.SerializedName

data class UserReview(
    @SerializedName("ageList")
    val ageList: List<Age>?,

    @SerializedName("footSizeList")
    val footSizeList: List<FootSize>?,

    @SerializedName("heightList")
    val heightList: List<Height>?,

    @SerializedName("message")
    val message: String,

    @SerializedName("response_code")
    val responseCode: String,

    @SerializedName("reviewCustomDispList")
    private val reviewCustomDispList: List<ReviewCustomDisp>?,

    @SerializedName("reviewList")
    val reviewList: List<Review>?,

    @SerializedName("totalCount")
    val totalCount: Int?,

    @SerializedName("totalHighRate")
    private val totalHighRate: Int?,

    @SerializedName("weightList")
    val weightList: List<Weight>?
) {

    // Only the first three reviews
    fun getTopReviewList(): List<Review>? {
        // Takes at most three reviews, so a shorter list comes back whole. A missing list gives
        // null, not an empty list.
        reviewList?.let {
            return it.take(3)}
        return null
    }

    fun getReviewTitle() = "ユーザーレビュー($totalCount)"

    fun getHighRateMessage() = "$totalHighRate" + "人がこの商品を買ってよかったと言っています"

    /**
     * Builds a new list that keeps only the entries whose customItemName is neither null nor
     * empty. For example, names "A", "" and null yield just the first entry. A null or empty
     * source always gives an empty list, never null.
     */
    fun getReviewCustomDispList(): List<ReviewCustomDisp> {
        val reviewList = ArrayList<ReviewCustomDisp>()
        reviewCustomDispList.let {
            if (reviewCustomDispList.isNullOrEmpty()) {
                return emptyList()
            } else {
                reviewCustomDispList.forEach {
                    if (!it.customItemName.isNullOrEmpty())
                    reviewList.add(it)
                }
            }
        }

        return reviewList
    }

}
