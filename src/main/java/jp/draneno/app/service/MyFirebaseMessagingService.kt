/*
 * Shows push messages as tray notifications and reports new push tokens. onMessageReceived asks
 * PushMessageParser for a PushMessage. When it gets one, it ensures the channel and posts a
 * notification whose tap opens LauncherActivity at the message's route. When it gets null, it
 * hands the message to PushMessageParser.handleMessage. onNewToken logs and starts the
 * device-register service.
 */
package jp.draneno.app.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import app.launch.IntentHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pal.shopapp.R
import jp.draneno.app.LauncherActivity
import app.log.Logger
import push.PushMessage
import push.PushMessageParser

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * The channel id comes from notification_channel_id and its visible name from
     * notification_channel_name; the builder below must use the same id, or its notifications
     * would target a channel that was never created.
     */
    private fun createNotificationChannel2() {
        val name = getString(R.string.notification_channel_id)
        val descriptionText = getString(R.string.notification_channel_name)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(name, descriptionText, importance)

        val notificationManager: NotificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    private fun showNotification(message: PushMessage, data: Map<String, String>) {
        // the message's data (scope, related ids) as a tray tap hands them to the launcher
        val intent = LauncherActivity.createIntent(this, message.route)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP; data.forEach { putExtra(it.key, it.value) } }
        // Request code 0 plus FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent and
        // makes a fresh one carrying the current extras; from Android 12 (S) a mutability flag is
        // mandatory, so FLAG_IMMUTABLE is added there.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                PendingIntent.FLAG_CANCEL_CURRENT
            } else {
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            }
        )

        val builder = NotificationCompat.Builder(this, applicationContext.getString(R.string.notification_channel_id))
            .setSmallIcon(R.drawable.apptimize_tab_icon)
            .setContentTitle(message.title)
            .setContentText(message.body)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id is the uptime in milliseconds truncated to Int, so successive notifications
        // normally get distinct ids and stack instead of replacing each other.
        notificationManager.notify(SystemClock.uptimeMillis().toInt(), builder.build())
    }

    // FirebaseMessaging
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val message = PushMessageParser.parse(remoteMessage)
        if (message != null) {
            createNotificationChannel2()
            showNotification(message = message, data = remoteMessage.data)
        } else {
            PushMessageParser.handleMessage(this, remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.log("onNewToken token received")
        // Event 1000 registers the new token only.
        IntentHelper.startDeviceRegister(applicationContext,
            Intent(applicationContext, DeviceRegisterJobIntentService::class.java).putExtra("_target_event", 1000))
    }
}
