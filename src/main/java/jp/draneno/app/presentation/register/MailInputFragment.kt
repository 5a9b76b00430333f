/*
 * Shows the mail-address entry step, binding its layout to a RegisterViewModel shared with the
 * host activity and turning that ViewModel's events into UI effects. The lifecycle order matters
 * here: onCreateView inflates the binding, onViewCreated sets the title and attaches the
 * ViewModel, and onActivityCreated then subscribes to the events. A success event is forwarded to
 * the activity-scoped MemberInfoViewModel as mailInputCompletedEvent, so moving to the next step
 * is left to whoever observes it. Loading events show or dismiss a progress dialog, and error
 * events show a toast. onResume reports the screen to analytics each time the fragment returns to
 * the foreground.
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
import app.databinding.VerificationBinding
import app.extension.dismissProgressDialog
import app.extension.showProgressDialog
import app.extension.showToast
import app.extension.showToastRes
import app.register.MemberInfoViewModel
import app.register.RegisterViewModel
import com.pal.shopapp.R

/**
 * メールアドレス登録画面
 */
class MailInputFragment : Fragment() {

    companion object {
        fun newInstance(): MailInputFragment {
            return MailInputFragment()
        }
    }

    // 親アクティビティと共有する ViewModel
    private val navViewModel: MemberInfoViewModel by lazy {
        // Resolved lazily on first use from the host activity's ViewModel store, so fragments
        // under that activity get the same instance; the cast requires the fragment to be attached
        // when this is first read.
        getViewModel<MemberInfoViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    private val mailViewModel: RegisterViewModel by lazy {
        getViewModel<RegisterViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VerificationBinding

    override fun onResume() {
        super.onResume()
        mailViewModel.trackScreen(ScreenName.メールアドレス確認, "MailInputFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.screen_input_mail)
        binding.setViewModel(mailViewModel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so a recreated view gets one fresh set of
        // observers rather than piling up duplicates on the old one.
        mailViewModel.registerSuccessEvent.observe(viewLifecycleOwner) { navigateToNext() }
        mailViewModel.showLoadingEvent.observe(viewLifecycleOwner) { showLoading() }
        mailViewModel.hideLoadingEvent.observe(viewLifecycleOwner) { hideLoading() }
        // The ViewModel's own message string is shown as is, while errorEvent below carries no
        // text and always shows the fixed network-error string.
        mailViewModel.errorMessageEvent.observe(viewLifecycleOwner) { showMessage(it) }
        mailViewModel.errorEvent.observe(viewLifecycleOwner) { showNetworkError() }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mail_input, container, false)
        return binding.root
    }

    private fun navigateToNext() {
        navViewModel.mailInputCompletedEvent.call()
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
}
