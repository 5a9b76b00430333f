/*
 * Wraps an optional staff id, which Gson writes under the key staff_id.
 */
package jp.draneno.app.data.api.request

import com.google.gson.annotations.SerializedName

data class StaffQuery(@SerializedName("staff_id") private val id: String?)
