/*
 * Gson model of the request parameters echoed back in a coordinate response, all kept as strings,
 * count included.
 */
package jp.draneno.app.data.api.response.staffstart.coordinate

import com.google.gson.annotations.SerializedName

data class Params(
    @SerializedName("base_product_code")
    val baseProductCode: String,
    @SerializedName("count")
    val count: String,
    @SerializedName("merchant_id")
    val merchantId: String,
    @SerializedName("sort")
    val sort: String
)
