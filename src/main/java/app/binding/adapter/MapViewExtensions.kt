/*
 * Puts a marker on a MapView and centres the camera on it.
 */
package app.binding.adapter

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

fun MapView.showLocation(
    latitude: Double,
    longitude: Double,
) {
    // The work runs once the map is ready, so the marker and camera appear asynchronously; each
    // call adds one more marker.
    getMapAsync { map ->
        val location = LatLng(latitude, longitude)
        map.addMarker(MarkerOptions().position(location))
        // Zoom level 16, applied instantly with no animation.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, 16f)
        map.moveCamera(cameraUpdate)
    }
}
