/*
 * Gson-mapped sign-up result with a response code, message, access token, karte user id, rank code
 * and an optional guid.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SignUp(
    @SerializedName("response_code") val responseCode: String,
    @SerializedName("message") val message: String,
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("user_id_for_karte") val karteId: String,
    @SerializedName("guid") val guId: String?,
    @SerializedName("rank_cd") val rankCode: String
)
