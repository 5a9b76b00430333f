/*
 * Shows a paged list of staff items and forwards its view model's events to the screen and to the
 * activity-wide NotificationViewModel. Observers are wired in onCreate, the list with divider and
 * load-more hook is built in onCreateView, and onViewCreated attaches the view model to the
 * binding and the fragment lifecycle, in that order. A selected item is posted to the shared
 * model's messageEvent, and the shared model's clearEvent triggers a reload.
 */
package jp.draneno.app.presentation.menu.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.pal.shopapp.R
import app.databinding.FollowStaffListBinding
import app.dialog.FollowInfoDialog
import app.extension.dismissProgressDialog
import app.extension.setupLinearWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel2.NotificationViewModel

/**
 * フォローしているスタッフ一覧を表示するFragment
 */
class FollowStaffFragment : Fragment() {

    companion object {
        /**
         * Returns a new instance with no arguments, so nothing needs to survive in a Bundle.
         */
        fun create(): FollowStaffFragment = FollowStaffFragment()
    }

    // Binding
    private lateinit var binding: FollowStaffListBinding

    private val viewModel: FollowStaffViewModel by viewModel()
    /**
     * Scoped to the host activity by Koin, so events posted here reach every fragment and the
     * activity sharing that scope.
     */
    private val parentViewModel: NotificationViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to touch binding here because onCreateView has already assigned it.
        binding.setViewModel(viewModel)
        // Repeated on each view recreation; a LifecycleRegistry skips an observer it already
        // holds, so no duplicate is added.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the fragment as owner keeps these observers from being added again each time the
        // view is rebuilt; they are removed at onDestroy.
        bindStaffSelectedEvent()
        bindLoadingStartedEvent()
        bindRefreshRequestedEvent()
        bindErrorOccuredEvent()
        bindListUpdatedEvent()
        bindFollowCompletedEvent()
        bindClearEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FollowStaffListBinding>(inflater, R.layout.fragment_follow_staff, container, false).apply {
            recyclerView.apply {
                addItemDecoration(DividerItemDecoration(this@FollowStaffFragment.context, DividerItemDecoration.VERTICAL).apply {
                    // A null drawable leaves the default divider in place.
                    ResourcesCompat.getDrawable(this@FollowStaffFragment.resources, R.drawable.divider_list, null)?.let {
                        setDrawable(it)
                    }
                })
                // Each load-more trigger from the extension asks the view model for the following
                // page.
                setupLinearWithLoadMore {
                    viewModel.requestNextPage()
                }
            }
        }
        return binding.root
    }

    // ==================================================
    // Event Binding
    // ==================================================
    private fun bindStaffSelectedEvent() = viewModel.staffSelected.observe(this) { data ->
        parentViewModel.messageEvent.value = data
    }
    private fun bindLoadingStartedEvent() = viewModel.loadingStarted.observe(this) {
        showProgress()
    }
    /**
     * The progress dialog opened on loadingStarted is closed when refreshRequested fires.
     */
    private fun bindRefreshRequestedEvent() = viewModel.refreshRequested.observe(this) {
        dismissProgress()
    }
    private fun bindErrorOccuredEvent() = viewModel.errorOccurred.observe(this) {
        showError()
    }
    private fun bindListUpdatedEvent() = viewModel.listUpdated.observe(this) {
        updateList()
    }
    private fun bindFollowCompletedEvent() = viewModel.followCompleted.observe(this) {
        showDialog()
    }
    private fun bindClearEvent() = parentViewModel.clearEvent.observe(this) {
        hideEventCallback()
    }

    // ==================================================
    // 内部メソッド
    // ==================================================
    private fun showProgress() {
        this@FollowStaffFragment.showProgressDialog()
    }
    private fun dismissProgress() {
        this@FollowStaffFragment.dismissProgressDialog()
    }
    private fun showError() {
        // Shows the network error string for every errorOccurred emission, whatever the cause.
        this@FollowStaffFragment.showToastRes(R.string.error_network)
    }
    private fun updateList() {
        // Has the other tabs reload, without a clear, since clearEvent is what reloads this list.
        parentViewModel.resetWithoutClear()
    }
    private fun showDialog() {
        // Hosted by the child manager, so the dialog belongs to this fragment.
        FollowInfoDialog.show(childFragmentManager)
    }

    /**
     * 親からのイベントを受けて一覧を再ロード
     */
    private fun hideEventCallback() {
        // Called on each clearEvent from the shared model; the view model performs the load.
        viewModel.load()
    }
}
