/*
 * Gson model of the user object inside Item. Every field is a String except height, which parses
 * as a Long, so a fractional height such as 170.5 in the JSON fails to parse.
 */
package jp.draneno.app.data.api.response.staffstart.blog

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("user_id")
    val userID: String,
    @SerializedName("user_code")
    val userCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_kana")
    val nameKana: String,
    @SerializedName("image_url")
    val imageURL: String,
    @SerializedName("gender_code")
    val genderCode: String,
    @SerializedName("gender_name")
    val genderName: String,
    @SerializedName("height")
    val height: Long
)
