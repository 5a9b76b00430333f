package app.filter

/**
 * Which follow filter a timeline shows: none (brands), the followed shops or the followed staff.
 */
enum class FilterType {
    NONE,
    FOLLOW_SHOPS,
    FOLLOW_STAFF,
}
