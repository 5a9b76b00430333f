package jp.draneno.app.data.api.response.c21

import com.google.gson.annotations.SerializedName

/**
 * C21仕様のサインアップレスポンス
 */
data class SignUp(
        @SerializedName("response_code")
        val responseCode: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("access_token")
        val accessToken: String,
        @SerializedName("user_id_for_karte")
        val karteId: String,
        @SerializedName("guid")
        val guId: String?,
        @SerializedName("rank_cd")
        val rankCode: String
)
