/*
 * Shows the followed-brand list in a RecyclerView bound to FollowBrandViewModel, and passes that
 * view model's events to the UI and to an activity-scoped NotificationViewModel. onCreateView
 * inflates the binding, onViewCreated attaches the view model to the binding and to the lifecycle,
 * and onActivityCreated wires the observers. The binding is therefore only usable from
 * onCreateView onward. A showEvent from the shared view model makes this tab load again, and a
 * change reported here asks the shared view model to reset.
 */
package jp.draneno.app.presentation.menu.follow

import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.FollowBrandBinding
import app.extension.dismissProgressDialog
import app.extension.showProgressDialog
import app.list.BrandListAdapterListener
import app.viewmodel2.NotificationViewModel
import com.pal.shopapp.R

class FollowBrandFragment : Fragment() {
    companion object {
        fun newInstance(): FollowBrandFragment = FollowBrandFragment()
    }
    private lateinit var binding: FollowBrandBinding
    /**
     * Resolved through Koin on first access and scoped to this fragment, so it outlives view
     * recreation but not the fragment.
     */
    private val brandViewModel by lazy {
        getViewModel<FollowBrandViewModel>()
    }
    // Shared with the hosting activity
    private val sharedViewModel by lazy {
        getViewModel<NotificationViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(brandViewModel)
        // Registered as a lifecycle observer so the view model receives this fragment's lifecycle
        // events. This runs after onCreateView, so the binding above is already set.
        lifecycle.addObserver(brandViewModel)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The handler names do not match the events. refreshEvent shows the progress dialog,
        // loadingFinishedEvent dismisses it, and notifyChangedEvent has the other tabs reload through
        // resetWithoutShow.
        brandViewModel.refreshEvent.observe(this, ::onBrandEvent)
        brandViewModel.loadingFinishedEvent.observe(this, ::onShopEvent)
        brandViewModel.notifyChangedEvent.observe(this, ::onRefreshEvent)
        // Each showEvent from the activity-scoped view model reruns the brand load on this
        // fragment's own view model.
        sharedViewModel.showEvent.observe(this, ::onReloadEvent)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_follow_brand,
            container, false
        )
        binding.recyclerView.adapter = BrandListAdapterListener()
        return binding.root
    }
    private fun onBrandEvent(unused: Unit?) {
        showProgressDialog()
    }
    private fun onShopEvent(unused: Unit?) {
        dismissProgressDialog()
    }
    private fun onRefreshEvent(unused: Unit?) {
        sharedViewModel.resetWithoutShow()
    }
    private fun onReloadEvent(unused: Unit?) {
        brandViewModel.load()
    }
}
