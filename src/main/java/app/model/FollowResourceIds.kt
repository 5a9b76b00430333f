/*
 * Gson-mapped response holding a response code, a message and a list of resource id strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class FollowResourceIds(
    @SerializedName("response_code")
    val responseCode: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("resource_id")
    val resource_id: List<String>
)
