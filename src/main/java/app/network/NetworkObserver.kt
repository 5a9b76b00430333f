/*
 * Watches for validated networks with internet capability and tells subscribers, on the main
 * thread, whether at least one is present. Registration runs in the constructor. A failure there
 * is swallowed, which leaves no callback and so no notifications. The callback keeps its own set
 * of networks, so losing one of two still reports true. Subscribers are added and notified through
 * runOnMain, so the set is touched only on the main looper.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

class NetworkObserver(private val context: Context) {

  private val handler = Handler(context.mainLooper)

  private val subscribers = mutableSetOf<((Boolean) -> Unit)>()

  private lateinit var networkCallback: ConnectivityManager.NetworkCallback

  init {
    runCatching {
      registerCallback()
    }
  }

  /**
   * Runs the action inline when already on the main thread. Otherwise it posts the action to the
   * main-looper handler, and it runs later.
   */
  private fun runOnMain(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      action.invoke()
    } else {
      handler.post(ActionRunnable(action))
    }
  }

  private fun notifySubscribers(connected: Boolean) {
    runOnMain { subscribers.forEach { it.invoke(connected) } }
  }

  private val connectivityManager: ConnectivityManager
    get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  private fun registerCallback() {

    networkCallback = object : ConnectivityManager.NetworkCallback() {

      private val networks = mutableSetOf<Network>()

      override fun onAvailable(network: Network) {
        super.onAvailable(network)
        networks.add(network)
        notifySubscribers(networks.isNotEmpty())
      }

      override fun onLost(network: Network) {
        super.onLost(network)
        networks.remove(network)
        notifySubscribers(networks.isNotEmpty())
      }
    }

    val networkRequestBuilder = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    networkRequestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    val networkRequest = networkRequestBuilder.build()

    connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
  }

  /**
   * A new subscriber receives no current value. It hears only the next onAvailable or onLost.
   */
  fun subscribe(subscriber: (Boolean) -> Unit) {
    runOnMain { subscribers.add(subscriber) }
  }
}
