/*
 * Handles geofence transitions queued by GeofenceBroadcastReceiver. onHandleWork drops events that
 * report an error. It sends enter transitions to trackLocation and exit transitions to
 * trackLocationDetail through dispatchGeofenceEvent. That method reads a geofence list as JSON
 * from a Karte variable. For each triggering geofence whose request id matches a configured
 * geofenceId, it passes the config's id, shop code, shop name and radius, together with the
 * triggering location, to the handler.
 */
package jp.draneno.app.service

import timber.log.Timber
import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.core.app.JobIntentService
import com.pal.shopapp.R
import app.account.AnalyticsTracker
import app.geofence.GeofenceList
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.google.gson.Gson
import io.karte.android.variables.Variables
import org.koin.android.ext.android.inject

class GeofenceJobIntentService : JobIntentService() {
    val geofenceManager: AnalyticsTracker by inject()

    companion object {
        fun enqueue(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(context, GeofenceJobIntentService::class.java, 1, intent)
        }
    }

    private fun dispatchGeofenceEvent(event: GeofencingEvent, handler: (String?, String?, String?, Location?, Float?) -> Unit) {
        val geofencingEvent = event
        val location = geofencingEvent.triggeringLocation
        Variables.fetch()
        // A missing variable yields an empty string, which Gson parses to null, so every geofence
        // is then skipped.
        val configJSON = Variables.get(this@GeofenceJobIntentService.getString(R.string.karte_remote_config)).string("")
        val geofenceConfigs: GeofenceList?
        try {
            geofenceConfigs = Gson().fromJson(configJSON, GeofenceList::class.java)
        } catch (e: Exception) {
            Timber.w(e, "Failed to parse geofence config")
            return
        }

        for (geofence in geofencingEvent.triggeringGeofences.orEmpty()) {
            // Only the first matching config is used, and geofences with no match are skipped.
            val config = geofenceConfigs?.geofenceData?.let { geofenceConfig ->
                geofenceConfig.find {
                    it.geofenceId == geofence.requestId
                }
            } ?: continue
            handler(config.geofenceId, config.shopCode, config.shopName, location, config.radius)
        }
    }

    override fun onHandleWork(intent: Intent) {
        val geofencingEvent = GeofencingEvent.fromIntent(intent)

        if (geofencingEvent != null && geofencingEvent.hasError()) {
            val errorMessage: String = GeofenceStatusCodes.getStatusCodeString(geofencingEvent.errorCode)
            Timber.d(errorMessage)
            return
        }

        // 1: entered region, 2: exited region
        when (geofencingEvent?.geofenceTransition) {
            1 -> dispatchGeofenceEvent(geofencingEvent, geofenceManager::trackLocation)
            2 -> dispatchGeofenceEvent(geofencingEvent, geofenceManager::trackLocationDetail)
        }
    }
}
