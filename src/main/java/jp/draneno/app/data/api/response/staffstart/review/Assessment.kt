/*
 * Gson-parsed review assessment: a title, an integer value, and the from and to feature names.
 */
package jp.draneno.app.data.api.response.staffstart.review

import com.google.gson.annotations.SerializedName

data class Assessment(
    @SerializedName("feature_name_from")
    val featureNameFrom: String,
    @SerializedName("feature_name_to")
    val featureNameTo: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: Int
)
