/*
 * Groups the review-search choice lists for one attribute group and sub display number. The size
 * and color lists are required, and the others may be null.
 */
package app.cart

import java.io.Serializable

data class SearchUserReviewItem(
    val attrGrpId: String,
    val subDispNo: String ,
    val heightList: List<SearchUserReviewSelection>?,
    val weightList: List<SearchUserReviewSelection>?,
    val footSizeList: List<SearchUserReviewSelection>?,
    val sizeList:  List<SearchUserReviewSelection>,
    val colorList: List<SearchUserReviewSelection>,
    val ageList: List<SearchUserReviewSelection>?
) : Serializable
