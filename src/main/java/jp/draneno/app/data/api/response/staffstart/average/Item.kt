package jp.draneno.app.data.api.response.staffstart.average

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("product") val product: Product,
    @SerializedName("coordinate_count") val coordinateCount: Int?
)
