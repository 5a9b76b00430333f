/*
 * Shows the color-selection search conditions as a bottom sheet. Its view model is the
 * SearchProductViewModel scoped to the host activity, so choices made here land in the activity's
 * shared state. The sheet closes itself when that view model fires dismissEvent. After the first
 * layout, the collapsed height is set to the full content height, so the sheet opens showing all
 * its content.
 */
package search.ui

import analytics.screen.ScreenName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import app.account.AnalyticsTracker
import app.databinding.SearchColorConditionBindingImpl
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pal.shopapp.R
import jp.draneno.app.presentation.search.SearchProductViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.android.ext.android.get

class SearchColorBottomSheetFragment: BottomSheetDialogFragment() {

    private lateinit var binding: SearchColorConditionBindingImpl
    private val viewModel: SearchProductViewModel by lazy {
        // Resolved lazily from the activity's store, so this is the same instance the activity and
        // its other fragments use.
        getViewModel<SearchProductViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    private val tracker: AnalyticsTracker by lazy {
        get<AnalyticsTracker>()
    }

    override fun onResume() {
        super.onResume()
        tracker.trackEventParam(ScreenName.サーチ_カラー選択, "ColorBottomSheetDialogFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so events after the view is destroyed do not call dismiss.
        viewModel.dismissEvent.observe(viewLifecycleOwner, ::onSelectionChanged)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_color_bottom_sheet, container, false)
        binding.viewModel = viewModel

        binding.root.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed first so the height is set only once, from the first full
                        // measurement.
                        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // The root's parent is the sheet container that carries the
                        // BottomSheetBehavior. A peek height equal to the content height shows the
                        // whole sheet when collapsed.
                        BottomSheetBehavior.from(binding.root.parent as View).setPeekHeight(binding.root.measuredHeight)
                    }
                })

        return binding.root
    }

    private fun onSelectionChanged(param: Unit?) {
        dismiss()
    }

    companion object {
        fun create(): SearchColorBottomSheetFragment = SearchColorBottomSheetFragment()
    }
}
