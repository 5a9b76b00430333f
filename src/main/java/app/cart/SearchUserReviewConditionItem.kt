/*
 * Holds a review filter's current selection and its choices, both optional.
 */
package app.cart

import java.io.Serializable

data class SearchUserReviewConditionItem(
    val currentSelect: SearchUserReviewSelection?,
    val list: List<SearchUserReviewSelection>?
) : Serializable
