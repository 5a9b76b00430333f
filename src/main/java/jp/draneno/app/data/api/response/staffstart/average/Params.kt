/*
 * Gson model pairing a merchant id with a base product code, read from snake_case keys.
 */
package jp.draneno.app.data.api.response.staffstart.average

import com.google.gson.annotations.SerializedName

data class Params(
    @SerializedName("merchant_id") val merchantId: String,
    @SerializedName("base_product_code") val baseProductCode: String
)
