package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import timber.log.Timber

/**
 * 인터넷 연결 여부를 확인한다.
 */
object ConnectivityChecker {

    /**
     * 인터넷 연결 가능 여부를 반환한다.
     */
    fun isConnected(context: Context): Boolean {
        return hasInternetCapability(context)
    }

    /**
     * 기기의 네트워크 정보를 조회한다.
     *
     * true -> 인터넷 연결
     * false -> 인터넷 연결 안됨 또는 네트워크 정보 조회 실패
     */
    private fun hasInternetCapability(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(ConnectivityManager::class.java)
        // A thrown exception is logged and counts as not connected. A null active network or null
        // capabilities also gives false.
        return runCatching {
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }.onFailure { throwable ->
            Timber.tag("Karte.Connectivity").e(throwable, "Failed to get the NetworkCapabilities")
        }.getOrNull() ?: false
    }
}
