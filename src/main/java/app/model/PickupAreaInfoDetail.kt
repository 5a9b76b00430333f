/*
 * Gson model for one pickup slot that pairs a pickup id and number with nullable item, coordinate
 * and blog entries.
 */
package app.model

import app.model.cart.Item
import com.google.gson.annotations.SerializedName

data class PickupAreaInfoDetail (
    @SerializedName("pickup_id")
    val pickupId: String,
    @SerializedName("pickup_no")
    val pickupNo: Int,
    @SerializedName("item")
    val item: Item?,
    @SerializedName("coordinate")
    val coordinate: CoordinateData?,
    @SerializedName("blog")
    val blog: BlogData?,
){
    /**
     * Replaces the generated text with the shorter label PickupAreaInfoDtl.
     */
    override fun toString(): String {
        return "PickupAreaInfoDtl(pickupId=$pickupId, pickupNo=$pickupNo, item=$item, coordinate=$coordinate, blog=$blog)"
    }
}
