// Stand-in for the Unisize SDK's UserAgentProvider (not served by any registry): the user agent of
// the SDK's web views, the system's default one marked with the SDK's name.
package jp.co.daldeto.unisizesdk

import android.content.Context
import android.webkit.WebSettings

object UserAgentProvider {
    fun userAgent(context: Context): String {
        val base = try {
            WebSettings.getDefaultUserAgent(context)
        } catch (e: Exception) {
            System.getProperty("http.agent") ?: ""
        }
        return "$base UnisizeSDK/Android"
    }
}
