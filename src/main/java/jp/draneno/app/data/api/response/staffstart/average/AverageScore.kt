package jp.draneno.app.data.api.response.staffstart.average

import com.google.gson.annotations.SerializedName

/**
 * Product and Params here are the types in this package, not the blog ones.
 */
data class AverageScore(
    @SerializedName("code")
    val code: Int,
    @SerializedName("item")
    val item: Product,
    @SerializedName("params")
    val params: Params
)
