/*
 * Lists the coordinates of one shop, whose id is passed in through newInstance, using a
 * per-fragment ShopCoordinateViewModel together with two view models shared at activity scope.
 * Observers are attached in onCreate, the list and its load-more hook are set up in onCreateView,
 * and onViewCreated binds the view model, gives it the shop id and registers it as a lifecycle
 * observer. Selected items and staff are forwarded to TimelineDetailViewModel, and follow changes
 * move through the shared TagSelectionViewModel before returning as follow states.
 */
package app.blog.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ShopCoordinateBinding
import app.extension.dismissProgressDialog
import app.extension.setupLinearWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.model.CoordinateData
import app.model.StaffData
import app.ui.TimelineDetailViewModel
import com.pal.shopapp.R
import jp.draneno.app.presentation.timeline.detail.ShopCoordinateViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopCoordinateFragment : Fragment() {

    companion object Factory {
        /**
         * The id is stored under "_extra_shop_id"; onViewCreated depends on this entry being
         * present.
         */
        fun newInstance(id: String) =
                ShopCoordinateFragment().apply {
                    arguments = bundleOf(
                            "_extra_shop_id" to id
                    )
                }
    }

    private lateinit var binding: ShopCoordinateBinding

    private val sharedModel by sharedViewModel<TimelineDetailViewModel>()
    private val listModel by sharedViewModel<TagSelectionViewModel>()
    private val viewModel by viewModel<ShopCoordinateViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            setViewModel(this@ShopCoordinateFragment.viewModel)
            // A fragment built without the factory has no id, and the !! throws here. The
            // assignment precedes addObserver so the id exists before lifecycle events reach the
            // view model.
            this@ShopCoordinateFragment.viewModel.shopId = arguments?.getString("_extra_shop_id")!!
        }
        lifecycle.addObserver(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with (listModel) {
            // Because selections are shared across the activity, a change made in another fragment
            // also reaches updateFollowStates here.
            selections.observe(this@ShopCoordinateFragment) { applyFilters(it) }
        }
        with (viewModel) {
            coordinateSelectedEvent.observe(this@ShopCoordinateFragment) { forwardCoordinates(it) }
            shopClickEvent.observe(this@ShopCoordinateFragment) { forwardTags(it) }
            // Followed and unfollowed tags update the shared selections instead of the view model.
            // Each change that selections publish comes back through applyFilters.
            followedEvent.observe(this@ShopCoordinateFragment) { addTag(it) }
            unfollowedEvent.observe(this@ShopCoordinateFragment) { removeTag(it) }
            // loadingStartedEvent shows the progress dialog, loadingFinishedEvent dismisses it,
            // and errorEvent shows a toast.
            loadingStartedEvent.observe(this@ShopCoordinateFragment) { navigateUp() }
            loadingFinishedEvent.observe(this@ShopCoordinateFragment) { showBottomSheet() }
            errorEvent.observe(this@ShopCoordinateFragment) { showNetworkError() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<ShopCoordinateBinding>(inflater, R.layout.fragment_shop_coordinate, container, false).apply {
            // When the list asks for more items, loadIfNeeded is called.
            coordinateList.setupLinearWithLoadMore { this@ShopCoordinateFragment.viewModel.loadIfNeeded() }
        }
        return binding.root
    }

    private fun applyFilters(checkedStates: HashMap<String, Boolean>) {
        this.viewModel.updateFollowStates(checkedStates)
    }

    private fun forwardCoordinates(coordinate: CoordinateData) {
        // The item goes to the activity-scoped TimelineDetailViewModel for observers outside this
        // fragment.
        sharedModel.coordinateEvent.value = coordinate
    }

    private fun forwardTags(staff: StaffData) {
        sharedModel.staffEvent.value = staff
    }

    private fun addTag(tag: String) {
        listModel.selections.select(tag)
    }

    private fun removeTag(tag: String) {
        listModel.selections.deselect(tag)
    }

    private fun navigateUp() {
        showProgressDialog()
    }

    private fun showBottomSheet() {
        dismissProgressDialog()
    }

    private fun showNetworkError() {
        showToastRes(R.string.error_network)
    }

}
