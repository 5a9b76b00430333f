/*
 * Runs the verification-code step of registration by binding its layout to the activity-scoped
 * RegisterViewModel and reacting to that ViewModel's events. onCreateView creates the binding,
 * onViewCreated sets the title and attaches the ViewModel, and onActivityCreated subscribes on the
 * view lifecycle, in that order. brandSelectedEvent is forwarded to MemberInfoViewModel as
 * mailVerifiedEvent for the activity to act on. screenNameEvent supplies a URL to open, and
 * cancelEvent shows a resend notice. Loading events show or dismiss a progress dialog, and error
 * events show toasts.
 */
package jp.draneno.app.presentation.register

import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.screen.ScreenName
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.VerificationNameBinding
import app.extension.dismissProgressDialog
import app.extension.showProgressDialog
import app.extension.showToast
import app.extension.showToastRes
import app.launch.IntentHelper
import app.register.MemberInfoViewModel
import app.register.RegisterViewModel
import com.pal.shopapp.R
import android.net.Uri
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.web.WebViewActivity

/**
 * 認証コード入力画面
 */
class MailVerificationFragment : Fragment() {

    companion object {
        fun newInstance(): MailVerificationFragment {
            return MailVerificationFragment()
        }
    }

    // 親アクティビティと共有する ViewModel
    private val navViewModel: MemberInfoViewModel by lazy {
        getViewModel<MemberInfoViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    private val mailViewModel: RegisterViewModel by lazy {
        getViewModel<RegisterViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    private lateinit var binding: VerificationNameBinding

    override fun onResume() {
        super.onResume()
        mailViewModel.trackScreen(ScreenName.認証コード入力, "MailVerificationFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.screen_mail_verification)
        binding.setViewModel(mailViewModel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Subscribed against viewLifecycleOwner, so when this view is destroyed and rebuilt, the
        // new view gets fresh observers instead of duplicates left from the old one.
        mailViewModel.brandSelectedEvent.observe(viewLifecycleOwner) { navigateToNext() }
        mailViewModel.showLoadingEvent.observe(viewLifecycleOwner) { showLoading() }
        mailViewModel.hideLoadingEvent.observe(viewLifecycleOwner) { hideLoading() }
        mailViewModel.errorMessageEvent.observe(viewLifecycleOwner) { showMessage(it) }
        mailViewModel.errorEvent.observe(viewLifecycleOwner) { showNetworkError() }
        mailViewModel.screenNameEvent.observe(viewLifecycleOwner) { openLink(it) }
        mailViewModel.cancelEvent.observe(viewLifecycleOwner) { showResendConfirmation() }

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mail_verification, container, false)
        return binding.root
    }

    private fun navigateToNext() {
        navViewModel.mailVerifiedEvent.call()
    }

    private fun showLoading() {
        showProgressDialog()
    }

    private fun hideLoading() {
        dismissProgressDialog()
    }

    private fun showMessage(str: String) {
        showToast(str)
    }

    private fun showNetworkError() {
        showToastRes(R.string.error_network)
    }

    // 設定により外部で開くかアプリ内の WebView で開くかを切り替える
    private fun openLink(url: String) {
        // With maintenance mode on, the parsed URI goes to IntentHelper.openUri; otherwise
        // WebViewActivity is started with the raw string. Uri.parse does not validate, so a
        // malformed URL is passed along unchanged.
        if(UserPreference.isMaintenanceMode)
            IntentHelper.openUri(requireContext(), Uri.parse(url))
        else
            startActivity(WebViewActivity.createIntent(requireContext(), url))
    }

    private fun showResendConfirmation() {
        // Only a fixed toast is shown here; this fragment makes no resend request of its own.
        showToastRes(R.string.member_verification_resend)
    }
}
