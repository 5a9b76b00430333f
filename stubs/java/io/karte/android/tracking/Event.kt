// Stand-in for io.karte.android.tracking.Event of the KARTE Android SDK (core): an event name
// with its values, as Tracker.track takes it.
package io.karte.android.tracking

import org.json.JSONObject

open class Event(val eventName: EventName, val values: JSONObject? = null) {
    constructor(eventName: EventName, values: Map<String, Any?>?) :
        this(eventName, values?.let { JSONObject(it) })
}
