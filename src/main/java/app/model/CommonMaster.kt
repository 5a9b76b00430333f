/*
 * Holds a server status response: result code, message, minimum-version data, status, maintenance
 * data and update-button settings. Gson fills each field from the snake_case key named in its
 * SerializedName annotation.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only responseCode is declared non-null, but Gson does not enforce Kotlin nullability, so a
 * missing response_code key can still leave it null at runtime.
 */
data class CommonMaster(
    @SerializedName("response_code")
    var responseCode: String,
    @SerializedName("message")
    var message: String?,
    @SerializedName("minimum_version")
    var minimumVersion: String?,
    @SerializedName("minimum_version_message")
    var minimumVersionMessage: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("maintenance_message")
    var maintenanceMessage: String?,
    @SerializedName("maintenance_maximum_version")
    var maintenanceMaximumVersion: String?,

    @SerializedName("maintenance_update_button_visible")
    var maintenanceUpdateButtonVisible: Boolean?,
    @SerializedName("maintenance_update_button_message")
    var maintenanceUpdateButtonMessage: String?

) : Serializable
