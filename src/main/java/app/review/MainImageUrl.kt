/*
 * Gson-mapped image URL strings for a review, stored under the JSON keys l, m, org and s.
 */
package app.review

import com.google.gson.annotations.SerializedName

data class MainImageUrl(
    @SerializedName("l") val l: String,
    @SerializedName("m") val m: String,
    @SerializedName("org") val org: String,
    @SerializedName("s") val s: String
)
