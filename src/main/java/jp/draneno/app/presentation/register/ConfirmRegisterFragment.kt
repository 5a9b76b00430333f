/*
 * Shows the registration confirmation screen, bound to the activity-scoped RegisterViewModel, and
 * turns that view model's events into UI. Loading events show and hide a progress dialog. The
 * error events show either the given message or a fixed network error as a toast. A retry event
 * emits finishEvent on the activity-scoped MemberInfoViewModel, and RegisterActivity observes that
 * event to finish with RESULT_OK. Observers are attached in onCreate, so they stay active for the
 * fragment's whole lifetime.
 */
package jp.draneno.app.presentation.register

import analytics.screen.ScreenName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ConfirmDialogBinding
import app.extension.dismissProgressDialog
import app.extension.showProgressDialog
import app.extension.showToast
import app.extension.showToastRes
import app.register.MemberInfoViewModel
import app.register.RegisterViewModel
import com.pal.shopapp.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ConfirmRegisterFragment : Fragment() {

    private lateinit var binding: ConfirmDialogBinding

    /**
     * Both view models are the activity's instances; registerViewModel is used here only to emit
     * finishEvent.
     */
    private val registerViewModel: MemberInfoViewModel by sharedViewModel()
    private val sharedViewModel: RegisterViewModel by sharedViewModel()


    override fun onResume() {
        super.onResume()
        sharedViewModel.trackScreen(
            ScreenName.登録内容確認画面, "ConfirmRegisterFragment"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.screen_register_confirm)
        // binding was assigned in onCreateView, which runs before this method, so the lateinit is
        // initialised here.
        binding.setViewModel(sharedViewModel)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Show and hide are separate events, so a hide that never arrives leaves the progress
        // dialog on screen.
        sharedViewModel.showLoadingEvent.observe(this) {
            showProgress()
        }
        sharedViewModel.hideLoadingEvent.observe(this) {
            hideProgress()
        }
        sharedViewModel.retryEvent.observe(this) {
            // retryEvent does not resend anything from this fragment; it only leads to the
            // activity finishing through submitRegistration.
            submitRegistration()
        }
        sharedViewModel.errorMessageEvent.observe(this) { message ->
            showErrorMessage(message)
        }
        sharedViewModel.errorEvent.observe(this) {
            showNetworkError()
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {

        // フラグメントごとにレイアウトを変更したい場合はレイアウトファイルをbindingする
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_confirm_register, container, false
        )

        return binding.root
    }


    /**
     * プログレス表示
     *
     */
    private fun showProgress() {
        showProgressDialog()
    }


    /**
     * プログレス非表示
     *
     */
    private fun hideProgress() {
        dismissProgressDialog()
    }


    /**
     * 登録完了を通知する
     *
     */
    private fun submitRegistration() {
        // RegisterActivity observes this event and calls finishWithResult, which closes the whole
        // registration flow.
        registerViewModel.finishEvent.call()
    }


    /**
     * エラーメッセージ表示
     *
     * @param message
     */
    private fun showErrorMessage(message: String) {
        // The message comes from the view model unchanged and is shown as is.
        showToast(message)
    }


    /**
     * エラーメッセージ表示
     *
     */
    private fun showNetworkError() {
        // The event's payload is ignored; the same network error resource is shown every time.
        showToastRes(R.string.error_network)
    }

    companion object {

        fun newInstance(): ConfirmRegisterFragment {
            return ConfirmRegisterFragment()
        }
    }

}
