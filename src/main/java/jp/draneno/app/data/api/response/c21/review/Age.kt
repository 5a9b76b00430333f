package jp.draneno.app.data.api.response.c21.review

import com.google.gson.annotations.SerializedName

/**
 * Equality covers all five fields, not just cdDtlNo, so two entries with the same code but
 * different text are unequal. equals and hashCode throw if any string key was missing. Only
 * detailName is readable outside.
 */
class Age {
    @SerializedName("cdDtlExp")
    private lateinit var detailExplanation: String
    @SerializedName("cdDtlNm")
    lateinit var detailName: String
        private set
    @SerializedName("cdDtlNo")
    private lateinit var detailNo: String
    @SerializedName("cdNo")
    private lateinit var code: String
    @SerializedName("prirSeq")
    private var priority: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Age) return false

        if (detailExplanation != other.detailExplanation) return false
        if (detailName != other.detailName) return false
        if (detailNo != other.detailNo) return false
        if (code != other.code) return false
        if (priority != other.priority) return false

        return true
    }

    override fun hashCode(): Int {
        var result = detailExplanation.hashCode()
        result = result * 31 + detailName.hashCode()
        result = result * 31 + detailNo.hashCode()
        result = result * 31 + code.hashCode()
        result = result * 31 + priority
        return result
    }

    override fun toString(): String {
        return "Age(cdDtlExp=$detailExplanation, cdDtlNm=$detailName, cdDtlNo=$detailNo, cdNo=$code, prirSeq=$priority)"
    }
}
