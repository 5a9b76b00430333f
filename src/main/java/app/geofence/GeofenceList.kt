/*
 * Gson wrapper for the JSON array stored under geofence_data.
 */
package app.geofence

import com.google.gson.annotations.SerializedName

data class GeofenceList(
    @SerializedName("geofence_data")
    val geofenceData: List<PalGeofence>? = null,
)
