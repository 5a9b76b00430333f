// Stand-in for io.karte.android.tracking.Tracker of the KARTE Android SDK (core). The SDK sends
// each call to KARTE's servers; here each call is kept in memory, in order, as an event name
// ("view" and "identify" for those calls) with its values.
package io.karte.android.tracking

import org.json.JSONObject

object Tracker {
    /** The calls kept so far: event name and values. */
    @JvmStatic
    val events: MutableList<Pair<String, JSONObject?>> = java.util.Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun track(name: String, values: JSONObject? = null) {
        events.add(name to values)
    }

    @JvmStatic
    fun track(event: Event) = track(event.eventName.value, event.values)

    @JvmStatic
    fun identify(userId: String, values: JSONObject? = null) {
        events.add("identify" to JSONObject(values?.toString() ?: "{}").put("user_id", userId))
    }

    @JvmStatic
    fun view(viewName: String, title: String? = null, values: JSONObject? = null) {
        events.add("view" to JSONObject(values?.toString() ?: "{}").put("view_name", viewName).putOpt("title", title))
    }

    @JvmStatic
    fun view(viewName: String, values: JSONObject?) = view(viewName, null, values)
}
