/*
 * Carries the per-category totals that the server reports for followed content. Every field is a
 * nullable var, so a key missing from the JSON stays null and can be changed later.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class FollowContentsMeta(
    @SerializedName("total_items") var totalItems: TotalItems?
) {
    data class TotalItems(
        @SerializedName("brand_total")      var brandTotal: Int?,
        @SerializedName("shop_total")       var shopTotal: Int?,
        @SerializedName("staff_total")      var staffTotal: Int?,
        @SerializedName("coordinate_total") var coordinateTotal: Int?,
        @SerializedName("blog_total")       var blogTotal: Int?
    )
}
