/*
 * Inflates the finish screen of the restock mail flow and hands its layout the activity-scoped
 * detail view model; nothing is observed here, so the button's action comes from the layout's
 * binding.
 */
package jp.draneno.app.presentation.product.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ui.coordinate.ProductDetailViewModel
import com.pal.shopapp.BR
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Last step of the restock / reservation mail: the registration is done; its button closes the
 * screen through the activity's view model.
 */
class ProductCartReserveCompleteFragment : Fragment() {

    /**
     * Same activity-scoped instance the register step uses, so state set there is visible here.
     */
    private val viewModel: ProductDetailViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_product_cart_reserve_finish, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The generic binding needs the layout to declare a variable named viewModel; otherwise
        // setVariable returns false and nothing is bound.
        binding.setVariable(BR.viewModel, viewModel)
        return binding.root
    }

    companion object {
        fun newInstance(): ProductCartReserveCompleteFragment = ProductCartReserveCompleteFragment()
    }
}
