/*
 * Bottom sheet that lists shop stock, using the ProductViewModel of the fragment it is shown from.
 * The stockList LiveData feeds a ProductSectionAdapter, and the sheet opens fully expanded.
 */
package jp.draneno.app.presentation.product.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.productdetail.adapter.ProductSectionAdapter
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.databinding.ProductDetailBinding14
class ProductShopStockBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {

        fun create() = ProductShopStockBottomSheetFragment()
    }

    private lateinit var binding: ProductDetailBinding14

    /**
     * requireParentFragment throws when the sheet is not shown as a child fragment. The lazy
     * lookup first runs in onCreateView.
     */
    private val viewModel: ProductViewModel by lazy { requireParentFragment().getViewModel<ProductViewModel>() }

    /**
     * The dialog exists by this point, so its behavior can be set straight to expanded, skipping
     * the collapsed state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_shop_stock_bottom_sheet, container, false)

        binding.setProductViewModel(viewModel)

        val adapter = ProductSectionAdapter(viewModel)
        // The observer is tied to the view lifecycle. Each emitted list replaces the adapter's
        // contents through submitList.
        viewModel.stockList.observe(viewLifecycleOwner) { items -> adapter.submitList(items) }

        binding.stockRecycler.adapter = adapter
        // With no animator, list changes are applied without item animations.
        binding.stockRecycler.itemAnimator = null

        return binding.root
    }
}
