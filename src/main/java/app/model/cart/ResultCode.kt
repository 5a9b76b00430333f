/*
 * Maps result code strings to named outcomes, and only OverCap carries a message resource.
 */
package app.model.cart

import com.pal.shopapp.R

enum class ResultCode(
    val code: String,
    val messageResId: Int? = null
) {
    Error("0"),
    NoResult("1"),
    Success("2"),
    OverCap("4", R.string.error_too_many_result),
}
