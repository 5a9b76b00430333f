/*
 * Holds optional brand and shop ids, both null by default, serialized as brand_id and shop_id.
 */
package jp.draneno.app.data.api.request

import com.google.gson.annotations.SerializedName

data class TimelineQuery(
    @SerializedName("brand_id") private var brand: String? = null,
    @SerializedName("shop_id") private var shop: String? = null
)
