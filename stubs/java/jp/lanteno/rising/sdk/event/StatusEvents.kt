// Stand-ins for the Rising SDK's status events (jp.lanteno.rising.sdk.event), posted on EventBus
// when the service asks for a forced or a recommended app update; the SDK's EventHandler turns
// them into StatusEvents for its listener.
package jp.lanteno.rising.sdk.event

class ForceUpdateEvent(val message: String?, val status: String?)

class RecommendUpdateEvent(val message: String?, val status: String?)
