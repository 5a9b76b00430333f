/*
 * Serves member data: three methods pass DmApi calls through on the IO scheduler, while
 * getFavorites builds a Single from remote config variables. The favorites path checks
 * connectivity, fetches Variables, then parses a JSON array into FavoriteNotification objects.
 * Being offline or getting an unsuccessful fetch emits a one-element placeholder list, so those
 * cases end in success rather than error.
 */
package app.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.pal.shopapp.R
import app.api.DmApi
import app.data.CacheStore
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import io.karte.android.variables.FetchCompletion
import io.karte.android.variables.Variables
import app.model.DmLatestCheck
import app.model.DmListPrivate
import app.model.DmListPublic
import app.notification.FavoriteNotification

internal class MemberRepository(
  private val context: Context,
  private val apiClient: DmApi
) : CacheStore {

  /**
   * With a usable network the result comes from the fetch callback; otherwise the placeholder list
   * is emitted at once, without fetching.
   */
  private fun subscribeFavoriteNotices(emitter: SingleEmitter<List<FavoriteNotification>>) {
    val callback = FetchCompletion { isFetched -> emitFavorites(emitter, isFetched) }
    if (context.isNetworkAvailable()) {
      Variables.fetch(callback)
    } else {
      emitter.onSuccess(listOf(FavoriteNotification.createPlaceholder()))
    }
  }

  private fun emitFavorites(emitter: SingleEmitter<List<FavoriteNotification>>, isFetched: Boolean) {
    if (isFetched) {
      // Reads the variable keyed by a string resource with an empty JSON array as default, so a
      // missing variable yields an empty list rather than the placeholder.
      val string = Variables.get(context.getString(R.string.karte_favorite_notification)).string("[]")
      val list = com.google.gson.Gson().fromJson(string, Array<FavoriteNotification>::class.java).toList()
      emitter.onSuccess(list)
    } else {
      emitter.onSuccess(listOf(FavoriteNotification.createPlaceholder()))
    }
  }

  /**
   * Only Wi-Fi, cellular and Ethernet transports count; no active network, no capabilities or any
   * other transport is treated as offline.
   */
  private fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    return when {
      capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
      capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
      capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
      else -> false
    }
  }

  override fun getMemberInfo(memberId: String): Single<DmListPublic> =
      apiClient.getPublicDmList(memberId).subscribeOn(Schedulers.io())

  override fun getMemberCoupons(memberId: String): Single<DmLatestCheck> =
      apiClient.getLatestDmCheck(memberId).subscribeOn(Schedulers.io())

  override fun getMemberProfile(accessToken: String): Single<DmListPrivate> =
      apiClient.getPrivateDmList(accessToken).subscribeOn(Schedulers.io())

  override fun getFavorites(): Single<List<FavoriteNotification>> =
      Single.create<List<FavoriteNotification>>(this::subscribeFavoriteNotices)

}
