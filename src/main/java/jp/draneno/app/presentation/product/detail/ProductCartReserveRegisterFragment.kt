package jp.draneno.app.presentation.product.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.extension.dismissProgressDialog
import app.extension.showProgressDialog
import app.extension.showToast
import app.extension.showToastRes
import app.ui.coordinate.ProductDetailViewModel
import com.pal.shopapp.BR
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * First step of the restock / reservation mail: the item and the mail address to be told at.
 * The address is prefilled with the member's own when logged in; sending goes through the
 * activity's view model, which opens the complete step on success.
 */
class ProductCartReserveRegisterFragment : Fragment() {

    private val viewModel: ProductDetailViewModel by sharedViewModel()

    private lateinit var binding: ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_cart_reserve_register, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewModel, viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loginEvents.observe(viewLifecycleOwner) { showProgressDialog() }
        viewModel.reloadEvents.observe(viewLifecycleOwner) { dismissProgressDialog() }
        viewModel.errorEvents.observe(viewLifecycleOwner) { showToastRes(R.string.error_network) }
        viewModel.toastEvents.observe(viewLifecycleOwner) { it?.let(::showToast) }
        viewModel.refreshLoginState()
    }

    companion object {
        fun newInstance(): ProductCartReserveRegisterFragment = ProductCartReserveRegisterFragment()
    }
}
