/*
 * Holds one JSON code entry mapped by Gson; cdDtlNm is the only public field, and data class
 * equality uses all five.
 */
package app.theme

import com.google.gson.annotations.SerializedName

data class Weight(
    @SerializedName("cdDtlExp")
    private val cdDtlExp: String,
    @SerializedName("cdDtlNm")
    val cdDtlNm: String,
    @SerializedName("cdDtlNo")
    private val cdDtlNo: String,
    @SerializedName("cdNo")
    private val cdNo: String,
    @SerializedName("prirSeq")
    private val prirSeq: Int
){

}
