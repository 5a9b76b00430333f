/*
 * Routes a tapped coupon's goods page link by the domain class of its parsed URL. App-domain links
 * get a GA-tagged brand base URL posted to openShareEvent, other classified links post the raw
 * string to openPageEvent, and Unknown links post nothing.
 */
package jp.draneno.app.presentation.product.detail

import android.net.Uri
import app.callback.Callback
import app.callback.DeepLinkType
import app.cart.ItemLink
import app.extension.classifyDomain
import app.product.model.CouponInfo

class LinkClickListener(
    private val model: ProductViewModel
): Callback<CouponInfo> {

    /**
     * A null goodsPageLinkUrl returns at once with no event.
     */
    override fun onResult(item: CouponInfo) {
        (item.goodsPageLinkUrl ?: return).let {
            val url = Uri.parse(it)

            when(url.classifyDomain(model.app)) {
                DeepLinkType.Unknown -> null
                DeepLinkType.PalDomain -> {
                    // The !! throws if coordinateBinding has no value yet.
                    model.googleAnalytics.getBrandBaseUrl(
                        model.coordinateBinding.value!!.urlWithGAParam, it).also { value ->
                        model.openShareEvent.value = value
                    }
                }
                else -> {
                    model.openPageEvent.value = it
                }
            }
        }
    }
}
