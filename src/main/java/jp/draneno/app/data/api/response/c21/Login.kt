/*
 * Login response mapped by Gson. Gson ignores Kotlin nullability, so a missing key can still leave
 * the non-null properties null.
 */
package jp.draneno.app.data.api.response.c21

import com.google.gson.annotations.SerializedName

data class Login(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("user_id_for_karte") val karteId: String,
    @SerializedName("guid") val guId: String?,
    @SerializedName("cart_message") val cartMessage: String?,
    @SerializedName("rank_cd") val rankCode: String
)
