/*
 * Lets the user pick a main category and returns the choice to the calling activity. The
 * fragment-scoped view model is built with the category code that newInstance stored, and it is
 * attached as a lifecycle observer once the view exists. Whenever its selection LiveData emits,
 * the code is put into a result intent and the host activity finishes.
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
import com.pal.shopapp.R
import app.databinding.SearchConditionCategoryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 商品カテゴリ検索条件
 */
class SearchConditionMainCategoryFragment : Fragment() {

    /**
     * Resolved lazily, so the arguments are read on first use in onViewCreated, after newInstance
     * has set them; a missing bundle or key passes null.
     */
    private val viewModel: SearchConditionMainCategoryViewModel by viewModel { parametersOf(
        arguments?.getString("_extra_main_category_code")
    ) }

    private lateinit var binding: SearchConditionCategoryBinding

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model stays with the fragment after its view is gone, so its item list is
        // emptied here each time the view is torn down.
        viewModel.items.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        lifecycle.addObserver(viewModel)
        viewModel.selection.observe(this) {
            val intent = Intent().putExtra("_main_category_result_code", it)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.supportFinishAfterTransition()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragmnet_search_condition_main_category,
            container,
            false
        )
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                ResourcesCompat.getDrawable(resources, R.drawable.divider_list, null)?.let {
                    setDrawable(it)
                }
            }
        )
        return binding.root
    }

    companion object {
        /**
         * A null code is stored as it is and reaches the view model as null.
         */
        fun newInstance(mainCategoryCode: String?): SearchConditionMainCategoryFragment {
            return SearchConditionMainCategoryFragment().apply {
                arguments = bundleOf("_extra_main_category_code" to mainCategoryCode)
            }
        }
    }
}
