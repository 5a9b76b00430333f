/*
 * Splits a comma-separated header and an ordered map of comma-separated rows into table header
 * cells and value rows, dropping the map keys.
 */
package jp.draneno.app.data.api.response.c21.product

import com.google.gson.annotations.SerializedName

data class MeasureInfo(
    @SerializedName("header") val header: String?,
    @SerializedName("value") val value: LinkedHashMap<String, String>?,
) {
    fun getHeaderList(): List<String> {
        // An empty header gives an empty list instead of split's single empty string; "a,b" gives
        // [a, b].
        return header
            ?.takeIf { it.isNotEmpty() }
            ?.split(",")
            ?: emptyList()
    }

    fun getValueRows(): List<List<String>> {
        return value?.values
            ?.map { value -> value.split(",") }
            ?: emptyList()
    }
}
