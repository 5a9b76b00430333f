/*
 * Holds the cart item shown after an add to cart and turns its button actions into one-off events
 * that the activity observes. One event closes the screen; the other opens a cart URL built from
 * the item's urlWithGAParam and a string resource through googleAnalytics.
 */
package jp.draneno.app.presentation.product.detail

import app.data.GoogleAnalytics
import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import app.cart.CartItemView
import com.pal.shopapp.R
import app.launch.SingleLiveEvent
import app.account.TrackingRepository
import analytics.screen.ScreenName

class ProductCartResultViewModel constructor(
        private val trackingRepository: TrackingRepository,
        private val googleAnalytics: GoogleAnalytics,
        private val app: Application,
) : AndroidViewModel(app), LifecycleObserver {

    val finishEvent = SingleLiveEvent<Unit>()
    val urlEvent = SingleLiveEvent<String>()

    val cartItem = ObservableField<CartItemView>()

    fun requestFinish() {
        finishEvent.call()
    }

    fun publishCartUrl() {
        // cartItem must already be set, or the non-null assertion throws.
        val urlWithGAParam = googleAnalytics.getBrandBaseUrl(cartItem.get()!!.urlWithGAParam, app.getString(R.string.pal_online_cart))
        urlEvent.setValue(
                urlWithGAParam)
    }

    fun trackScreenView() {
        // The activity calls this from onResume, so it runs on each return to the screen.
        trackingRepository.trackEventParam(ScreenName.この商品をカートに入れました, "ProductCartResultActivity")
    }
}
