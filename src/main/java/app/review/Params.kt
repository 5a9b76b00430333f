/*
 * Gson-mapped query echo for a review page: product code, merchant, count/offset paging and sort
 * key.
 */
package app.review

import com.google.gson.annotations.SerializedName

data class Params(
    @SerializedName("base_product_code") val baseProductCode: String,
    @SerializedName("count") val count: Int,
    @SerializedName("merchant_id") val merchantId: String,
    @SerializedName("offset") val offset: Int,
    @SerializedName("sort") val sort: String
)
