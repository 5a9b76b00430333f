/*
 * Gson-parsed response wrapping a Product; only item is public, while code and params are private.
 */
package app.product

import app.review.Params
import com.google.gson.annotations.SerializedName

data class AverageScore(
        @SerializedName("code") private val code: Int,
        @SerializedName("item") val item: Product,
        @SerializedName("params") private val params: Params
)
