/*
 * Shows a two-column, paged grid of coordinates for the product code that the host activity's
 * intent carries, with CoordinateSearchViewModel doing the loading. Tapping a coordinate or its
 * staff opens TimelineDetailActivity for a result. The follow map that comes back is applied to
 * the view model and set as the host activity's result. Follow and unfollow codes from the
 * coordinate view model are copied into TagSelectionViewModel's selections, and changes there are
 * also written out as the result. onCreateView must run first, because it assigns the binding that
 * onViewCreated uses.
 */
package jp.draneno.app.presentation.product.detail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.AbstractFashionListBinding
import app.blog.ui.TagSelectionViewModel
import app.extension.dismissProgressDialog
import app.extension.setupGridWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.search.GridItemSpacingDecoration
import app.ui.coordinate.CoordinateSearchViewModel
import com.pal.shopapp.R
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductCoordinateResultFragment : Fragment() {

    companion object {
        fun newInstance(): ProductCoordinateResultFragment = ProductCoordinateResultFragment()

        private const val EXTRA_COORDINATE_PARAMS = "_extra_coordinate_params"
        private const val EXTRA_RESULT_PIN_ITEMS = "_extra_result_pin_items"
        private const val ACTIVITY_REQUEST_DETAIL = 1
        /**
         * Passed to setResult as a result code. It is never compared with a request code, so it
         * sharing the value 1 with ACTIVITY_REQUEST_DETAIL has no effect.
         */
        private const val ACTIVITY_RESULT_PIN_ITEMS = 1

        fun create() = ProductCoordinateResultFragment()
    }

    private lateinit var binding: AbstractFashionListBinding

    private val coordinateViewModel by viewModel<CoordinateSearchViewModel>()
    private val pinViewModel by viewModel<TagSelectionViewModel>()

    /**
     * Read once, on first access. It is null when the fragment has no activity or the intent lacks
     * the extra.
     */
    private val coordinateParams by lazy { activity?.intent?.getStringExtra(EXTRA_COORDINATE_PARAMS) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(coordinateViewModel)

        // Without a product code, nothing loads and no observers are registered, although the
        // binding already has its view model.
        val params = coordinateParams ?: return
        coordinateViewModel.productCode = params

        coordinateViewModel.load()
        // Both observers use the same request code, so onActivityResult treats results from
        // coordinate and staff details alike.
        coordinateViewModel.itemClicks.observe(viewLifecycleOwner) {
            startActivityForResult(
                TimelineDetailActivity.createDataIntent(
                    requireContext(),
                    DetailEvent.DisplaySelected(it.id, TimelineDetailActivity.TimelineDetailType.COORDINATE)
                ),
                ACTIVITY_REQUEST_DETAIL
            )
        }
        coordinateViewModel.navigateEvents.observe(viewLifecycleOwner) {
            startActivityForResult(
                TimelineDetailActivity.createDataIntent(
                    requireContext(),
                    DetailEvent.DisplaySelected(it.staffId, TimelineDetailActivity.TimelineDetailType.STAFF)
                ),
                ACTIVITY_REQUEST_DETAIL
            )
        }
        // Refresh and completion events show and hide the progress dialog as a pair.
        coordinateViewModel.refreshEvents.observe(viewLifecycleOwner) { showProgressDialog() }
        coordinateViewModel.completionEvents.observe(viewLifecycleOwner) { dismissProgressDialog() }
        coordinateViewModel.errorEvents.observe(viewLifecycleOwner) { showToastRes(R.string.error_network) }
        // Changing the selections also fires the selections observer registered below, so each
        // follow or unfollow can lead to a new activity result.
        coordinateViewModel.followingCodes.observe(viewLifecycleOwner) { selectCoordinate(it) }
        coordinateViewModel.unfollowingCodes.observe(viewLifecycleOwner) { deselectCoordinate(it) }
        pinViewModel.selections.observe(viewLifecycleOwner) { onPinItemsChanged(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTIVITY_REQUEST_DETAIL) {
            // From API 33 the typed getSerializableExtra overload is used. Older versions use the
            // untyped call and a safe cast, which yields null on a missing extra or a different
            // type.
            val serializable = if (Build.VERSION.SDK_INT >= 33) {
                data?.getSerializableExtra(EXTRA_RESULT_PIN_ITEMS, HashMap::class.java)
            } else {
                data?.getSerializableExtra(EXTRA_RESULT_PIN_ITEMS) as? HashMap<*, *>
            }
            // resultCode is not checked: any returned intent that carries a map under the key is
            // applied.
            val items = serializable as? HashMap<String, Boolean>
            if (items != null) {
                coordinateViewModel.applyFollowStates(items)
                // Unlike onPinItemsChanged, this passes the map on even when it is empty.
                returnPinItems(items)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_coordinate_result, container, false)

        binding.fashionRecycler.addItemDecoration(GridItemSpacingDecoration())
        // Two columns. The callback asks the view model for the next page when the grid reaches
        // its end.
        binding.fashionRecycler.setupGridWithLoadMore(2) { coordinateViewModel.loadNextPage() }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a detail screen.
        coordinateViewModel.trackCoordinateScreen()
    }

    private fun selectCoordinate(code: String) {
        pinViewModel.selections.select(code)
    }

    private fun deselectCoordinate(code: String) {
        pinViewModel.selections.deselect(code)
    }

    // An empty selection is not handed back to the activity.
    private fun onPinItemsChanged(items: HashMap<String, Boolean>?) {
        // A null map is still returned, as a null extra. For example, {} is skipped, while {"A":
        // true} is set as the result.
        if (items == null || items.isNotEmpty()) returnPinItems(items)
    }

    private fun returnPinItems(items: HashMap<String, Boolean>?) {
        // Each call replaces the activity's earlier result, so the last one before the activity
        // finishes is what the caller receives.
        activity?.setResult(ACTIVITY_RESULT_PIN_ITEMS, Intent().putExtra(EXTRA_RESULT_PIN_ITEMS, items))
    }
}
