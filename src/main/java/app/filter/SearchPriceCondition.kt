/*
 * Serializable pair of DisplayOption values for the limit and selected price types.
 */
package app.filter

import java.io.Serializable

data class SearchPriceCondition(
    val limitPriceType: DisplayOption,
    val selectPriceType: DisplayOption
) : Serializable
