/*
 * Holds an optional leading SKU together with its cart-ready SKU entries.
 */
package app.cart

import app.product.model.SkuInfo

data class CartInfo(
  val skuInfo: SkuInfo?,
  val cartSkuInfos: List<CartSkuInfo>,
)
