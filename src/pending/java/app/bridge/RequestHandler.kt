/*
 * Named handler receiving a MessagesResponse with its AnalyticsRequest, and cancellable.
 */
package app.bridge

import analytics.AnalyticsRequest
import analytics.MessagesResponse

interface RequestHandler : Named {
    fun handle(response: MessagesResponse, request: AnalyticsRequest)
    fun cancel()
}
