/*
 * Gson model for one geofence tied to a shop, given as a centre latitude and longitude with a
 * radius. Every field is nullable and defaults to null, so missing JSON keys do not fail parsing.
 */
package app.geofence

import com.google.gson.annotations.SerializedName

data class PalGeofence(
    @SerializedName("geofence_id")
    val geofenceId: String? = null,
    @SerializedName("shop_code")
    val shopCode: String? = null,
    @SerializedName("shop_name")
    val shopName: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val radius: Float? = null,
)
