/*
 * Carries the brand filter, following-only flags and sort choices for a timeline coordinate
 * search.
 */
package jp.draneno.app.data.api.request

data class SearchTimelineCoordinateParams(
    val brandId: String?,
    val onlyFollowingBrand: Boolean,
    val onlyFollowingShop: Boolean,
    val onlyFollowingStaff: Boolean?,
    val sortByPv: Boolean?,
    val sortByStartedTime: Boolean?
)
