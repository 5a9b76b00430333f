/*
 * Shows a two-column grid of coordinate items held by a fragment-scoped view model, with
 * pull-to-refresh and load-more both driving that model. It relays events in both directions
 * between that model and three activity-scoped models. Pager filter and tab changes re-filter the
 * list. Item, brand, follow and search events are pushed out to the shared and tag-selection
 * models. Favorite maps from two sources flow back into the list. Loading, finish and error events
 * toggle a progress dialog or show a toast, and every observer is registered only after
 * onCreateView has assigned the binding.
 */
package jp.draneno.app.presentation.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.pal.shopapp.R
import app.databinding.TimelineBinding2
import brand.DisplayBrand
import app.search.GridItemSpacingDecoration
import app.ui.ListViewModel
import app.blog.ui.TagSelectionViewModel
import app.model.CoordinateData
import app.model.StaffData
import app.filter.FilterType
import app.extension.dismissProgressDialog
import app.extension.setupGridWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TimelineCoordinateFragment : Fragment() {

    // Scoped to the host activity
    private val sharedModel: ListViewModel by lazy { getViewModel<ListViewModel>(ownerProducer = { activity as ViewModelStoreOwner }) }
    private val listModel: TagSelectionViewModel by lazy { getViewModel<TagSelectionViewModel>(ownerProducer = { activity as ViewModelStoreOwner }) }
    /**
     * Unlike the other three models, this one is owned by the fragment, so its list state is not
     * shared with sibling fragments and is cleared when the fragment is destroyed.
     */
    private val newModel: TimelineCoordinateNewViewModel by lazy { getViewModel<TimelineCoordinateNewViewModel>() }
    private val pagerModel: TimelineCoordinatePagerViewModel by lazy { getViewModel<TimelineCoordinatePagerViewModel>(ownerProducer = { activity as ViewModelStoreOwner }) }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TimelineBinding2


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timeline_coordinate_new, container, false)
        binding.refresh.setOnRefreshListener { onRefresh() }

        with(binding.list) {
            addItemDecoration(GridItemSpacingDecoration())
            // Span count 2; the lambda routes every load-more request to newModel.loadIfNeeded.
            setupGridWithLoadMore(2) { newModel.loadIfNeeded() }
        }

        return binding.root
    }

    private fun onPendingMapChanged(favorites: HashMap<String, Boolean>) {
        newModel.updateFavorites(favorites)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setTimelineViewModel(newModel)
        // Runs on every view creation, including when the fragment comes back from the back stack
        // with a new view.
        newModel.resetList()
    }


    override fun onResume() {
        super.onResume()

        // Set on each resume, so both flags are raised again whenever this fragment returns to the
        // foreground.
        pagerModel.loadingVisible.setValue(true)
        pagerModel.tabVisible.setValue(true)
    }


    private fun onCoordinateSelected(brand: DisplayBrand) {
        // The double bang throws NullPointerException if filterType holds null at the moment a
        // brand arrives.
        newModel.applyFilter(brand, pagerModel.filterType.get()!!)
    }

    private fun onSelectedItemChanged(tab: FilterType) {
        // Together with onCoordinateSelected this keeps the filter paired: whichever of brand or
        // tab changes, the other half is read from pagerModel.
        newModel.applyFilter(pagerModel.followItem.value, tab)
    }

    private fun refreshNewModel() {
        newModel.retry()
    }


    private fun forwardPagerEvent(staff: StaffData) {
        sharedModel.staffEvent.setValue(staff)
    }

    private fun forwardListEvent(item: CoordinateData) {
        sharedModel.coordinateEvent.setValue(item)
    }

    private fun showTitle(title: String) {
        listModel.selections.select(title)
    }

    private fun hideTitle(title: String) {
        listModel.selections.deselect(title)
    }

    private fun onRefresh() {
        newModel.load()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not stack duplicates; LiveData also delivers any current value on
        // registration, which can fire these handlers immediately.
        sharedModel.refreshTrigger.observe(viewLifecycleOwner) { reloadNewOnResume() }
        sharedModel.selectionState.observe(viewLifecycleOwner) { onRefreshMapChanged(it) }
        listModel.selections.observe(viewLifecycleOwner) { onPendingMapChanged(it) }
        pagerModel.followItem.observe(viewLifecycleOwner) { onCoordinateSelected(it) }
        pagerModel.tabTypeChanged.observe(viewLifecycleOwner) { onSelectedItemChanged(it) }
        pagerModel.hideLoadingEvent.observe(viewLifecycleOwner) { refreshNewModel() }
        newModel.brandSelection.observe(viewLifecycleOwner) { forwardPagerEvent(it) }
        newModel.itemSelected.observe(viewLifecycleOwner) { forwardListEvent(it) }
        newModel.followedItemId.observe(viewLifecycleOwner) { showTitle(it) }
        newModel.unfollowedItemId.observe(viewLifecycleOwner) { hideTitle(it) }
        // Paired with loadFinishedEvent: one shows the progress dialog, the other dismisses it.
        newModel.loadingEvent.observe(viewLifecycleOwner) { showGpsDialog() }
        newModel.loadFinishedEvent.observe(viewLifecycleOwner) { showLocationDialog() }
        newModel.errorEvent.observe(viewLifecycleOwner) { showNetworkError() }
        newModel.retryEvent.observe(viewLifecycleOwner) { reloadPager() }
        newModel.followBrandNavigation.observe(viewLifecycleOwner) { onFlagsRequested() }
        newModel.searchShopNavigation.observe(viewLifecycleOwner) { postPagerEvent(it) }
        newModel.searchStaffNavigation.observe(viewLifecycleOwner) { postNewEvent(it) }
        newModel.refreshFinishedEvent.observe(viewLifecycleOwner) { pagerModel.navigating.setValue(false) }
    }


    /**
     * Both favorite sources call updateFavorites, so whichever map was emitted last is the one
     * applied.
     */
    private fun onRefreshMapChanged(favorites: Map<String, Boolean>) {
        newModel.updateFavorites(favorites)
    }

    private fun showGpsDialog() {
        showProgressDialog()
    }

    private fun showLocationDialog() {
        dismissProgressDialog()
    }

    private fun showNetworkError() {
        showToastRes(R.string.error_network)
    }

    private fun reloadNewOnResume() {
        newModel.resetList()
    }

    private fun reloadPager() {
        pagerModel.refresh()
    }

    private fun onFlagsRequested() {
        // call() emits an event carrying no payload.
        pagerModel.loadEvent.call()
    }

    private fun postPagerEvent(shop: DisplayBrand) {
        // The brand from the shop search event is exposed through sharedModel.errors, and the
        // staff search brand through warnings, for any observer of the activity-scoped model.
        sharedModel.errors.setValue(shop)
    }

    private fun postNewEvent(staff: DisplayBrand) {
        sharedModel.warnings.setValue(staff)
    }


    companion object {
        /**
         * Takes no arguments and sets no Bundle.
         */
        fun newInstance(): TimelineCoordinateFragment {
            return TimelineCoordinateFragment()
        }
    }

}
