/*
 * Drives the login screen: it shows a progress dialog while a login request runs, shows toasts for
 * auth, network and server messages, and opens the member tab on success. Every view-model event
 * is observed once in onCreate, turning each one into a dialog change, a toast, a navigation or a
 * call on the shared SignalViewModel. The layout gets the view model and context through data
 * binding, so its controls call the view model's click handlers. onResume sends a screen-tracking
 * event, and onDestroyView clears the inputs.
 */
package jp.draneno.app.presentation.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pal.shopapp.R
import app.databinding.LoginBinding2
import app.extension.dismissProgressDialog
import app.extension.showProgressDialog
import app.extension.showToast
import app.extension.showToastRes
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.MainActivity
import jp.draneno.app.presentation.web.WebViewActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.main2.ServiceStatus
import app.launch.IntentHelper
import app.viewmodel.SignalViewModel

class LoginFragment : Fragment() {

    private lateinit var binding: LoginBinding2

    private val signalViewModel: SignalViewModel by sharedViewModel()
    /**
     * Koin builds this view model with state NORMAL, so navigateToLogin never takes its
     * maintenance branch from here.
     */
    private val loginViewModel: LoginViewModel by viewModel { parametersOf(ServiceStatus.NORMAL) }

    companion object {

        /**
         * The flag is stored under "_is_first" and read back in onCreateView to show or hide
         * preMember.
         */
        fun create(isFirstTime: Boolean): Fragment {
            return LoginFragment().apply {
                arguments = bundleOf("_is_first" to isFirstTime)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observers use the fragment, not viewLifecycleOwner, as owner, so each is registered
        // once per instance and stays active across view re-creation.
        loginViewModel.getLoginSuccessEvent().observe(this) {
            showProgressDialog()
        }
        loginViewModel.getRetryEvent().observe(this) {
            dismissProgressDialog()
        }
        loginViewModel.getSignUpEvent().observe(this) {
            showToastRes(R.string.error_auth)
        }
        loginViewModel.getPasswordResetEvent().observe(this) {
            showToastRes(R.string.error_network)
        }
        loginViewModel.getErrorMessage().observe(this) {
            showToast(it)
        }
        // Backed by the view model's loginErrorEvent field, which login calls on success, so this
        // opens the member tab.
        loginViewModel.getLoginSuccessEvent2().observe(this) {
            dismissProgressDialog()
            MainActivity.start(requireContext(), MainActivity.BottomNavigationItem.MEMBER)
            signalViewModel.refreshEvents.call()
        }
        loginViewModel.getMemberNavigationEvent().observe(this) {
            signalViewModel.openEvents.call()
        }
        // Backed by passwordResetClickEvent, which fires when onPasswordResetClick runs.
        loginViewModel.getLoginErrorEvent().observe(this) {
            signalViewModel.closeEvents.call()
        }
        loginViewModel.getRetryClickEvent().observe(this) {
            openForgotPassword()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        // Without arguments this defaults to false, so preMember is hidden.
        val isFirstTime = arguments?.getBoolean("_is_first") ?: false
        binding.preMember.visibility = if (isFirstTime) View.VISIBLE else View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(loginViewModel)
        binding.setContext(requireContext())
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model is observed with the fragment's own lifecycle, not the view's.
        lifecycle.addObserver(loginViewModel)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen tracks it again.
        loginViewModel.navigateToLogin()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so clearing the fields and errors here makes a
        // re-created view start empty.
        loginViewModel.reset()
    }

    private fun openForgotPassword() {
        // In maintenance mode the forgot-password address opens through IntentHelper; otherwise it
        // loads in WebViewActivity.
        if (UserPreference.isMaintenanceMode) {
            IntentHelper.openUri(requireContext(), getString(R.string.pal_forgot_password).toUri())
        } else {
            startActivity(
                WebViewActivity.createIntent(
                    context!!,
                    getString(R.string.pal_forgot_password)
                )
            )
        }
    }
}
