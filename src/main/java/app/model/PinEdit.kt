/*
 * Holds a server response with a code, a message, favorite items and the ids of the added and
 * deleted item and SKU. Gson fills it through mutable properties, and any property whose key is
 * absent stays null. equals and hashCode cover all seven properties.
 */
package app.model

import com.google.gson.annotations.SerializedName

class PinEdit {

    @SerializedName("response_code")
    var responseCode: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("karte_favorite_items")
    var karteFavoriteItems: KarteItems? = null

    @SerializedName("added_item_id")
    var addedItemId: String? = null

    @SerializedName("added_item_sku_id")
    var addedItemSkuId: String? = null

    @SerializedName("deleted_item_id")
    var deletedItemId: String? = null

    @SerializedName("deleted_item_sku_id")
    var deletedItemSkuId: String? = null

    /**
     * Compares all seven properties in declaration order, the same set that hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is PinEdit -> false
            responseCode != other.responseCode -> false
            message != other.message -> false
            karteFavoriteItems != other.karteFavoriteItems -> false
            addedItemId != other.addedItemId -> false
            addedItemSkuId != other.addedItemSkuId -> false
            deletedItemId != other.deletedItemId -> false
            deletedItemSkuId != other.deletedItemSkuId -> false
            else -> true
        }
    }

    /**
     * Every property is a var, so changing one after the object is stored as a HashMap key or
     * HashSet entry changes its hash, and the lookup then misses it.
     */
    override fun hashCode(): Int {
        // responseCode and message may be null; their nullable hashCode returns 0 for null.
        var result = responseCode.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + karteFavoriteItems.hashCode()
        result = 31 * result + addedItemId.hashCode()
        result = 31 * result + addedItemSkuId.hashCode()
        result = 31 * result + deletedItemId.hashCode()
        result = 31 * result + deletedItemSkuId.hashCode()
        return result
    }

    /**
     * The label karteItems in this output shows the karteFavoriteItems property.
     */
    override fun toString(): String {
        return "PinEdit(responseCode=$responseCode, message=$message, karteItems=$karteFavoriteItems, addedItemId=$addedItemId, addedItemSkuId=$addedItemSkuId, deletedItemId=$deletedItemId, deletedItemSkuId=$deletedItemSkuId)"
    }

}
