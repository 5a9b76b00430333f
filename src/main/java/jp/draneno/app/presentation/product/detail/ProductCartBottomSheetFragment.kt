package jp.draneno.app.presentation.product.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ProductBinding4
import app.productdetail.adapter.SectionAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Colour and size sheet of the product detail: one section per colour with its sizes, each offering
 * add to cart, favourite or restock mail. It is shown by ProductDetailFragment as a child fragment
 * and works on the same ProductViewModel as the detail page.
 */
class ProductCartBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        fun create() = ProductCartBottomSheetFragment()
    }

    private lateinit var binding: ProductBinding4

    /**
     * Resolved from the parent fragment's scope, so the sheet shows the product of the detail page.
     * requireParentFragment throws if the sheet is not shown as a child fragment.
     */
    private val viewModel: ProductViewModel by lazy { requireParentFragment().getViewModel<ProductViewModel>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_cart_bottom_sheet, container, false)

        binding.productViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val adapter = SectionAdapter(viewModel)
        viewModel.cartList.observe(viewLifecycleOwner) { items -> adapter.submitList(items) }

        binding.recycler.adapter = adapter
        binding.recycler.itemAnimator = null

        return binding.root
    }
}
