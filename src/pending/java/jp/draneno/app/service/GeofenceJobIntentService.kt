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
import org.koin.android.ext.android.inject

class GeofenceJobIntentService : JobIntentService() {
    val geofenceManager: AnalyticsTracker by inject()

    companion object {
        fun enqueue(context: Context, intent: Intent) {
            // Job id 1 keeps this work apart from DeviceRegisterJobIntentService, which uses 10.
            JobIntentService.enqueueWork(context, GeofenceJobIntentService::class.java, 1, intent)
        }
    }

    private fun dispatchGeofenceEvent(event: g_2, handler: (String?, String?, String?, Location?, Float?) -> Unit) {
        val geofencingEvent = event
        val location = geofencingEvent.e()
        qa.c_2.a()
        val configJSON = qa.c_2.c(this@GeofenceJobIntentService.getString(R.string.karte_remote_config)).a("")
        val geofenceConfigs: GeofenceList?
        try {
            geofenceConfigs = w7.e_2().i(configJSON, GeofenceList::class.java)
        } catch (e: Exception) {
            return
        }

        // Triggering geofences whose id has no entry in the config are skipped.
        for (geofence in geofencingEvent.d().orEmpty()) {
            val config = geofenceConfigs?.geofences?.let { geofenceConfig ->
                geofenceConfig.find {
                    it.geofenceId == geofence.e()
                }
            } ?: continue
            handler(config.geofenceId, config.shopCode, config.shopName, location, config.radius)
        }
    }

    override fun onHandleWork(intent: Intent) {
        val geofencingEvent = g_2.a(intent)

        // Error events are logged and never dispatched. A null event matches no branch below.
        if (geofencingEvent != null && geofencingEvent.f()) {
            val errorMessage: String = d_2.a(geofencingEvent.b())
            Timber.d(errorMessage)
            return
        }

        // 1: entered region, 2: exited region
        when (geofencingEvent?.c()) {
            1 -> dispatchGeofenceEvent(geofencingEvent, geofenceManager::enteredRegion)
            2 -> dispatchGeofenceEvent(geofencingEvent, geofenceManager::exitedRegion)
        }
    }
}
