/*
 * Shows a two-column grid of coordinate search results, opens detail screens from it and passes
 * pin state back to the hosting activity. The list view model gets its mode from the fragment
 * arguments and its search params from the activity intent. onViewCreated binds it, calls refresh
 * and observes its events. Pin changes come either from the tag selection view model or from a
 * detail screen's result, and both end in returnPinItems, which sets the activity result.
 */
package jp.draneno.app.presentation.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.blog.ui.TagSelectionViewModel
import app.blogsearch.CoordinateResultViewModel
import app.databinding.ItemListBinding
import app.extension.dismissProgressDialog
import app.extension.setupGridWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.filter.ProductListMode
import app.params.SearchAllCoordinateParams
import app.search.GridItemSpacingDecoration
import com.pal.shopapp.R
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CoordinateResultFragment : Fragment() {

    private lateinit var binding: ItemListBinding
    /**
     * Resolved on first access. The mode comes from the "_from_type" argument that newFragment
     * writes, and it is null when arguments are missing or hold another type. That null is then
     * what the view model receives.
     */
    private val homeViewModel: CoordinateResultViewModel by viewModel {
        // The typed getter is only available from API 33 on.
        val fromType = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("_from_type", ProductListMode::class.java)
            } else {
                it.getSerializable("_from_type") as? ProductListMode
            }
        }
        parametersOf(fromType)
    }

    private val pinViewModel: TagSelectionViewModel by viewModel()

    /**
     * Read once from the hosting activity's intent, not from the fragment arguments. It is null
     * when there is no activity or no extra, or when the extra is not SearchAllCoordinateParams.
     */
    private val coordinateParams: SearchAllCoordinateParams? by lazy {
        activity?.intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("_extra_coordinate_params", SearchAllCoordinateParams::class.java)
            } else {
                it.getSerializableExtra("_extra_coordinate_params") as? SearchAllCoordinateParams
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs on every view teardown, not only when the fragment itself is destroyed.
        homeViewModel.trackResultView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding was set in onCreateView, which runs first. This line takes effect even when the
        // params check below returns early.
        binding.setViewModel(homeViewModel)

        // Without params, the bound view is shown but refresh is never called and none of the
        // observers below are registered.
        val params = coordinateParams ?: return
        homeViewModel.params = params
        homeViewModel.refresh()

        // Both detail launches use request code 1, the only code onActivityResult handles. A
        // selected item opens by its id as a coordinate, while itemClick opens by staffId as a
        // staff page.
        homeViewModel.selectedItem.observe(viewLifecycleOwner) { item ->
            startActivityForResult(
                TimelineDetailActivity.createDataIntent(
                    requireContext(),
                    DetailEvent.DisplaySelected(
                        item.id,
                        TimelineDetailActivity.TimelineDetailType.COORDINATE
                    )
                ),
                1
            )
        }

        homeViewModel.itemClick.observe(viewLifecycleOwner) { item ->
            startActivityForResult(
                TimelineDetailActivity.createDataIntent(
                    requireContext(),
                    DetailEvent.DisplaySelected(
                        item.staffId,
                        TimelineDetailActivity.TimelineDetailType.STAFF
                    )
                ),
                1
            )
        }

        // These three observers only give UI feedback: the first shows the progress dialog, the
        // second dismisses it and the third shows the network error toast.
        homeViewModel.snackbarEvent.observe(viewLifecycleOwner){
            showProgressDialog()
        }

        homeViewModel.refreshEvent.observe(viewLifecycleOwner){
            dismissProgressDialog()
        }

        homeViewModel.scrollEvent.observe(viewLifecycleOwner) {
            showToastRes(R.string.error_network)
        }

        // Follow outcomes are mirrored into the pin selections: success selects the item and
        // failure deselects it. Either change then reaches onPinItemsChanged through the observer
        // below.
        homeViewModel.followSuccess.observe(viewLifecycleOwner){
            pinViewModel.selections.select(it)
        }

        homeViewModel.followFailure.observe(viewLifecycleOwner){
            pinViewModel.selections.deselect(it)
        }

        pinViewModel.selections.observe(viewLifecycleOwner) { selectAt ->
            onPinItemsChanged(selectAt)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // The extra is checked only as a HashMap. Its String keys and Boolean values are not
            // verified here.
            @Suppress("UNCHECKED_CAST")
            val pinItems = data?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra("_extra_result_pin_items", HashMap::class.java)
                } else {
                    it.getSerializableExtra("_extra_result_pin_items") as? HashMap<*, *>
                }
            } as? HashMap<String, Boolean>
            // A missing data intent or extra leaves both the favorites and the activity result
            // unchanged.
            pinItems?.let {
                homeViewModel.updateFavorites(it)
                returnPinItems(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate<ItemListBinding>(
            inflater,
            R.layout.fragment_home_coordinate_result,
            container,
            false
        ).apply {
            itemList.addItemDecoration(GridItemSpacingDecoration())
            // Two columns. The lambda asks the view model for the next page whenever the helper
            // invokes it.
            itemList.setupGridWithLoadMore(2) {
                homeViewModel.loadNextPage()
            }
        }
        return binding.root
    }

    private fun onPinItemsChanged(items: HashMap<String, Boolean>?) {
        // An empty map is dropped, but null is still passed on. For example, {} returns early,
        // while {"a"=true} and null both reach returnPinItems.
        if (items != null && items.isEmpty()) return

        returnPinItems(items)
    }

    private fun returnPinItems(items: HashMap<String, Boolean>?) {
        // Sets result code 1 on the activity, with the map under the key that onActivityResult
        // reads. A null map still sets the result, with a null extra.
        activity?.setResult(
            1,
            Intent().apply {
                putExtra("_extra_result_pin_items", items)
            })
    }

    companion object FACTORY {

        fun newFragment(
            fromType: ProductListMode
        ): CoordinateResultFragment {
            return CoordinateResultFragment().apply {
                // This key must match the one the view model block above reads.
                arguments = bundleOf("_from_type" to fromType)
            }
        }
    }
}
