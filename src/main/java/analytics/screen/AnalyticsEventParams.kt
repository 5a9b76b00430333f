/*
 * Declares the five read-only strings an analytics event carries.
 */
package analytics.screen

interface AnalyticsEventParams {
    val eventName: String
    val contentId: String
    val contentType: String
    val contentGroup: String
    val screenName: String
}
