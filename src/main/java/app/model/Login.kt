/*
 * Holds the login response fields that Gson maps from JSON, including the access token and rank
 * code.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Login(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("user_id_for_karte") val karteId: String,
    @SerializedName("guid") val guId: String?,
    @SerializedName("cart_message") val cartMessage: String?,
    @SerializedName("rank_cd") val rankCode: String
)
