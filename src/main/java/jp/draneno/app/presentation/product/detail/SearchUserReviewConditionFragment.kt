/*
 * Lets the user pick a review search condition and returns it to the calling activity. The
 * condition given to newInstance reaches the Koin view model as a constructor parameter. When the
 * view model's selectedItem emits, the choice goes into a result Intent, the activity result is
 * set to OK, and the activity finishes.
 */
package jp.draneno.app.presentation.product.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pal.shopapp.R
import app.databinding.SearchReviewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.cart.SearchUserReviewConditionItem

internal class SearchUserReviewConditionFragment : Fragment() {

    private lateinit var binding: SearchReviewBinding

    private val viewModel by viewModel<SearchUserReviewConditionViewModel> {
        // Koin passes the serialized condition and a null second parameter to the view model when
        // it is first accessed.
        parametersOf(arguments?.getSerializable("_extra_condition"), null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setReviewConditionViewModel(viewModel)

        // Registers the view model as an observer of the fragment's lifecycle, so it receives the
        // fragment's lifecycle events.
        lifecycle.addObserver(viewModel)

        viewModel.selectedItem.observe(this) {
            val result = Intent().putExtra("_user_review_condition_result_code", it)

            // Skipped when the fragment is no longer attached to an activity.
            activity?.run {
                setResult(Activity.RESULT_OK, result)
                finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_user_review_condition,
            container,
            false
        )

        return binding.root
    }

    companion object {
        fun newInstance(
            userReviewCondition: SearchUserReviewConditionItem
        ): SearchUserReviewConditionFragment {
            return SearchUserReviewConditionFragment().apply {
                arguments = bundleOf("_extra_condition" to userReviewCondition)
            }
        }
    }
}
