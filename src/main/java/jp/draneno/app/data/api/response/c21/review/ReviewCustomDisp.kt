/*
 * Holds one custom review item as Gson reads it: a name, an average and two selection values are
 * public, and the item number is private and used only for equality, hashing and printing.
 */
package jp.draneno.app.data.api.response.c21.review

import com.google.gson.annotations.SerializedName

class ReviewCustomDisp {
    /**
     * Every field here is nullable with a null default, so a missing key stays null and equals,
     * hashCode and toString never hit an unset property.
     */
    @SerializedName("customAve")
    var customAverage: Double? = null
        private set
    @SerializedName("customItemNm")
    var customItemName: String? = null
        private set
    @SerializedName("customNo")
    private var customNo: String? = null
    @SerializedName("customSelect1")
    var customSelect1: String? = null
        private set
    @SerializedName("customSelect2")
    var customSelect2: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewCustomDisp) return false

        // All five fields must match, and two nulls count as equal.
        if (customAverage != other.customAverage) return false
        if (customItemName != other.customItemName) return false
        if (customNo != other.customNo) return false
        if (customSelect1 != other.customSelect1) return false
        if (customSelect2 != other.customSelect2) return false

        return true
    }

    /**
     * Each null field adds 0 before the next multiply by 31, so an instance with every field null
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = customAverage?.hashCode() ?: 0
        result = result * 31 + (customItemName?.hashCode() ?: 0)
        result = result * 31 + (customNo?.hashCode() ?: 0)
        result = result * 31 + (customSelect1?.hashCode() ?: 0)
        result = result * 31 + (customSelect2?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReviewCustomDisp(customAve=$customAverage, customItemNm=$customItemName, customNo=$customNo, customSelect1=$customSelect1, customSelect2=$customSelect2)"
    }
}
