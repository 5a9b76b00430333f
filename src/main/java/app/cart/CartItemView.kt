/*
 * Flattens one cart SKU entry into a Serializable view object that holds only strings, booleans
 * and a caller-supplied URL, so it no longer references the model types.
 */
package app.cart

import android.content.Context
import java.io.Serializable

class CartItemView(
  val skuId: String?,
  val colorCaption: String,
  val priceCaption: String,
  val stockCaption: String,
  val stockFlag: Boolean?,
  val shipStrSeason: String,
  val enabled: Boolean,
  val urlWithGAParam: String,
) : Serializable {

  companion object {
    /**
     * Reads every field from the entry's SkuInfo except urlWithGAParam, which the caller passes
     * in; the Context is needed only to format the display price.
     */
    fun fromCartSkuInfo(
      cartSkuInfo: CartSkuInfo,
      context: Context,
      urlWithGAParam: String,
    ) = CartItemView(
      skuId = cartSkuInfo.skuInfo.primaryUrl,
      colorCaption = cartSkuInfo.skuInfo.colorLine,
      priceCaption = cartSkuInfo.skuInfo.colorInfo.getDisplayPrice(context),
      stockCaption = cartSkuInfo.skuInfo.sizeWithStockMsg,
      stockFlag = cartSkuInfo.skuInfo.couponYn,
      shipStrSeason = cartSkuInfo.skuInfo.shipStrSeason,
      enabled = cartSkuInfo.skuInfo.isReserve,
      urlWithGAParam = urlWithGAParam
    )
  }
}
