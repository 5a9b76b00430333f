/*
 * Passes each geofence broadcast unchanged to GeofenceJobIntentService, so the work runs off the
 * receiver.
 */
package jp.draneno.app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class GeofenceBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        GeofenceJobIntentService.enqueue(context, intent)
    }
}
