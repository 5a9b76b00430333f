/*
 * Shows the product just added to the cart and lets the user either leave or go on to the online
 * cart in a web view. onCreate binds the view model to the layout, registers it as a lifecycle
 * observer, stores the CartItemView extra in cartItem and then observes its two events. Each
 * resume reports a screen view through the view model.
 */
package jp.draneno.app.presentation.product.detail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.main.BaseActivity
import app.cart.CartItemView
import com.pal.shopapp.R
import app.databinding.ProductCartResultBinding
import jp.draneno.app.presentation.web.WebViewActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductCartResultActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context, cartResultItem: CartItemView): Intent {
            return Intent(context, ProductCartResultActivity::class.java)
                    .putExtra("_extra_data", cartResultItem)
        }
    }

    private fun observeEvents() {
        viewModel.finishEvent.observe(this) {
            finish()
        }
        // The web view replaces this screen: the activity finishes right after starting it, so
        // Back from the cart does not return here.
        viewModel.urlEvent.observe(this) { url: String ->
            startActivity(WebViewActivity.createIntent(this, url))
            finish()
        }
    }

    /** @see onCreate */
    private lateinit var binding: ProductCartResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this@ProductCartResultActivity, R.layout.activity_product_cart_result)
        binding.setCartResultViewModel(viewModel)
        lifecycle.addObserver(viewModel)

        // A missing or mistyped extra returns early, so cartItem stays empty and no event is
        // observed.
        val cartResultItem = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("_extra_data", CartItemView::class.java)
        } else {
            intent.getSerializableExtra("_extra_data") as? CartItemView
        }) ?: return
        viewModel.cartItem.set(cartResultItem)
        setupActionBar(true)
        observeEvents()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }

    private val viewModelLazy = viewModel<ProductCartResultViewModel>()

    private val viewModel: ProductCartResultViewModel
        get() = viewModelLazy.value
}
