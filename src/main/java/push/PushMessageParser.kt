package push

import android.content.Context
import app.log.Logger
import com.google.firebase.messaging.RemoteMessage

/**
 * Reads the app's push messages: a message with a notification part is shown; its data may carry
 * the page to open under "url". A data-only message has nothing to show.
 */
object PushMessageParser {

    fun parse(remoteMessage: RemoteMessage): PushMessage? {
        val notification = remoteMessage.notification ?: return null
        return PushMessage(
            route = remoteMessage.data["url"],
            title = notification.title,
            body = notification.body
        )
    }

    /** A data-only message: nothing is displayed, its keys are logged. */
    fun handleMessage(context: Context, remoteMessage: RemoteMessage) {
        Logger.log("data message without notification: ${remoteMessage.data.keys}")
    }
}
