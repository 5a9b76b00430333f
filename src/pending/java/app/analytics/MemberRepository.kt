package app.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.pal.shopapp.R
import app.api.DmApi
import repository.CacheStore
import app.model.DmLatestCheck
import app.model.DmListPrivate
import app.model.DmListPublic
import app.notification.FavoriteNotification

internal class MemberRepository(
  private val context: Context,
  private val apiClient: DmApi
) : CacheStore {

  private fun subscribeFavoriteNotices(emitter: sa.n_2<List<FavoriteNotification>>) {
    val callback = qa.a_2 { isFetched -> emitFavorites(emitter, isFetched) }
    // When offline, skip the fetch and emit the single default notice, so subscribers still get a
    // non-empty list.
    if (context.isNetworkAvailable()) {
      qa.c_2.b(callback)
    } else {
      emitter.a(listOf(FavoriteNotification.createDefault()))
    }
  }

  /**
   * An unfetched result falls back to a one-item default list. A fetched result is parsed from a
   * JSON array, which can give an empty list.
   */
  private fun emitFavorites(emitter: sa.n_2<List<FavoriteNotification>>, isFetched: Boolean) {
    if (isFetched) {
      val string = qa.c_2.c(context.getString(R.string.karte_favorite_notification)).a("[]")
      val list = w7.e_2().i(string, Array<FavoriteNotification>::class.java).toList()
      emitter.a(list)
    } else {
      emitter.a(listOf(FavoriteNotification.createDefault()))
    }
  }

  /**
   * Only Wi-Fi, cellular and Ethernet count. No active network or no capabilities means
   * unavailable. Whether the network actually reaches the internet is not checked.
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

  override fun getMemberInfo(memberId: String): sa.m_2<DmListPublic> =
      apiClient.getPublicDmList(memberId).v(jb.a_2.a())

  override fun getMemberCoupons(memberId: String): sa.m_2<DmLatestCheck> =
      apiClient.getLatestDmCheck(memberId).v(jb.a_2.a())

  override fun getMemberProfile(accessToken: String): sa.m_2<DmListPrivate> =
      apiClient.getPrivateDmList(accessToken).v(jb.a_2.a())

  /**
   * Each subscription runs its own network check and emits one list.
   */
  override fun getFavorites(): sa.m_2<List<FavoriteNotification>> =
      sa.m_2.c<List<FavoriteNotification>>(this::subscribeFavoriteNotices)

}
