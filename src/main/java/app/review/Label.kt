/*
 * Gson-mapped brand label with its code, numeric id, display name and kana reading.
 */
package app.review

import com.google.gson.annotations.SerializedName

data class Label(
    @SerializedName("label_code") val labelCode: String,
    @SerializedName("label_id") val labelId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("name_kana") val nameKana: String
)
