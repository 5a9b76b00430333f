package app.model

import x7.c_2

/**
 * Counts may be missing; a null count is kept as null, not zero.
 */
data class FollowContentsMeta(
    @c_2("total_items") var totalItems: TotalItems?
) {
    data class TotalItems(
        @c_2("brand_total")      var brandTotal: Int?,
        @c_2("shop_total")       var shopTotal: Int?,
        @c_2("staff_total")      var staffTotal: Int?,
        @c_2("coordinate_total") var coordinateTotal: Int?,
        @c_2("blog_total")       var blogTotal: Int?
    )
}
