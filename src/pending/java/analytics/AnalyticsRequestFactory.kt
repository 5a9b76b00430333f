/*
 * Builds an AnalyticsRequest whose URL is the configured base URL plus a platform segment: the
 * config's mode path when the config is a ModeConfig with a mode, otherwise Mode.DEFAULT's path.
 */
package analytics

import analytics.config.Mode
import analytics.config.ModeConfig
import analytics.core.App2
import analytics.event.AnalyticsEvent

object AnalyticsRequestFactory {
    @JvmStatic
    fun create(
        visitorId: String,
        originalPvId: String,
        pvId: String,
        events: List<AnalyticsEvent>,
    ): AnalyticsRequest {
        val platformId = (App2.instance.config as? ModeConfig)?.mode?.path ?: Mode.DEFAULT.path
        return AnalyticsRequest(
            url = "${App2.instance.config.baseUrl}/$platformId",
            visitorId = visitorId,
            originalPvId = originalPvId,
            pvId = pvId,
            events = events,
        )
    }
}
