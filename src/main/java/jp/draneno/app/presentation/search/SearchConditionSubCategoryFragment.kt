/*
 * Shows the sub-categories of one main category and returns the picked code to the host activity
 * as its result. The factory stores both category codes in the arguments bundle, and the view
 * model is built from those same two keys the first time it is read, so creating the fragment
 * through newInstance is what makes the codes non-null. The layout is inflated in onCreateView
 * before onViewCreated binds it to the view model, and any selection the view model emits ends the
 * activity with RESULT_OK.
 */
package jp.draneno.app.presentation.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.SearchConditionSubCategoryBinding
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchConditionSubCategoryFragment : Fragment() {

    companion object {
        /**
         * Either code may be null; bundleOf stores the null under its key.
         */
        fun newInstance(mainCategoryCode: String?, subCategoryCode: String?): SearchConditionSubCategoryFragment {
            return SearchConditionSubCategoryFragment().apply {
                arguments = bundleOf(
                    Pair("_extra_main_category_code", mainCategoryCode),
                    Pair("_extra_sub_category_code", subCategoryCode)
                )
            }
        }
    }

    /**
     * Created lazily on first access. The two strings are read from arguments at that moment and
     * passed main code first, then sub code, each null if absent.
     */
    private val viewModel: SearchConditionSubCategoryViewModel by viewModel {
        parametersOf(
            arguments?.getString("_extra_main_category_code"),
            arguments?.getString("_extra_sub_category_code")
        )
    }

    private lateinit var binding: SearchConditionSubCategoryBinding

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen tracks it again.
        viewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        lifecycle.addObserver(viewModel)

        // select
        viewModel.selection.observe(this) {
            // The selected value travels under this key, and the host activity finishes right
            // after setting the result.
            val data = Intent().putExtra("_sub_category_result_code", it)
            activity?.run {
                setResult(Activity.RESULT_OK, data)
                supportFinishAfterTransition()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_condition_sub_category,
            container,
            false
        )

        // setup recycler
        binding.recyclerView.apply {
            val divider = DividerItemDecoration(this@SearchConditionSubCategoryFragment.context, DividerItemDecoration.VERTICAL)
            // If the drawable cannot be loaded, the divider keeps its default drawable.
            ResourcesCompat.getDrawable(this@SearchConditionSubCategoryFragment.resources, R.drawable.divider_list, null)?.let {
                divider.setDrawable(it)
            }
            addItemDecoration(divider)
        }

        return binding.root
    }
}
