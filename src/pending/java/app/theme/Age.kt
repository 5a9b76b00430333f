package app.theme

import x7.c_2

/**
 * Only cdDtlNm is public, but the private fields still count in the generated equals, hashCode and
 * toString.
 */
data class Age(
    @c_2("cdDtlExp")
    private val cdDtlExp: String,
    @c_2("cdDtlNm")
    val cdDtlNm: String,
    @c_2("cdDtlNo")
    private val cdDtlNo: String,
    @c_2("cdNo")
    private val cdNo: String,
    @c_2("prirSeq")
    private val prirSeq: Int
){
}
