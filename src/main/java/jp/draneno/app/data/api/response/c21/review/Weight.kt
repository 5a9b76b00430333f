/*
 * Gson reads one weight option of a review response into this class: code numbers, a name, an
 * explanation and the integer prirSeq.
 */
package jp.draneno.app.data.api.response.c21.review

import com.google.gson.annotations.SerializedName

data class Weight(
    @SerializedName("cdDtlExp")
    val cdDtlExp: String,

    @SerializedName("cdDtlNm")
    val cdDtlNm: String,

    @SerializedName("cdDtlNo")
    val cdDtlNo: String,

    @SerializedName("cdNo")
    val cdNo: String,

    @SerializedName("prirSeq")
    val prirSeq: Int
)
