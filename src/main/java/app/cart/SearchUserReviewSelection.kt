/*
 * One code and display-name pair offered as a review search choice.
 */
package app.cart

import java.io.Serializable

data class SearchUserReviewSelection (
    val code: String,
    val name: String
) : Serializable
