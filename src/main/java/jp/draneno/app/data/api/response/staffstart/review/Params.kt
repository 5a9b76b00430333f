/*
 * Echoes the parameters of a review query: product code, merchant id, page offset and count, and
 * sort key.
 */
package jp.draneno.app.data.api.response.staffstart.review

import com.google.gson.annotations.SerializedName

data class Params(
    @SerializedName("base_product_code")
    val baseProductCode: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("merchant_id")
    val merchantId: String,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("sort")
    val sort: String
)
