/*
 * Splits a comma-separated header and rows into cells, giving empty lists for null input.
 */
package app.product.model

import com.google.gson.annotations.SerializedName

// サイズ情報
data class MeasureInfo(
    @SerializedName("header") val header: String?,
    @SerializedName("value")  val value: LinkedHashMap<String, String>?,
) {
    /**
     * An empty header yields no cells rather than one blank cell.
     */
    fun splitHeader(): List<String> = header?.takeIf { it.isNotEmpty() }?.split(",") ?: listOf()

    fun splitValues(): List<List<String>> = value?.values?.map { it.split(",") } ?: listOf()
}
