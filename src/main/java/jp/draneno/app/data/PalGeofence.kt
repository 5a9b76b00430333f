/*
 * Gson model of one geofence (id, shop code and name, center coordinates, radius). Every field is
 * nullable and may be absent in the JSON.
 */
package jp.draneno.app.data

import com.google.gson.annotations.SerializedName

data class PalGeofence (
        @SerializedName("geofence_id")
        val geofenceId: String?,
        @SerializedName("shop_code")
        val shopCode: String?,
        @SerializedName("shop_name")
        val shopName: String?,
        val latitude: Double?,
        val longitude: Double?,
        val radius: Float?
)
