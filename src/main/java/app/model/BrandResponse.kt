package app.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of apps_brandlist.
 */
data class BrandResponse(
    @SerializedName("response_code") val responseCode: String,
    @SerializedName("message") val message: String?,
    @SerializedName("brands") val brands: List<BrandData>
)
