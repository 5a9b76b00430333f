/*
 * Maps one JSON review object through Gson and builds display strings from its fields. The
 * nullable fields age, footSize, height and weight go into a joined summary and are dropped when
 * they are null or empty. Color, size and storeOrdYn go into fixed labels. Equals, hashCode and
 * toString are written by hand over all sixteen fields, so a new field must be added to each of
 * them. Instances are Serializable.
 */
package app.theme

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class Review(
    @SerializedName("age")
    private val age: String?,
    @SerializedName("color")
    private val color: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("datetime")
    val datetime: String,
    @SerializedName("footSize")
    private val footSize: String?,
    @SerializedName("height")
    private val height: String?,
    @SerializedName("id")
    private val id: Int,
    @SerializedName("rating")
    private val rating: Any,
    @SerializedName("ratingCd")
    private val ratingCd: Any,
    @SerializedName("reviewer")
    val reviewer: String,
    @SerializedName("size")
    private val size: String,
    @SerializedName("stat")
    private val stat: Any,
    @SerializedName("storeOrdYn")
    private val storeOrdYn: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("trimedContent")
    private val trimedContent: Any,
    @SerializedName("weight")
    private val weight: String?
):Serializable{

    /**
     * Returns null when footSize is null, empty or exactly "0", so joinSummary skips it; otherwise
     * it prefixes the label, so "25" gives "足のサイズ25".
     */
    private fun formatFootSize() =  if (footSize.isNullOrEmpty() || footSize == "0") null else "足のサイズ" + footSize

    /**
     * Null or empty height yields null so the summary drops it; "170" becomes "身長170".
     */
    private fun formatHeight(): String? {
        return if (height.isNullOrEmpty()) null else "身長" + height
    }

    /**
     * Null or empty weight yields null; "60" becomes "体重60".
     */
    private fun formatWeight(): String? {
        return if (weight.isNullOrEmpty()) null else "体重" + weight
    }

    /**
     * Concatenates without null checks; color "Black" and size "M" give "Black | M".
     */
    fun colorAndSize() = color + " | " + size

    /**
     * Collects height, foot size, weight and raw age in that order, drops null or empty entries
     * and joins the rest with " | ". With height "170", footSize "0", weight null and age "30代",
     * the result is "身長170 | 30代". When everything is absent, it returns an empty string.
     */
    fun joinSummary(): String {
        return listOf(formatHeight(),formatFootSize(),formatWeight(),age).filterNot { it.isNullOrEmpty() }.joinToString(" | ")
    }

    /**
     * Inserts storeOrdYn unchanged after the label, so callers see the raw stored value.
     */
    fun purchaseLocation(): String {
        return "購入場所:$storeOrdYn"
    }
    /**
     * Compares every field by value, in the same field set that hashCode folds, so equal reviews
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Review) return false

        if (age != other.age) return false
        if (color != other.color) return false
        if (content != other.content) return false
        if (datetime != other.datetime) return false
        if (footSize != other.footSize) return false
        if (height != other.height) return false
        if (id != other.id) return false
        if (rating != other.rating) return false
        if (ratingCd != other.ratingCd) return false
        if (reviewer != other.reviewer) return false
        if (size != other.size) return false
        if (stat != other.stat) return false
        if (storeOrdYn != other.storeOrdYn) return false
        if (title != other.title) return false
        if (trimedContent != other.trimedContent) return false
        if (weight != other.weight) return false

        return true
    }

    /**
     * Folds each field with multiplier 31 in the same order as equals, using 0 for the nullable
     * ones.
     */
    override fun hashCode(): Int {
        var result = age?.hashCode() ?: 0
        result = 31 * result + color.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + datetime.hashCode()
        result = 31 * result + (footSize?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + id
        result = 31 * result + rating.hashCode()
        result = 31 * result + ratingCd.hashCode()
        result = 31 * result + reviewer.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + stat.hashCode()
        result = 31 * result + storeOrdYn.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + trimedContent.hashCode()
        result = 31 * result + (weight?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all sixteen fields, private ones included.
     */
    override fun toString(): String {
        return "Review(age=$age, color=$color, content=$content, datetime=$datetime, footSize=$footSize" +
            ", height=$height, id=$id, rating=$rating, ratingCd=$ratingCd, reviewer=$reviewer, size=" +
            "$size, stat=$stat, storeOrdYn=$storeOrdYn, title=$title, trimedContent=$trimedContent, weight=$weight" +
            ")"
    }

}
