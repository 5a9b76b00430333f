/*
 * Shows a list for the search-condition screen, backed by the SearchConditionViewModel that the
 * host activity also holds. onCreateView inflates the layout and gives its RecyclerView a vertical
 * divider. onViewCreated, which the framework calls afterwards, then hands the view model to the
 * binding so the layout's bindings fill the list.
 */
package jp.draneno.app.presentation.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.pal.shopapp.R
import app.databinding.RecyclerListBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.search.SearchConditionViewModel

class SearchConditionItemFragment : Fragment() {

    // Shared with the host activity
    private val viewModel: SearchConditionViewModel by sharedViewModel()

    /**
     * Set in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: RecyclerListBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_condition_item, container, false)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL
            ).apply {
                // If the divider drawable cannot be loaded, the decoration keeps its default
                // divider.
                ResourcesCompat.getDrawable(resources, R.drawable.divider_list, null)?.let {
                    setDrawable(it)
                }
            }
        )
        return binding.root
    }

    companion object {
        fun newInstance(): SearchConditionItemFragment {
            return SearchConditionItemFragment()
        }
    }
}
