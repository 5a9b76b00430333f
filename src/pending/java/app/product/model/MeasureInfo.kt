package app.product.model

import x7.c_2

// サイズ情報
data class MeasureInfo(
    @c_2("header") val header: String?,
    @c_2("value")  val value: LinkedHashMap<String, String>?,
) {
    /**
     * A null or empty header gives an empty list, not [""].
     */
    fun splitHeader(): List<String> = header?.takeIf { it.isNotEmpty() }?.split(",") ?: listOf()

    fun splitValues(): List<List<String>> = value?.values?.map { it.split(",") } ?: listOf()
}
