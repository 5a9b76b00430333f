/*
 * One detail row of a pickup area, keyed by pickupId. Item, coordinate and blog are nullable;
 * Pickup's with methods fill them when a match on the pickup id is found.
 */
package jp.draneno.app.data.api.response.c21

import com.google.gson.annotations.SerializedName
import jp.draneno.app.data.api.response.c21.search.Item
import jp.draneno.app.data.api.response.rising.Blog
import jp.draneno.app.data.api.response.rising.Coordinate

data class PickupAreaInfoDtl(
    @SerializedName("pickup_id")
    val pickupId: String,
    @SerializedName("pickup_no")
    val pickupNo: Int,
    @SerializedName("item")
    val item: Item?,
    @SerializedName("coordinate")
    val coordinate: Coordinate?,
    @SerializedName("blog")
    val blog: Blog?,
)
