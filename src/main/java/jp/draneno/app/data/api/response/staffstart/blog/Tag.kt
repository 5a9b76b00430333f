package jp.draneno.app.data.api.response.staffstart.blog

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
