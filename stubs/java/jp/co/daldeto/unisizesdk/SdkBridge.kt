// Stand-in for the Unisize SDK's SdkBridge (not served by any registry): keeps the banners on
// screen and passes the enquete's messages on to them.
package jp.co.daldeto.unisizesdk

import java.lang.ref.WeakReference

object SdkBridge {
    private val banners = mutableListOf<WeakReference<UnisizeBanner>>()

    fun register(banner: UnisizeBanner) {
        synchronized(banners) {
            banners.removeAll { it.get() == null }
            banners.add(WeakReference(banner))
        }
    }

    fun send(jsonString: String) {
        val targets = synchronized(banners) { banners.mapNotNull { it.get() } }
        targets.forEach { it.postMessage(jsonString) }
    }
}
