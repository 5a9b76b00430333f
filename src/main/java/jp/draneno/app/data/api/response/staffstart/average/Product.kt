/*
 * Gson model of AverageScore's item object, reading productId as an Int and the other two keys as
 * Strings.
 */
package jp.draneno.app.data.api.response.staffstart.average

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("base_product_code")
    val baseProductCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("product_id")
    val productId: Int
)
