/*
 * Bundles one SKU with its parent goods info and a followed flag.
 */
package app.cart

import app.product.model.GoodsInfo
import app.product.model.SkuInfo

data class CartSkuInfo(
  val isFollowing: Boolean,
  val goodsInfo: GoodsInfo,
  val skuInfo: SkuInfo,
)
