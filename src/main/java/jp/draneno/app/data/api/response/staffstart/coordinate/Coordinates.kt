/*
 * Gson model of a coordinate list response, holding a status code, the items, the echoed request
 * params and a total kept as text.
 */
package jp.draneno.app.data.api.response.staffstart.coordinate

import com.google.gson.annotations.SerializedName

data class Coordinates(
    @SerializedName("code")
    val code: Int,
    @SerializedName("item")
    val item: List<Item>,
    @SerializedName("params")
    val params: Params,
    @SerializedName("total")
    val total: String
)
