package app.theme

import x7.c_2

/**
 * Every field may be null. customNo is private but still counts in the generated equals and
 * hashCode.
 */
data class ReviewCustomDisp(
    @c_2("customAve")
    val customAve: Double?,
    @c_2("customItemNm")
    val customItemNm: String?,
    @c_2("customNo")
    private val customNo: String?,
    @c_2("customSelect1")
    val customSelect1: String?,
    @c_2("customSelect2")
    val customSelect2: String?
) {

}
