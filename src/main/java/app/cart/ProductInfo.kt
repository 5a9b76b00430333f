/*
 * Copies product, brand, color and size fields from a cart SKU entry into a Serializable object of
 * plain values.
 */
package app.cart

import java.io.Serializable

class ProductInfo(
  val skuId: String?,
  val quantity: Int,
  val productName: String?,
  val colorCaption: String,
  val brandCaption: String,
  val sizeCaption: String,
  val brandCode: String?,
  val colorName: String,
  val sizeName: String,
) : Serializable {

  companion object {
    /**
     * SKU-level fields come from skuInfo, while the product name and both brand fields come from
     * goodsInfo; brandCaption goes through getMkEntrNmWithKana() whereas brandCode takes mkEntrNm
     * as is.
     */
    fun fromCartSkuInfo(cartSkuInfo: CartSkuInfo) = ProductInfo(
      skuId = cartSkuInfo.skuInfo.primaryUrl,
      quantity = cartSkuInfo.skuInfo.goodsNo,
      productName = cartSkuInfo.goodsInfo.goodsNm,
      colorCaption = cartSkuInfo.skuInfo.colorLine,
      brandCaption = cartSkuInfo.goodsInfo.getMkEntrNmWithKana(),
      sizeCaption = cartSkuInfo.skuInfo.sizeLine,
      brandCode = cartSkuInfo.goodsInfo.mkEntrNm,
      colorName = cartSkuInfo.skuInfo.colorNm,
      sizeName = cartSkuInfo.skuInfo.sizeName,
    )
  }
}
