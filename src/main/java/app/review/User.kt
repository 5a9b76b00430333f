/*
 * Gson-mapped reviewer profile. Item uses the name and kana for its user label, and genderName and
 * height for the gender and height lines.
 */
package app.review

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("gender_code") val genderCode: Int,
    @SerializedName("gender_name") val genderName: String,
    @SerializedName("height") val height: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("name") val name: String,
    @SerializedName("name_kana") val nameKana: String,
    @SerializedName("user_id") val userId: Int
)
