/*
 * Bridges bus events to one Listener: each subscribed method wraps an incoming ForceUpdateEvent,
 * RecommendUpdateEvent or ServiceStatus in a StatusEvent tagged with the matching EventType and
 * hands it to the listener. The @Subscribe methods receive nothing until the instance is
 * registered with an EventBus, and ThreadMode.MAIN makes them, and so the listener, run on the
 * main thread.
 */
package jp.lanteno.rising.sdk

import jp.lanteno.rising.sdk.event.ForceUpdateEvent
import jp.lanteno.rising.sdk.event.RecommendUpdateEvent
import jp.lanteno.rising.sdk.model.ServiceStatus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class EventHandler(private var listener: Listener) {

    enum class EventType {
        SERVICE_UNAVAILABLE,
        NEEDS_FORCE_UPDATE,
        NEEDS_RECOMMEND_UPDATE
    }

    // The status is accepted but not kept.
    class StatusEvent(private val type: EventType, private val message: String?, status: String?) {
        fun getType(): EventType {
            return type
        }

        fun getMessage(): String? {
            return message
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNeedsForceUpdate(forceUpdate: ForceUpdateEvent) {
        val event = StatusEvent(EventType.NEEDS_FORCE_UPDATE, forceUpdate.message, forceUpdate.status)
        listener.onEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNeedsRecommendUpdate(recommendUpdate: RecommendUpdateEvent) {
        val event = StatusEvent(EventType.NEEDS_RECOMMEND_UPDATE, recommendUpdate.message, recommendUpdate.status)
        listener.onEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onServiceUnavailable(serviceStatus: ServiceStatus) {
        val event = StatusEvent(EventType.SERVICE_UNAVAILABLE, serviceStatus.message, serviceStatus.status)
        listener.onEvent(event)
    }

    /**
     * Receives every StatusEvent built by the three handlers, always on the main thread because of
     * their thread mode.
     */
    interface Listener {
        fun onEvent(event: StatusEvent)
    }
}
