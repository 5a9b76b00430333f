package app.filter

/**
 * Which followed contents a timeline list is narrowed to, besides the brand filter: none, the
 * followed shops' or the followed staff's.
 */
enum class FilterType {
    NONE,
    FOLLOW_SHOPS,
    FOLLOW_STAFF
}
