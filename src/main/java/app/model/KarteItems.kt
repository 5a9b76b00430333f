/*
 * Holds parsed items with their price, quantity and status; @field puts each serialized name on
 * the backing field that Gson reads.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class KarteItems(

	@field:SerializedName("item_model")
	var itemModel: List<ItemModel>? = null,

	@field:SerializedName("price")
	var price: Int? = null,

	@field:SerializedName("quantity")
	var quantity: Int? = null,

	@field:SerializedName("status")
	var status: Boolean? = null
)
