/*
 * Gson maps the look-up JSON onto these two classes, and every accessor here turns a missing list
 * or field into an empty value, so callers never handle null.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the postcode look-up: result "1" with the matching addresses, "0" with none.
 */
data class PostcodeResponse(
    @SerializedName("result") val result: String?,
    @SerializedName("data") val data: List<Address>?
) {
    /**
     * A null data list gives an empty list.
     */
    fun results(): List<Address> = data.orEmpty()

    data class Address(
        @SerializedName("prefecture") val prefecture: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("area") val area: String?
    ) {
        fun prefectureName(): String = prefecture.orEmpty()

        fun cityName(): String = city.orEmpty()

        fun townName(): String = area.orEmpty()
    }
}
