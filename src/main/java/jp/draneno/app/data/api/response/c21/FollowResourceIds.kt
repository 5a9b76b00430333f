/*
 * Parsed follow response holding a list of resource id strings from the resource_id key, with a
 * private message and response code.
 */
package jp.draneno.app.data.api.response.c21

import com.google.gson.annotations.SerializedName

data class FollowResourceIds(
    @SerializedName("response_code") private val responseCode: String,
    @SerializedName("message") private val message: String,
    @SerializedName("resource_id") val resource_id: List<String>
)
