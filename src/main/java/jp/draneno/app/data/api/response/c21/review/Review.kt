/*
 * Holds one product review as Gson reads it and builds display strings from the reviewer's body
 * data, the purchase place, color and size. Review implements java.io.Serializable, so instances
 * can go through Java serialization. The three private label getters feed summary, which drops
 * missing parts and joins the rest. equals, hashCode and toString cover all sixteen stored fields.
 */
package jp.draneno.app.data.api.response.c21.review

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Review : Serializable {
    @SerializedName("title")
    lateinit var title: String
        private set
    /**
     * Typed Any, like rating, ratingCode and stat, so it holds whatever value Gson maps the JSON
     * to; these fields are only compared, hashed and printed.
     */
    @SerializedName("trimedContent")
    private lateinit var trimmedContent: Any
    @SerializedName("weight")
    private var weight: String? = null
    @SerializedName("age")
    private var age: String? = null
    @SerializedName("color")
    private lateinit var color: String
    @SerializedName("content")
    lateinit var content: String
        private set
    @SerializedName("datetime")
    lateinit var datetime: String
        private set
    @SerializedName("footSize")
    private var footSize: String? = null
    @SerializedName("height")
    private var height: String? = null
    @SerializedName("id")
    private var reviewId: Int = 0
    @SerializedName("rating")
    private lateinit var rating: Any
    @SerializedName("ratingCd")
    private lateinit var ratingCode: Any
    @SerializedName("reviewer")
    lateinit var reviewer: String
        private set
    @SerializedName("size")
    private lateinit var size: String
    @SerializedName("stat")
    private lateinit var stat: Any
    @SerializedName("storeOrdYn")
    private lateinit var storeOrdYn: String

    /**
     * Treats "0" like a missing value: "25" yields "足のサイズ25", while "0", "" or null yields null.
     */
    private val footSizeLabel: String?
        get() = if (footSize.isNullOrEmpty() || footSize == "0") null else "足のサイズ" + footSize;

    private val heightLabel: String?
        get() = if (height.isNullOrEmpty()) null else "身長" + height

    private val weightLabel: String?
        get() = if (weight.isNullOrEmpty()) null else "体重" + weight

    /**
     * Prepends the prefix to storeOrdYn unchanged; reading this when storeOrdYn was absent from
     * the JSON throws.
     */
    val purchaseLocation: String
        get() = "購入場所:" + storeOrdYn

    val colorAndSize: String
        get() = "$color | $size"

    /**
     * Age is added raw, with no prefix. Example: height "170", footSize "0", weight null and age
     * "30" give "身長170 | 30"; if all four are missing, the result is an empty string.
     */
    val summary: String
        get() = listOf(heightLabel, footSizeLabel, weightLabel, age)
                .filter { !it.isNullOrEmpty() }
                .joinToString(" | ")

    /**
     * Checks fields in JSON key order, not declaration order; the Any fields compare by the equals
     * of whatever object they hold.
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
        if (reviewId != other.reviewId) return false
        if (rating != other.rating) return false
        if (ratingCode != other.ratingCode) return false
        if (reviewer != other.reviewer) return false
        if (size != other.size) return false
        if (stat != other.stat) return false
        if (storeOrdYn != other.storeOrdYn) return false
        if (title != other.title) return false
        if (trimmedContent != other.trimmedContent) return false
        if (weight != other.weight) return false

        return true
    }

    /**
     * Uses the same field order as equals, counting each null String as 0.
     */
    override fun hashCode(): Int {
        var result = age?.hashCode() ?: 0
        result = result * 31 + color.hashCode()
        result = result * 31 + content.hashCode()
        result = result * 31 + datetime.hashCode()
        result = result * 31 + (footSize?.hashCode() ?: 0)
        result = result * 31 + (height?.hashCode() ?: 0)
        result = result * 31 + reviewId
        result = result * 31 + rating.hashCode()
        result = result * 31 + ratingCode.hashCode()
        result = result * 31 + reviewer.hashCode()
        result = result * 31 + size.hashCode()
        result = result * 31 + stat.hashCode()
        result = result * 31 + storeOrdYn.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + trimmedContent.hashCode()
        result = result * 31 + (weight?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints reviewId under its JSON key "id" and trimmedContent under "trimedContent".
     */
    override fun toString(): String {
        return "Review(age=$age, color=$color, content=$content, datetime=$datetime, footSize=$footSize, height=$height, id=$reviewId, rating=$rating, ratingCd=$ratingCode, reviewer=$reviewer, size=$size, stat=$stat, storeOrdYn=$storeOrdYn, title=$title, trimedContent=$trimmedContent, weight=$weight)"
    }
}
