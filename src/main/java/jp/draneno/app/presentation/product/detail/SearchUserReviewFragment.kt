/*
 * Hosts a user-review search form whose layout is data-bound to a view model shared with the host
 * activity, and seeds that model from the fragment arguments. Android calls onCreateView before
 * onViewCreated, so the binding is inflated first and then wired to the model. Each height,
 * weight, foot size, size, color and age event is copied to a second activity-scoped model. A
 * search event closes the activity and returns the search as its result.
 */
package jp.draneno.app.presentation.product.detail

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
import com.pal.shopapp.R
import app.databinding.SearchUserReviewBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import app.params.UserReviewParams
import app.cart.SearchUserReviewItem
import app.ui.coordinate.PlaceholderModel

class SearchUserReviewFragment : Fragment() {

    private lateinit var binding: SearchUserReviewBinding

    /**
     * The model is scoped to the activity, so these parameters are used only when it is first
     * created. The cast throws unless the arguments carry an item, which newInstance puts there.
     */
    private val searchUserReviewViewModel: SearchUserReviewViewModel by sharedViewModel {
        parametersOf(arguments?.getSerializable("_extra_data") as SearchUserReviewItem)
    }
    private val productViewModel: PlaceholderModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(searchUserReviewViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // This observer follows the fragment's lifecycle, not the view's, so the model receives
        // fragment lifecycle events.
        lifecycle.addObserver(searchUserReviewViewModel)

        searchUserReviewViewModel.apply {
            val params = arguments?.let {
                // From API 33 the typed lookup is used. Below it, the safe cast turns a value of
                // another type into null.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable("_extra_params", UserReviewParams::class.java)
                } else {
                    it.getSerializable("_extra_params") as? UserReviewParams
                }
            }
            // A null params means the caller gave no previous search, so the view model's own
            // defaults stay. The params are applied once per view model, so a recreated view or
            // fragment keeps the current selections.
            if (params != null && !paramsRestored) {
                restoreParams(params)
                paramsRestored = true
            }

            // These observers use the view lifecycle, so they stop when the view is destroyed and
            // are added again for a new view.
            heightEvent.observe(viewLifecycleOwner) { productViewModel.heightEvent.setValue(it) }
            weightEvent.observe(viewLifecycleOwner) { productViewModel.weightEvent.setValue(it) }
            footSizeEvent.observe(viewLifecycleOwner) { productViewModel.footSizeEvent.setValue(it) }
            sizeEvent.observe(viewLifecycleOwner) { productViewModel.sizeEvent.setValue(it) }
            colorEvent.observe(viewLifecycleOwner) { productViewModel.colorEvent.setValue(it) }
            ageEvent.observe(viewLifecycleOwner) { productViewModel.ageEvent.setValue(it) }

            // Hand the chosen search params back to the calling activity and close it.
            searchEvent.observe(viewLifecycleOwner) {
                val intent = Intent().putExtra("_search_user_review_request_code", it)
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit, so it must be set here before onViewCreated reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_user_review, container, false)
        return binding.root
    }

    companion object {
        /**
         * Both values go into the arguments bundle so they survive fragment recreation. params may
         * be null.
         */
        fun newInstance(item: SearchUserReviewItem, params: UserReviewParams?): SearchUserReviewFragment {
            return SearchUserReviewFragment().apply {
                arguments = bundleOf(
                        "_extra_data" to item,
                        "_extra_params" to params
                )
            }
        }
    }
}
