/*
 * Gson-parsed product record whose three fields are all private and hidden from code outside the
 * class.
 */
package app.product

import com.google.gson.annotations.SerializedName

data class Product(
        @SerializedName("base_product_code") private val baseProductCode: String,
        @SerializedName("name") private val name: String,
        @SerializedName("product_id") private val productId: Int
)
