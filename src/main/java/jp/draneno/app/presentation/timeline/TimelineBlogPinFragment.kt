/*
 * Shows pinned blog items from the timeline in a grid, with pull-to-refresh and load-more, using
 * view models shared with the host activity. onCreateView inflates the binding and sets up the
 * list. onViewCreated attaches the pin view model, and onActivityCreated adds the observers, so
 * the binding must exist before either of them runs. Pin and unpin messages change the tag
 * selections, which are then copied to the screen view model. Item clicks and pin choices are also
 * passed to that view model.
 */
package jp.draneno.app.presentation.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.TimelineBlogPinBinding
import app.extension.dismissProgressDialog
import app.extension.setupGridWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.search.GridItemSpacingDecoration
import app.ui.GridSpacingDecoration
import app.ui.ScreenViewModel
import app.blog.ui.TagSelectionViewModel
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TimelineBlogPinFragment : Fragment() {

    companion object {
        fun create() = TimelineBlogPinFragment()
    }

    private lateinit var binding: TimelineBlogPinBinding
    /**
     * sharedViewModel scopes all four view models to the host activity, so values set here are
     * seen by other fragments of the same activity.
     */
    private val sharedViewModel by sharedViewModel<ScreenViewModel>()
    private val tabViewModel by sharedViewModel<TagSelectionViewModel>()
    private val pinViewModel by sharedViewModel<TimelineBlogPinViewModel>()
    private val pagerViewModel by sharedViewModel<TimelineBlogPagerViewModel>()

    override fun onResume() {
        super.onResume()
        // Reset on every resume, before pinViewModel.onCreate runs, so the pager starts with
        // pinning turned off and no loading shown.
        pagerViewModel.pinEnabledEvent.value = false
        pagerViewModel.loading.value = false

        pinViewModel.onCreate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(pinViewModel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and added again when the view is recreated.
        tabViewModel.selections.observe(viewLifecycleOwner) {
            applyFilterMap(it)
        }

        pinViewModel.itemClickEvent.observe(viewLifecycleOwner) {
            sharedViewModel.blogEvent.value = it
        }
        pinViewModel.selectedPin.observe(viewLifecycleOwner) {
            sharedViewModel.staffEvent.value = it
        }
        pinViewModel.pinnedMessage.observe(viewLifecycleOwner) {
            applyPinSelection(it)
        }
        pinViewModel.unpinnedMessage.observe(viewLifecycleOwner) {
            applyPinRemoval(it)
        }

        pinViewModel.loadStarted.observe(viewLifecycleOwner) { showLoading() }
        pinViewModel.loadFinished.observe(viewLifecycleOwner) { hideLoading() }
        pinViewModel.loadFailed.observe(viewLifecycleOwner) { showNetworkError() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timeline_blog_pin, container, false)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration())
        binding.refreshLayout.setOnRefreshListener { refreshPins() }
        binding.recyclerView.apply {
            addItemDecoration(GridItemSpacingDecoration())
            setupGridWithLoadMore(2) {
                pinViewModel.loadIfNeeded()
            }
        }
        return binding.root
    }

    private fun applyPinSelection(it: String) {
        // After the change, the whole selection value is copied into selectionState so that
        // observers of the screen view model see the new set.
        tabViewModel.selections.select(it)
        sharedViewModel.selectionState.value = tabViewModel.selections.value
    }

    private fun applyPinRemoval(it: String) {
        tabViewModel.selections.deselect(it)
        sharedViewModel.selectionState.value = tabViewModel.selections.value
    }

    private fun showLoading() {
        showProgressDialog()
    }

    private fun hideLoading() {
        dismissProgressDialog()
    }

    private fun showNetworkError() {
        showToastRes(R.string.error_network)
    }

    private fun refreshPins() {
        pinViewModel.load()
    }

    private fun applyFilterMap(it: HashMap<String, Boolean>) {
        pinViewModel.updateFollowStatus(it)
    }
}
