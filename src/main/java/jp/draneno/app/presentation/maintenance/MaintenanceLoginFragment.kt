/*
 * Shows a maintenance-mode login screen bound to a LoginViewModel built with
 * ServiceStatus.MAINTENANCE. It turns that view model's events into progress dialogs, toasts,
 * calls on an activity-shared SignalViewModel, and opening a URI from a string resource.
 * onCreateView must create the binding before onViewCreated puts the view model, context and view
 * lifecycle owner into it. Events are subscribed in onActivityCreated. The login view model also
 * observes the fragment lifecycle.
 */
package jp.draneno.app.presentation.maintenance

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.AbstractLoginBinding
import app.extension.dismissProgressDialog
import app.extension.showProgressDialog
import app.extension.showToast
import app.extension.showToastRes
import app.launch.IntentHelper
import app.main2.ServiceStatus
import app.viewmodel.SignalViewModel
import com.pal.shopapp.R
import jp.draneno.app.presentation.auth.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MaintenanceLoginFragment : Fragment() {

    /**
     * Obtained with sharedViewModel, so it is scoped to the host activity; login events are
     * forwarded to it with call() rather than handled here.
     */
    private val authViewModel: SignalViewModel by sharedViewModel()

    /**
     * Scoped to this fragment; Koin passes ServiceStatus.MAINTENANCE as its constructor parameter.
     */
    private val loginViewModel: LoginViewModel by viewModel(
        parameters = { parametersOf(ServiceStatus.MAINTENANCE) }
    )

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AbstractLoginBinding

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first one.
        loginViewModel.navigateToLogin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind view model
        binding.setLoginViewModel(loginViewModel)
        binding.setContext(requireContext())
        binding.lifecycleOwner = viewLifecycleOwner
        // Registered on the fragment lifecycle rather than viewLifecycleOwner, so it follows the
        // fragment instead of its view.
        lifecycle.addObserver(loginViewModel)
        (activity as AppCompatActivity).supportActionBar?.setTitle(getString(R.string.login))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The observers below use the view lifecycle as owner, so they are removed when the view
        // is destroyed.
        super.onActivityCreated(savedInstanceState)
        // observe events
        loginViewModel.getLoginSuccessEvent().observe(viewLifecycleOwner) {
            showProgressDialog()
        }
        loginViewModel.getRetryEvent().observe(viewLifecycleOwner) {
            dismissProgressDialog()
        }
        loginViewModel.getSignUpEvent().observe(viewLifecycleOwner) {
            showToastRes(R.string.error_auth)
        }
        loginViewModel.getPasswordResetEvent().observe(viewLifecycleOwner) {
            showToastRes(R.string.error_network)
        }
        loginViewModel.getErrorMessage().observe(viewLifecycleOwner) {
            // The !! throws NullPointerException if a null message is ever posted, so the view
            // model must only emit non-null strings.
            showToast(it!!)
        }
        loginViewModel.getLoginSuccessEvent2().observe(viewLifecycleOwner) {
            authViewModel.refreshEvents.call()
        }
        loginViewModel.getMemberNavigationEvent().observe(viewLifecycleOwner) {
            authViewModel.openEvents.call()
        }
        loginViewModel.getRetryClickEvent().observe(viewLifecycleOwner) {
            val context = requireContext()
            // The address comes from the pal_forgot_password string resource and is handed to
            // IntentHelper to open.
            val uri = Uri.parse(getString(R.string.pal_forgot_password))
            IntentHelper.openUri(context, uri)
        }
        enableBackNavigation()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance_member_login, container, false)
        return binding.root
    }

    private fun enableBackNavigation() {
        // Only registers the fragment for options-menu callbacks.
        setHasOptionsMenu(true)
    }

    companion object Factory {

        /**
         * Takes no arguments; all screen state comes from the view models.
         */
        fun newInstance(): MaintenanceLoginFragment = MaintenanceLoginFragment()
    }
}
