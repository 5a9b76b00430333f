package app.account

/**
 * The name most screens know the tracking repository by.
 */
typealias AnalyticsTracker = TrackingRepository
