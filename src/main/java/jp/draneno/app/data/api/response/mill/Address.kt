/*
 * Gson model for one address; prefecture, city and area may each be absent.
 */
package jp.draneno.app.data.api.response.mill

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("prefecture")
    val prefecture: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("area")
    val area: String?
)
