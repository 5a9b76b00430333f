/*
 * Supplies message data: three fetch methods hand UserPreference parameters to MessageClient and
 * subscribe on the io scheduler, while favorite notifications come from the io.karte Variables
 * API. fetchFavoriteNotifications wraps a Single.create whose subscriber first checks
 * connectivity, then calls Variables.fetch and, in its callback, reads a JSON string and parses it
 * with Gson. Both the offline case and a false fetch result end in onError with the error_network
 * string.
 */
package jp.draneno.app.data.source.remote

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.reactivex.schedulers.Schedulers
import com.google.gson.Gson
import com.pal.shopapp.R
import io.karte.android.variables.Variables
import jp.draneno.app.UserPreference
import jp.draneno.app.data.api.response.message.KarteFavoriteNotification
import jp.draneno.app.data.api.response.message.LatestMessage
import jp.draneno.app.data.api.response.message.Messages
import jp.draneno.app.data.retrofit.MessageClient
import jp.draneno.app.data.source.MessageDataSource
import io.reactivex.Single
import io.reactivex.SingleEmitter

class MessageRemoteDataSource(private val context: Context, private val client: MessageClient) : MessageDataSource {
    companion object {
        /**
         * Runs once per subscription, on the subscribing thread, because this Single has no
         * subscribeOn.
         */
        private fun subscribeFavoriteNotifications(dataSource: MessageRemoteDataSource, emitter: SingleEmitter<List<KarteFavoriteNotification>>) {
            if (dataSource.hasNetworkConnection(dataSource.context)) {
                Variables.fetch { result -> emitFavoriteNotifications(dataSource, emitter, result) }
            } else {
                emitter.onError(Throwable(dataSource.context.resources.getString(R.string.error_network)))
            }
        }

        private fun emitFavoriteNotifications(dataSource: MessageRemoteDataSource, emitter: SingleEmitter<List<KarteFavoriteNotification>>, result: Boolean) {
            // A false result emits an error carrying the localized network message.
            if (result) {
                // An absent variable falls back to "[]", which parses to an empty array, so
                // onSuccess gets an empty list.
                val jsonString = Variables.get(dataSource.context.getString(R.string.karte_favorite_notification)).string("[]")
                // Malformed JSON makes Gson throw here, inside the fetch callback, outside
                // Single.create's own error capture.
                val notifications = Gson().fromJson(jsonString, Array<KarteFavoriteNotification>::class.java)
                emitter.onSuccess(notifications.toList())
            } else {
                emitter.onError(Throwable(dataSource.context.resources.getString(R.string.error_network)))
            }
        }
    }

    override fun fetchLatestMessage(): Single<LatestMessage> =
            client.fetchLatestMessages(UserPreference.publicMessageParam()).subscribeOn(Schedulers.io())

    /**
     * Only this method uses privateMessageParam; fetchLatestMessage and fetchUnreadMessages both
     * send publicMessageParam.
     */
    override fun fetchMessages(): Single<Messages> =
            client.fetchPrivateMessages(UserPreference.privateMessageParam()).subscribeOn(Schedulers.io())

    override fun fetchUnreadMessages(): Single<Messages> =
            client.fetchPublicMessages(UserPreference.publicMessageParam()).subscribeOn(Schedulers.io())

    override fun fetchFavoriteNotifications(): Single<List<KarteFavoriteNotification>> =
            Single.create { emitter -> subscribeFavoriteNotifications(this, emitter) }

    private fun hasNetworkConnection(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as offline.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        // Only Wi-Fi, cellular or Ethernet transport counts as online; e.g. a Bluetooth-only
        // network returns false.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
