/*
 * Shows the login screen as a child of the member tab, binding fragment_login to a LoginViewModel
 * that Koin creates with ServiceStatus.NORMAL. Each event stream of that view model is observed
 * for the view's lifetime and mapped to one UI action: a progress dialog, a toast, opening
 * MainActivity on the MEMBER tab, firing an event on the activity-wide SignalViewModel, or opening
 * a web page. Its follow menu item asks the parent's DeepLinkViewModel to refresh. onResume calls
 * navigateToLogin, and onDestroyView resets the view model.
 */
package jp.draneno.app.presentation.member

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.pal.shopapp.R
import app.databinding.LoginBinding2
import app.extension.dismissProgressDialog
import app.extension.showProgressDialog
import app.extension.showToast
import app.extension.showToastRes
import jp.draneno.app.presentation.MainActivity
import jp.draneno.app.presentation.auth.LoginViewModel
import jp.draneno.app.presentation.web.WebViewActivity
import app.main2.DeepLinkViewModel
import app.main2.ServiceStatus
import app.viewmodel.SignalViewModel

class LoginFragment : Fragment() {

	/**
	 * Assigned in onCreateView, so touching it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var binding: LoginBinding2

	// Scoped to the hosting activity
	private val memberViewModel: SignalViewModel by lazy {
		// The fragment must be attached to an activity when this is first read, or the cast fails.
		getViewModel<SignalViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
	}

	// Scoped to the parent fragment
	private val memberRootViewModel: DeepLinkViewModel by lazy {
		// parentFragment!! throws unless this fragment is nested; MemberRootFragment adds it
		// through its childFragmentManager, so both get the same DeepLinkViewModel.
		getViewModel<DeepLinkViewModel>(ownerProducer = { parentFragment!! })
	}

	private val loginViewModel: LoginViewModel by lazy {
		// With no owner given, this instance belongs to this fragment and outlives view recreation
		// while the fragment stays in the manager.
		getViewModel<LoginViewModel>(parameters = { parametersOf(ServiceStatus.NORMAL) })
	}

	/**
	 * Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
	 * registered again when the view is rebuilt after a detach and attach.
	 */
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		with(loginViewModel) {
			getLoginSuccessEvent().observe(viewLifecycleOwner) {
				showLoginSuccess()
			}
			getRetryEvent().observe(viewLifecycleOwner) {
				dismissLoading()
			}
			getSignUpEvent().observe(viewLifecycleOwner) {
				showAuthError()
			}
			getPasswordResetEvent().observe(viewLifecycleOwner) {
				showNetworkError()
			}
			getErrorMessage().observe(viewLifecycleOwner) {
				showErrorMessage(it)
			}
			getLoginSuccessEvent2().observe(viewLifecycleOwner) {
				navigateToMemberScreen()
			}
			getMemberNavigationEvent().observe(viewLifecycleOwner) {
				onNoticeEvent()
			}
			getLoginErrorEvent().observe(viewLifecycleOwner) {
				onMessageEvent()
			}
			getRetryClickEvent().observe(viewLifecycleOwner) {
				openForgotPasswordPage()
			}
		}
		enableOptionsMenu()
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		// Removing an id the menu lacks does nothing, so this only matters when another menu
		// contributor added menu_online_store.
		menu.removeItem(R.id.menu_online_store)
		inflater.inflate(R.menu.qr_follow, menu)
		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
		R.id.menu_follow -> {
			// Asks the parent tab's view model to refresh.
			memberRootViewModel.refresh()
			true
		}
		else -> super.onOptionsItemSelected(item)
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, including on return from WebViewActivity or MainActivity.
		loginViewModel.navigateToLogin()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		enableOptionsMenu()

		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
		binding.preMember.visibility = View.GONE

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.setViewModel(loginViewModel)
		binding.setContext(requireContext())
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Pairs with the view-bound observers: a detach by MemberRootFragment.showScreen ends up
		// here.
		loginViewModel.reset()
	}

	private fun enableOptionsMenu() {
		setHasOptionsMenu(true)
	}

	private fun showLoginSuccess() {
		showProgressDialog()
	}

	private fun dismissLoading() {
		dismissProgressDialog()
	}

	private fun showAuthError() {
		showToastRes(R.string.error_auth)
	}

	private fun showNetworkError() {
		showToastRes(R.string.error_network)
	}

	private fun showErrorMessage(s: String) {
		showToast(s)
	}

	private fun onNoticeEvent() {
		memberViewModel.openEvents.call()
	}

	private fun onMessageEvent() {
		memberViewModel.closeEvents.call()
	}

	private fun navigateToMemberScreen() {
		// The progress dialog comes from the login-success event and is closed here before
		// leaving, so it is not left on screen.
		dismissProgressDialog()
		MainActivity.start(requireActivity(), MainActivity.BottomNavigationItem.MEMBER)
		memberViewModel.refreshEvents.call()
	}

	private fun openForgotPasswordPage() {
		// requireContext throws if the fragment is detached at this point.
		val context = requireContext()
		// The page address comes from the string resource pal_forgot_password.
		startActivity(WebViewActivity.createIntent(context, getString(R.string.pal_forgot_password)))
	}

	class LoginFragmentFactory {
		fun createFragment(): Fragment {
			return LoginFragment()
		}
	}

	companion object {
		/**
		 * MemberRootFragment.showScreen creates the LOGIN screen through this factory.
		 */
		val factory = LoginFragmentFactory()
	}

}
