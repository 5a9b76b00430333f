/*
 * Gson wrapper for the geofence_data list of PalGeofence entries.
 */
package jp.draneno.app.data

import com.google.gson.annotations.SerializedName

data class GeofenceList(
        @SerializedName("geofence_data")
        val geofenceData: List<PalGeofence>?
)
