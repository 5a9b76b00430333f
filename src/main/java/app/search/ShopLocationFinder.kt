/*
 * Wraps Play services location APIs for shop lookups. registerGeofences builds circular geofences
 * from a remote config and registers them with one lazily created broadcast PendingIntent.
 * filterAndSortShops keeps the shops inside the visible map region and orders them by distance
 * from a location, then by brand order. observeLocation turns the last known location into a
 * Single, and isLocationEnabled reads the system location mode.
 */
package app.search

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import android.os.Build
import android.provider.Settings
import app.model.ShopData
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import app.geofence.GeofenceList
import com.google.gson.Gson
import com.pal.shopapp.R
import io.karte.android.variables.Variables
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion
import io.reactivex.rxjava3.core.Single
import jp.draneno.app.service.GeofenceBroadcastReceiver

class ShopLocationFinder(val context: Application) {
    private val locationClient = LocationServices.getFusedLocationProviderClient(context)
    private val geofencingClient = LocationServices.getGeofencingClient(context)
    /**
     * Created once on first use and reused for every registration. From Android 12 (S) a
     * PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added there.
     * FLAG_CANCEL_CURRENT replaces any earlier intent with request code 0.
     */
    private val geofencePendingIntent: PendingIntent by lazy {
        val pendingIntent = Intent(
            context,
            GeofenceBroadcastReceiver::class.java
        )
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else
            PendingIntent.FLAG_CANCEL_CURRENT
        PendingIntent.getBroadcast(context, 0, pendingIntent, flag)
    }

    /**
     * Registers the geofences of the remote config (KARTE variable karte_remote_config) for enter
     * and exit, so Play services sends their events to GeofenceBroadcastReceiver.
     */
    @SuppressLint("MissingPermission")
    fun registerGeofences() = Variables.fetch {
        // A null config gives an empty list, and then nothing is registered. An entry missing its
        // id, latitude, longitude or radius throws at its !!. Each geofence never expires and
        // reports both enter and exit.
        val config = Gson().fromJson(Variables.get(context.getString(R.string.karte_remote_config)).string(""), GeofenceList::class.java)
        val geofences = config?.geofenceData.orEmpty().map {
            Geofence.Builder().setRequestId(it.geofenceId!!).setCircularRegion(it.latitude!!, it.longitude!!, it.radius!!)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT).build()
        }
        if (geofences.isNotEmpty()) geofencingClient.addGeofences(GeofencingRequest.Builder().addGeofences(geofences).build(), geofencePendingIntent)
    }

    fun filterAndSortShops(shops: List<ShopData>, visibleRegion: VisibleRegion, location: Location?): List<ShopData> =
        shops.filter {
            // Shops without both coordinates, or whose coordinates throw NumberFormatException,
            // are dropped. Sorting is by distance and then by brand order, and compareBy puts a
            // null order before any number. Because distanceTo returns 0 when the location is
            // null, every shop ties on distance when there is no location, and brand order alone
            // decides.
            var contains: Boolean
            try {
                if (it.latitude != null && it.longitude != null)
                    contains = visibleRegion.latLngBounds.contains(LatLng(it.latitude!!, it.longitude!!))
                else
                    contains = false
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                contains = false
            }
            contains
        }
            .sortedWith(compareBy<ShopData>({ distanceTo(it, location) },
                { it.brand?.order }))

    /**
     * The caller has to hold location permission, because the lint check is suppressed here rather
     * than checked.
     */
    @SuppressLint("MissingPermission")
    fun observeLocation(): Single<Location> = Single.create<Location> {
        // A null last location emits an error, so the Single always succeeds or fails.
        locationClient.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) it.onSuccess(location)
                else it.onError(IllegalStateException("No last known location"))
            }
            .addOnFailureListener { exception -> it.onError(exception) }
    }

    /**
     * Any of the three non-off modes counts as enabled. LOCATION_MODE_OFF gives false, and so does
     * a missing setting.
     */
    fun isLocationEnabled(): Boolean = try {
        val locationMode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
        locationMode == Settings.Secure.LOCATION_MODE_BATTERY_SAVING
                || locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY
                || locationMode == Settings.Secure.LOCATION_MODE_SENSORS_ONLY
    } catch (e: Settings.SettingNotFoundException) {
        false
    }

    /**
     * result[0] stays 0 when any input is null, so such a shop sorts as if it stood at the
     * location itself.
     */
    private fun distanceTo(shop: ShopData, location: Location?): Float {
        val result = FloatArray(3)
        if (location != null && shop.latitude != null && shop.longitude != null)
            Location.distanceBetween(
                location.latitude, location.longitude,
                shop.latitude!!,
                shop.longitude!!, result
            )
        return result[0]
    }
}
