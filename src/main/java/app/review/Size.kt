/*
 * Gson-mapped size with a nullable code and name; Item.productSummary needs the name.
 */
package app.review

import com.google.gson.annotations.SerializedName

data class Size(
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String?
)
