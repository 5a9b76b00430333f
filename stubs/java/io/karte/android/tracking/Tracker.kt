// Stand-in for io.karte.android.tracking.Tracker of the KARTE Android SDK (core). The SDK sends
// each call to KARTE's servers; here the calls are accepted and dropped, as with no network.
package io.karte.android.tracking

import org.json.JSONObject

object Tracker {
    @JvmStatic
    fun track(name: String, values: JSONObject? = null) {}

    @JvmStatic
    fun track(event: Event) {}

    @JvmStatic
    fun identify(userId: String, values: JSONObject? = null) {}

    @JvmStatic
    fun view(viewName: String, title: String? = null, values: JSONObject? = null) {}

    @JvmStatic
    fun view(viewName: String, values: JSONObject?) {}
}
