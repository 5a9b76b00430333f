/*
 * Shows the maintenance-mode member screen bound to a MemberViewModel. Koin builds that view model
 * with ServiceStatus.MAINTENANCE and the tag string "MaintenanceMemberFragment". Its events become
 * progress dialogs, toasts, calls on an activity-shared AuthViewModel, and finishing the activity.
 * The binding is inflated in onCreateView and filled in onViewCreated. Events are observed in
 * onActivityCreated with the view lifecycle as owner, so each subscription ends with the view.
 * onResume calls trackMemberCard on every resume.
 */
package jp.draneno.app.presentation.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.MemberBinding2
import app.extension.dismissProgressDialog
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.main2.ServiceStatus
import app.auth.AuthViewModel
import com.pal.shopapp.R
import jp.draneno.app.presentation.member.MemberViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MaintenanceMemberFragment : Fragment() {

    /**
     * Activity-scoped through sharedViewModel; both purchaseEvent and logoutEvent end in its
     * onError.
     */
    private val maintenanceViewModel: AuthViewModel by sharedViewModel()

    private val memberViewModel: MemberViewModel by viewModel(
        parameters = { parametersOf(ServiceStatus.MAINTENANCE, "MaintenanceMemberFragment") }
    )

    private lateinit var binding: MemberBinding2

    override fun onResume() {
        super.onResume()
        memberViewModel.trackMemberCard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setMemberViewModel(memberViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Observes the fragment lifecycle, not the view lifecycle used for the event observers
        // below.
        lifecycle.addObserver(memberViewModel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        memberViewModel.reloadEvent.observe(viewLifecycleOwner) {
            showProgressDialog()
        }
        memberViewModel.loadingFinishedEvent.observe(viewLifecycleOwner) {
            dismissProgressDialog()
        }
        // Shows the same member_error_auth toast as authRequiredEvent, but hands control to the
        // shared view model instead of refreshing here.
        memberViewModel.purchaseEvent.observe(viewLifecycleOwner) {
            showToastRes(R.string.member_error_auth)
            maintenanceViewModel.onError()
        }
        memberViewModel.authRequiredEvent.observe(viewLifecycleOwner) {
            showToastRes(R.string.member_error_auth)
            // After the toast, asks the member view model to refresh points.
            memberViewModel.refreshPoints()
        }
        memberViewModel.logoutEvent.observe(viewLifecycleOwner) {
            maintenanceViewModel.onError()
        }
        memberViewModel.subscriptionEvent.observe(viewLifecycleOwner) {
            // activity is null once the fragment is detached, and then nothing is finished.
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance_member, container, false)
        return binding.root
    }

    companion object Factory {

        /**
         * Takes no arguments; everything the screen shows comes from the view models.
         */
        fun newInstance(): MaintenanceMemberFragment = MaintenanceMemberFragment()
    }
}
