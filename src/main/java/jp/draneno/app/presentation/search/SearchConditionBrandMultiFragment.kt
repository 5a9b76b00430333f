/*
 * Hosts the brand multi-choice list and turns the view model's outcome events into an activity
 * result that finishes the host activity. Its arguments seed the view model, and OK, cancel and
 * the limit toast are all driven by events the view model emits after the button clicks.
 */
package jp.draneno.app.presentation.search

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.SearchConditionBrandMultiBinding
import app.extension.showToastRes
import app.model.BrandData
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Brand condition picker with multiple choice. The brands chosen so far come in the arguments; OK
 * returns the selection as "_extra_multi_brands" with RESULT_OK, cancel returns an empty
 * selection.
 */
class SearchConditionBrandMultiFragment : Fragment() {

    /**
     * Koin parameters: the preselected brands, or an empty list when the arguments or the entry
     * are null, then the selection limit flag, false when absent.
     */
    private val viewModel: SearchConditionBrandMultiViewModel by viewModel {
        val brands = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList("_extra_multi_brands", BrandData::class.java)
            } else {
                it.getParcelableArrayList<BrandData>("_extra_multi_brands")
            }
        }
        parametersOf(brands ?: emptyList<BrandData>(), arguments?.getBoolean("_extra_needs_selection_limit") ?: false)
    }

    private lateinit var binding: SearchConditionBrandMultiBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_condition_brand_multi, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycle.addObserver(viewModel)

        binding.confirmButton.setOnClickListener { viewModel.confirmSelection() }
        // Buttons only forward to the view model; the result comes back through the events
        // observed below.
        binding.cancelButton.setOnClickListener { viewModel.clearSelection() }

        // A null selection is returned as an empty list.
        viewModel.confirmEvent.observe(viewLifecycleOwner) { finishWith(it.orEmpty()) }
        // Both outcomes use RESULT_OK, so an empty confirmation and a cancel look the same to the
        // caller.
        viewModel.closeEvent.observe(viewLifecycleOwner) { finishWith(emptyList()) }
        viewModel.limitReachedEvent.observe(viewLifecycleOwner) {
            showToastRes(R.string.search_brand_limit)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    private fun finishWith(brands: List<BrandData>) {
        // Copied into an ArrayList because the intent extra requires one.
        val intent = Intent().putParcelableArrayListExtra("_extra_multi_brands", ArrayList(brands))
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    companion object {
        fun newInstance(brands: ArrayList<BrandData>?, needsSelectionLimit: Boolean) =
            SearchConditionBrandMultiFragment().apply {
                // A null brands list is stored as null and read back as an empty list by the view
                // model factory above.
                arguments = bundleOf(
                    "_extra_multi_brands" to brands,
                    "_extra_needs_selection_limit" to needsSelectionLimit
                )
            }
    }
}
