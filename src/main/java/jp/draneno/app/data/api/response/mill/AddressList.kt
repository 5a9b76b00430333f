/*
 * Gson model of a response: a result string plus its Address entries.
 */
package jp.draneno.app.data.api.response.mill

import com.google.gson.annotations.SerializedName

data class AddressList(
    @SerializedName("result")
    val result: String?,
    @SerializedName("data")
    val data: List<Address>
)
