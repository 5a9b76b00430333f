/*
 * Runs the member screen by binding MemberViewModel and MainViewModel to a data-bound layout, then
 * turning MemberViewModel's one-shot events into UI actions: a progress dialog, toasts, web pages
 * opened through WebViewActivity, other activities, and calls on shared view models. AuthViewModel
 * and MainViewModel come from Koin's sharedViewModel, which scopes them to the host activity.
 * DeepLinkViewModel is scoped to the parent fragment instead. The lifecycle fixes the order:
 * onCreateView creates the binding, onViewCreated wires it, and onActivityCreated registers the
 * observers. The cart badge is redrawn from MainViewModel's cartTitle.
 */
package jp.draneno.app.presentation.member

import app.account.AccountRepository
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.auth.AuthViewModel
import com.pal.shopapp.R
import app.databinding.MemberFragmentBinding
import app.extension.dismissProgressDialog
import app.extension.resetBrightness
import app.extension.showProgressDialog
import app.extension.showToastRes
import app.extension.toggleBrightness
import jp.draneno.app.presentation.MainViewModel
import jp.draneno.app.presentation.web.WebViewActivity
import app.main2.DeepLinkViewModel
import app.main2.ServiceStatus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MemberFragment : Fragment() {

    companion object {

        fun newInstance(): Fragment {
            return MemberFragment()
        }
    }

    /**
     * Assigned only in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MemberFragmentBinding

    private val orderViewModel: AuthViewModel by sharedViewModel()

    private val mainViewModel: MainViewModel by sharedViewModel()

    // Shared with the parent fragment rather than the activity
    private val sessionViewModel: DeepLinkViewModel by sharedViewModel(owner = { parentFragment!! })

    /**
     * Scoped to this fragment, and Koin passes ServiceStatus.NORMAL and the tag string to
     * MemberViewModel's constructor through parametersOf.
     */
    private val memberViewModel by viewModel<MemberViewModel>(parameters = {
        parametersOf(
            ServiceStatus.NORMAL,
            "MemberFragment"
        )
    })

    private val appService: AccountRepository by inject()

    /**
     * Brightness that the card toggle may have raised is reset whenever the screen leaves the
     * foreground, so it does not carry over to other screens.
     */
    override fun onPause() {
        super.onPause()
        resetBrightness()
    }

    /**
     * Calls trackMemberCard on every resume, including the first display and each return from
     * another screen.
     */
    override fun onResume() {
        super.onResume()
        memberViewModel.trackMemberCard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setMemberViewModel(memberViewModel)
        binding.setMainViewModel(mainViewModel)
        // Setting the view lifecycle owner lets LiveData expressions in the layout update, and
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Registered on the fragment's lifecycle, not the view's, while onCreate is still called
        // directly here.
        lifecycle.addObserver(memberViewModel)
        memberViewModel.onCreate()

        mainViewModel.loginWithSavedToken()
        setupMenuIcon()
        // Draws the badge from the current cartTitle once; later redraws come from the
        // cartSubtitle observer.
        updateCartBadge()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and not duplicated when the view is recreated.
        memberViewModel.reloadEvent.observe(viewLifecycleOwner, Observer {
            showProgressDialog()
        })

        memberViewModel.loadingFinishedEvent.observe(viewLifecycleOwner, Observer {
            dismissProgressDialog()
        })

        memberViewModel.couponEvent.observe(viewLifecycleOwner, Observer {
            startActivity(WebViewActivity.createIntent(requireContext(), getString(R.string.pal_online_cart)))
        })

        memberViewModel.helpEvent.observe(viewLifecycleOwner, Observer {
            sessionViewModel.refresh()
        })

        memberViewModel.purchaseHistoryUrl.observe(viewLifecycleOwner, Observer {
            startActivity(WebViewActivity.createIntent(requireContext(), it))
        })

        // On purchaseEvent the auth error is shown and the session is ended through the shared
        // AuthViewModel.
        memberViewModel.purchaseEvent.observe(viewLifecycleOwner, Observer {
            showToastRes(R.string.member_error_auth)
            orderViewModel.logout()
        })

        // Shows the same auth message as purchaseEvent but keeps the session and refreshes points.
        memberViewModel.authRequiredEvent.observe(viewLifecycleOwner, Observer {
            showToastRes(R.string.member_error_auth)
            memberViewModel.refreshPoints()
        })

        memberViewModel.exchangeEvent.observe(viewLifecycleOwner, Observer {
            showToastRes(R.string.failed_qr_read)
        })

        // Clears the cart before logging out, so cart state from this session does not survive the
        // logout.
        memberViewModel.logoutEvent.observe(viewLifecycleOwner, Observer {
            mainViewModel.clearCart()
            orderViewModel.logout()
        })

        memberViewModel.cardEvent.observe(viewLifecycleOwner, Observer {
            toggleBrightness()
        })

        memberViewModel.memberCardUrl.observe(viewLifecycleOwner, Observer {
            startActivity(WebViewActivity.createIntent(requireContext(), it))
        })


        memberViewModel.mypageUrl.observe(viewLifecycleOwner, Observer {
            startActivity(WebViewActivity.createIntent(requireContext(), it))
        })

        memberViewModel.pointUrl.observe(viewLifecycleOwner, Observer {
            startActivity(WebViewActivity.createIntent(requireContext(), it))
        })

        memberViewModel.onlineStoreUrl.observe(viewLifecycleOwner, Observer {
            startActivity(WebViewActivity.createIntent(requireContext(), it))
        })

        memberViewModel.memberCardImageUrl.observe(viewLifecycleOwner, Observer {
            startActivity(WebViewActivity.createIntent(context!!, it))
        })

        memberViewModel.bannerDetailEvent.observe(viewLifecycleOwner, Observer {
            // The event payload must be non-null, because it is passed straight to
            // BannerDetailActivity.
            startActivity(BannerDetailActivity.newIntent(context!!, it!!))
        })

        memberViewModel.messageEvent.observe(viewLifecycleOwner, Observer {
            showToastRes(R.string.banner_coupon_invalid)
        })

        // History and point requests are forwarded to the shared AuthViewModel rather than handled
        // here.
        memberViewModel.historyEvent.observe(viewLifecycleOwner, Observer {
            orderViewModel.historyRequest.call()
        })

        memberViewModel.pointEvent.observe(viewLifecycleOwner, Observer {
            orderViewModel.pointRequest.call()
        })

        memberViewModel.pointBalance.observe(viewLifecycleOwner, Observer {
            startActivity(WebViewActivity.createIntent(requireContext(), it))
        })

        memberViewModel.subscriptionEvent.observe(viewLifecycleOwner, Observer {
            startActivity(CouponListActivity.newIntent(context!!))
        })

        // A change to cartSubtitle only triggers the redraw; the badge text itself is read from
        // cartTitle.
        mainViewModel.cartSubtitle.observe(viewLifecycleOwner, Observer {
            updateCartBadge()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes attachToRoot as false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_member,
            container,
            false
        )
        return binding.root
    }

    /**
     * Looks up the badge inside cartLayout and does nothing if that view is absent. For example, a
     * title of "3" shows the badge with "3", while a null title or "0" hides it and clears its
     * text.
     */
    private fun updateCartBadge() {
        val actionView = binding.cartLayout.findViewById<TextView>(R.id.cart_badge_count)
        if (actionView == null) return
        val title = mainViewModel.cartTitle.value
        if (title == null || title == "0") {
            actionView.visibility = View.GONE
            actionView.text = ""
        } else {
            actionView.visibility = View.VISIBLE
            actionView.text = title
        }
    }

    /**
     * Replaces the help button's image with a drawable loaded through AppCompatResources, which
     * needs an attached context.
     */
    private fun setupMenuIcon() {
        val imageDrawable = AppCompatResources.getDrawable(context!!, R.drawable.icon_hammenu_black)
        binding.helpButton.setImageDrawable(imageDrawable)
    }
}
