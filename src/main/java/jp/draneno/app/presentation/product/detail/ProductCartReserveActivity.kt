/*
 * Hosts a restock reservation flow for one product in a single fragment container. The product
 * comes in as a serializable extra and is stored in the Koin view model's selectedItem before the
 * register fragment is shown and events are observed. A success event swaps in the completion
 * fragment, and a finish event closes the activity.
 */
package jp.draneno.app.presentation.product.detail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.main.BaseActivity
import app.cart.ProductInfo
import com.pal.shopapp.R
import app.databinding.ModelFrameBinding
import app.extension.runFragmentTransaction
import app.extension.replaceFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.coordinate.ProductDetailViewModel

class ProductCartReserveActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context, cartRestockItem: ProductInfo): Intent {
            return Intent(context, ProductCartReserveActivity::class.java)
                    .putExtra("_extra_data", cartRestockItem)
        }
    }

    private fun observeEvents() {
        showInitialFragment()
        viewModel.successEvents.observe(this) {
            openFragment(ProductCartReserveCompleteFragment.newInstance())
        }
        viewModel.finishEvents.observe(this) {
            finish()
        }
    }

    private fun showInitialFragment() {
        // Recreation restores the earlier fragment into R.id.content, so the register fragment is
        // added only while the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            replaceFragment(
                    ProductCartReserveRegisterFragment.newInstance(),
                    R.id.content)
        }
    }

    /** @see onCreate */
    private lateinit var binding: ModelFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@ProductCartReserveActivity, R.layout.activity_product_cart_reserve)
        binding.setViewModel(viewModel)
        // API 33 added the typed overload, and older releases cast safely, so a wrong type gives
        // null. Without a product the method returns before the action bar, fragment and observers
        // are set up.
        val cartRestockItem = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("_extra_data", ProductInfo::class.java)
        } else {
            intent.getSerializableExtra("_extra_data") as? ProductInfo
        }) ?: return
        viewModel.selectedItem.set(cartRestockItem)
        setupActionBar(true)
        observeEvents()
    }

    private fun openFragment(fragment: Fragment) {
        runFragmentTransaction {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            replace(R.id.content, fragment)
            // The back stack entry lets Back return from the completion fragment to the register
            // fragment.
            addToBackStack(null)
        }
    }

    private val viewModelLazy = viewModel<ProductDetailViewModel>()

    private val viewModel: ProductDetailViewModel
        get() = viewModelLazy.value
}
