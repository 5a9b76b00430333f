/*
 * Filters SKUs to those whose visible flag is true; null counts as hidden.
 */
package jp.draneno.app.data.api.response.c21.product

fun List<SkuInfo>.visibleSkus() = filter { it.visible == true }
