package time

/** Date-time of the message arrival checks: ThreeTen's LocalDateTime. */
typealias DateTime = org.threeten.bp.LocalDateTime
