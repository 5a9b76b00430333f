package app.cart

import app.product.model.ProductDetail
import app.product.model.filterEnabled

data class CartInfos(
  val cartInfos: List<CartInfo>,
) {
  companion object {
    fun fromProductDetail(productDetail: ProductDetail): CartInfos {
      // Each map value is a SKU list; empty lists are skipped before first(). A null skuGoodsInfo
      // yields an empty list.
      val infos = productDetail.skuGoodsInfo?.flatMap { it.values }
        ?.filter { it.isNotEmpty() }
        ?.map { skuInfos ->
          CartInfo(
            skuInfo = skuInfos.first(),
            cartSkuInfos = skuInfos.filterEnabled()
              .map { skuInfo ->
                CartSkuInfo(
                  isFollowing = productDetail.pin?.favoriteGoodsNos?.contains(skuInfo.goodsNo) ?: false,
                  goodsInfo = productDetail.goodsInfo,
                  skuInfo = skuInfo,
                )
              },
          )
        }?.filter { it.cartSkuInfos.isNotEmpty() } ?: emptyList()
      // Groups with no enabled SKUs were dropped above.
      return CartInfos(cartInfos = infos)
    }
  }
}
