/*
 * Shows one staff member's blog list and connects its view model to two activity-scoped models.
 * onCreate subscribes to the view model's events. onCreateView inflates the layout and hooks up
 * paging. onViewCreated binds the view model, gives it the staff id and starts it. Follow results
 * go out to the shared selection set, and changes to that set come back through
 * updateFollowStates.
 */
package app.blog.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.StaffBlogBinding2
import app.extension.dismissProgressDialog
import app.extension.setupLinearWithLoadMore
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.ui.TimelineDetailViewModel
import com.pal.shopapp.R
import jp.draneno.app.presentation.timeline.detail.StaffBlogViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class StaffBlogFragment : Fragment() {

    /**
     * Both shared models are scoped to the host activity, so other fragments in that activity see
     * the same instances. The view model below belongs to this fragment alone.
     */
    private val sharedModel by sharedViewModel<TimelineDetailViewModel>()
    private val interactionModel by sharedViewModel<TagSelectionViewModel>()
    private val viewModel by viewModel<StaffBlogViewModel>()

    private lateinit var binding: StaffBlogBinding2

    companion object Factory {
        fun newInstance(id: String) = StaffBlogFragment().apply {
            // The key must match the one read in onViewCreated. A fragment built without this
            // factory has no id and fails there on the non-null assertion.
            val args = "_extra_staff_id" to id
            arguments = bundleOf(args)
        }
    }

    //region lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* データバインディング */
        binding.setViewModel(viewModel)

        /* 通信開始 */
        viewModel.staffId = arguments?.getString("_extra_staff_id")!!
        // The id is set first because adding an observer replays lifecycle events up to the
        // current state, so the view model already holds the id when those callbacks run.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /* 通信制御（外部受信） */
        interactionModel.selections.observe(this) { viewModel.updateFollowStates(it!!) }

        /* 通信制御（内部受信） */
        viewModel.blogClickEvent.observe(this) { sharedModel.blogEvent.setValue(it) }
        // A follow made here lands in the shared set, which then feeds back into
        // updateFollowStates above.
        viewModel.followSuccessEvent.observe(this) { interactionModel.selections.select(it!!) }
        viewModel.unfollowSuccessEvent.observe(this) { interactionModel.selections.deselect(it!!) }

        /* 通信制御（ステータス） */
        viewModel.loadingStartEvent.observe(this) { showProgressDialog() }
        viewModel.loadingFinishEvent.observe(this) { dismissProgressDialog() }
        viewModel.errorEvent.observe(this) { showToastRes(R.string.error_network) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_staff_blog, container, false)
        // Scrolling near the end of the list asks the view model for the next page; loadIfNeeded
        // decides whether a request is due.
        binding.recyclerView.setupLinearWithLoadMore {
            viewModel.loadIfNeeded()
        }
        return binding.root
    }
    //endregion

}
