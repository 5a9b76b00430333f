/*
 * Maps a whole JSON response through Gson: four code-entry lists, the reviews, custom display
 * entries and two totals. Its helper methods turn these into display values: the first three
 * reviews, labels for the count and high rating, and the custom entries that have a name. Every
 * list and both totals are nullable, so each helper handles absence its own way. Equals, hashCode
 * and toString are hand-written over all ten fields.
 */
package app.theme

import com.google.gson.annotations.SerializedName

class UserReview(
    @SerializedName("ageList")
    val ageList: List<Age>?,
    @SerializedName("footSizeList")
    val footSizeList: List<FootSize>?,
    @SerializedName("heightList")
    val heightList: List<Height>?,
    @SerializedName("message")
    private val message: String,
    @SerializedName("response_code")
    private val responseCode: String,
    @SerializedName("reviewCustomDispList")
    private val reviewCustomDispList: List<ReviewCustomDisp>?,
    @SerializedName("reviewList")
    val reviewList: List<Review>?,
    @SerializedName("totalCount")
    private val totalCount: Int?,
    @SerializedName("totalHighRate")
    private val totalHighRate: Int?,
    @SerializedName("weightList")
    val weightList: List<Weight>?
){

    /**
     * Returns null when reviewList is null, otherwise at most its first three reviews; a list of
     * two returns both.
     */
    fun getTopReviews(): List<Review>? {
        return reviewList?.take(3)
    }

    /**
     * String templates render a null totalCount as "null"; a count of 12 gives "ユーザーレビュー(12)".
     */
    fun reviewCountLabel(): String {
        return "ユーザーレビュー($totalCount)"
    }

    /**
     * Puts totalHighRate before the fixed sentence, so 5 gives "5人が…" and null becomes "null人が…".
     */
    fun totalHighRateLabel(): String {
        return "$totalHighRate" + "人がこの商品を買ってよかったと言っています"
    }

    /**
     * Never returns null: null or empty input yields an empty list, and otherwise entries with a
     * null or empty customItemNm are dropped; the smart cast after isNullOrEmpty lets filter run
     * on the non-null list.
     */
    fun filterCustomDisp(): List<ReviewCustomDisp> {
        return if (reviewCustomDispList.isNullOrEmpty()) emptyList()
            else reviewCustomDispList.filter { !it.customItemNm.isNullOrEmpty() }
    }

    /**
     * Compares all ten fields; lists compare element by element through each element class's
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserReview) return false

        if (ageList != other.ageList) return false
        if (footSizeList != other.footSizeList) return false
        if (heightList != other.heightList) return false
        if (message != other.message) return false
        if (responseCode != other.responseCode) return false
        if (reviewCustomDispList != other.reviewCustomDispList) return false
        if (reviewList != other.reviewList) return false
        if (totalCount != other.totalCount) return false
        if (totalHighRate != other.totalHighRate) return false
        if (weightList != other.weightList) return false

        return true
    }

    /**
     * Folds fields with multiplier 31 in the same order as equals, using 0 for null fields, so
     * equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = ageList?.hashCode() ?: 0
        result = 31 * result + (footSizeList?.hashCode() ?: 0)
        result = 31 * result + (heightList?.hashCode() ?: 0)
        result = 31 * result + message.hashCode()
        result = 31 * result + responseCode.hashCode()
        result = 31 * result + (reviewCustomDispList?.hashCode() ?: 0)
        result = 31 * result + (reviewList?.hashCode() ?: 0)
        result = 31 * result + (totalCount?.hashCode() ?: 0)
        result = 31 * result + (totalHighRate?.hashCode() ?: 0)
        result = 31 * result + (weightList?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, nested lists through their own toString.
     */
    override fun toString(): String {
        return "UserReview(ageList=$ageList, footSizeList=$footSizeList, heightList=$heightList, message=$message" +
            ", responseCode=$responseCode, reviewCustomDispList=$reviewCustomDispList, reviewList=$reviewList, totalCount=$totalCount" +
            ", totalHighRate=$totalHighRate, weightList=$weightList)"
    }

}
