package app.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of apps_stafflist.
 */
data class StaffResponse(
    @SerializedName("response_code") val responseCode: String,
    @SerializedName("message") val message: String?,
    @SerializedName("staffs") val staffs: List<StaffData>?,
    @SerializedName("meta") val meta: Meta?
)
