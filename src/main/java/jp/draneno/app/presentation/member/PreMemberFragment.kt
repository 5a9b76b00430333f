/*
 * Shows a screen whose layout is bound to a screen-specific view model and the activity-wide main
 * view model. It turns each one-shot event from the screen view model into a UI action: a progress
 * dialog, a brightness change, a refresh on a shared view model, or launching a web or sign-in
 * activity. The layout is inflated in onCreateView, bound in onViewCreated, and event observers
 * are attached in onActivityCreated, all tied to the view lifecycle. A cart badge mirrors the main
 * view model's cart title and is redrawn whenever the cart subtitle changes.
 */
package jp.draneno.app.presentation.member

import app.account.AccountRepository
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.auth.AuthViewModel
import com.pal.shopapp.R
import app.databinding.MemberMainBinding
import app.extension.dismissProgressDialog
import app.extension.resetBrightness
import app.extension.showProgressDialog
import app.extension.toggleBrightness
import jp.draneno.app.presentation.MainViewModel
import jp.draneno.app.presentation.auth.AuthActivity
import jp.draneno.app.presentation.web.WebViewActivity
import app.main2.DeepLinkViewModel
import app.main2.ServiceStatus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PreMemberFragment: Fragment() {

    companion object {
        fun create(): Fragment {
            return PreMemberFragment()
        }
    }
    private lateinit var binding: MemberMainBinding
    /**
     * Scoped to the host activity, so calls made here reach every screen holding the same
     * instance.
     */
    private val checkoutViewModel: AuthViewModel by sharedViewModel()
    private val mainViewModel: MainViewModel by sharedViewModel()
    // Shared with the parent fragment
    private val serviceViewModel: DeepLinkViewModel by sharedViewModel(owner = { parentFragment!! })
    /**
     * Scoped to this fragment and created with NORMAL status and this screen's name as constructor
     * parameters.
     */
    private val preMemberViewModel: PreMemberViewModel by viewModel {
        parametersOf(ServiceStatus.NORMAL, "PreMemberFragment")
    }

    private val injectedService: AccountRepository by inject<AccountRepository>()

    override fun onPause() {
        super.onPause()
        // Restores the screen brightness when leaving, undoing any change made through navigateB
        // while visible.
        resetBrightness()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including coming back from an activity this
        // screen launched.
        preMemberViewModel.trackTemporaryMemberScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned in onCreateView, which runs before this, so the lateinit field is
        // already set.
        binding.setPreMemberViewModel(preMemberViewModel)
        binding.setMainViewModel(mainViewModel)
        // Lets LiveData used in the layout update views only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // Registered on the fragment's lifecycle rather than the view's, so the view model follows
        // the fragment's whole life.
        lifecycle.addObserver(preMemberViewModel)
        setMenuIcon()
        refreshCartBadge()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each observer is bound to the view lifecycle, so a re-created view registers a fresh set
        // and the old ones are dropped with their view.
        preMemberViewModel.navigateToMemberEvent.observe(viewLifecycleOwner) {
            navigateFirst(it)
        }
        preMemberViewModel.registerEvent.observe(viewLifecycleOwner) {
            navigateSecond(it)
        }
        preMemberViewModel.guestEvent.observe(viewLifecycleOwner) {
            clearCart(it)
        }
        preMemberViewModel.loginEvent.observe(viewLifecycleOwner) {
            openWebCart(it)
        }
        preMemberViewModel.copyTextEvent.observe(viewLifecycleOwner) {
            openWebPage(it)
        }
        preMemberViewModel.backEvent.observe(viewLifecycleOwner) {
            openAuth(it)
        }
        preMemberViewModel.signUpEvent.observe(viewLifecycleOwner) {
            navigateB(it)
        }
        preMemberViewModel.privacyEvent.observe(viewLifecycleOwner) {
            presentNotice(it)
        }
        preMemberViewModel.termsEvent.observe(viewLifecycleOwner) {
            refreshCheckout(it)
        }

        // The subtitle only triggers the redraw; the badge text itself is read from cartTitle.
        mainViewModel.cartSubtitle.observe(viewLifecycleOwner) {
            refreshCartBadge()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pre_member, container, false)

        return binding.root
    }

    private fun refreshCartBadge() {
        // The badge is looked up inside the divider view; if it is not found, nothing is changed.
        val cartBadge = binding.divider.findViewById<TextView>(R.id.cart_badge_count)
        if (cartBadge != null) {
            val cartText = mainViewModel.cartTitle.value
            // Example: a title of "3" shows the badge reading 3, while null or "0" hides it and
            // clears its text.
            if (cartText != null && cartText != "0") {
                cartBadge.visibility = View.VISIBLE
                cartBadge.text = cartText
            } else {
                cartBadge.visibility = View.GONE
                cartBadge.text = ""
            }
        }
    }


    private fun navigateFirst(value: Unit) {
        showProgressDialog()
    }

    private fun navigateSecond(value: Unit) {
        dismissProgressDialog()
    }

    private fun clearCart(value: Unit) {
        serviceViewModel.refresh()
    }

    /**
     * Opens the web view at the address stored in a string resource.
     */
    private fun openWebCart(value: Unit) {
        startActivity(
            WebViewActivity.createIntent(
                requireContext(),
                getString(R.string.pal_online_cart)
            )
        )
    }

    /**
     * Unlike the other handlers, this one uses its event value, loading the given string as the
     * web view's address.
     */
    private fun openWebPage(url: String) {
        startActivity(
            WebViewActivity.createIntent(
                requireContext(),
                url
            )
        )
    }

    private fun openAuth(value: Unit) {
        startActivity(AuthActivity.createIntent(requireContext()))
    }

    private fun navigateB(value: Unit) {
        toggleBrightness()
    }

    private fun presentNotice(value: Unit) {
       checkoutViewModel.noticeEvent.call()
    }

    private fun refreshCheckout(value: Unit) {
        checkoutViewModel.refresh()
    }

    private fun setMenuIcon() {
        // Passing null as the theme loads the drawable without resolving theme attributes.
        binding.menuButton.setImageDrawable(
            resources.getDrawable(R.drawable.icon_hammenu_black, null)
        )
    }

}
