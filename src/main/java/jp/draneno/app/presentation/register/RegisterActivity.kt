/*
 * Hosts the registration flow in one content container. It starts with TermsFragment and, when a
 * matching MemberInfoViewModel event fires, replaces the content with the next step fragment. Each
 * replacement is pushed onto the back stack, so back returns to the previous step. It finishes
 * with RESULT_OK on finishEvent. While it is visible it listens on the default EventBus: a
 * TextHolder message opens a non-cancellable dialog whose button opens the store page, and a
 * DismissEvent closes that dialog. RegisterViewModel state is carried through the instance state
 * bundle.
 */
package jp.draneno.app.presentation.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.account.AccountRepository
import app.databinding.ToolbarFrameBinding2
import app.extension.addFragment
import app.extension.runFragmentTransaction
import app.extension.unescapeNewlines
import app.launch.IntentHelper
import app.launch.StartupGate
import app.main.BaseActivity
import app.register.MemberInfoViewModel
import app.register.RegisterViewModel
import app.main.TextHolder
import app.main.DismissEvent
import com.pal.shopapp.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterActivity : BaseActivity() {

    private lateinit var binding: ToolbarFrameBinding2

    /**
     * viewModel() creates activity-scoped instances, and the fragments receive these same objects
     * through sharedViewModel().
     */
    private val registerViewModel: MemberInfoViewModel by viewModel()
    private val sharedViewModel: RegisterViewModel by viewModel()

    private val screenTracker: AccountRepository by inject()

    /**
     * This holds at most one dialog at a time, kept so that DismissEvent and onDestroy can close
     * it.
     */
    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 画面のインスタンス化
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)

        setupActionBar(true)

        // A fragment is added only when the container is empty, so after recreation the restored
        // fragment stack is kept rather than reset to the terms step.
        addInitialFragment()

        // Each event shows one step, and the helper names differ from what they open: for example,
        // showMailInputEvent opens MailInputFragment through showPrivacyPolicyFragment.
        registerViewModel.showMemberInformationEvent.observe(this) {
            showEmailInputFragment()
        }
        registerViewModel.showMailVerificationEvent.observe(this) {
            showPasswordInputFragment()
        }
        registerViewModel.showBrandSelectEvent.observe(this) {
            showBrandSelectFragment()
        }
        registerViewModel.showConfirmRegisterEvent.observe(this) {
            showConfirmRegisterFragment()
        }
        registerViewModel.showMailMagazineEvent.observe(this) {
            showNewsletterFragment()
        }
        registerViewModel.showMailInputEvent.observe(this) {
            showPrivacyPolicyFragment()
        }
        registerViewModel.finishEvent.observe(this) {
            finishWithResult()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(textHolder: TextHolder?) {
        // While a dialog is showing, later messages are dropped, so their text is never displayed
        // and no second dialog is stacked.
        if (dialog?.isShowing == true) {
            return
        }
        // A null holder or text gives a dialog with no message, only the update button.
        val message = textHolder?.text?.unescapeNewlines()

        dialog = AlertDialog.Builder(this@RegisterActivity)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.update)) { _, _ ->
                IntentHelper.openStorePage(this@RegisterActivity)
            }
            .setMessage(message)
            .create()

        dialog?.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up button acts like system back, popping one step, or leaving the activity
                // when the back stack is empty.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // イベント通知の受信停止
        EventBus.getDefault().unregister(this)
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This reads back what saveState wrote into the bundle in onSaveInstanceState.
        sharedViewModel.restoreState(savedInstanceState)
    }


    override fun onResume() {
        super.onResume()
        // Both onStart and onResume register, and onPause unregisters. The isRegistered check is
        // needed because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        StartupGate.refreshSession(screenTracker, this)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        sharedViewModel.saveState(outState)
    }


    override fun onStart() {
        super.onStart()
        // EventBusの購読開始
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Replace [Fragment] with the specified layout.
     *
     * @param fragment
     */
    private fun replaceFragment(fragment: Fragment) {
        runFragmentTransaction {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            replace(R.id.content, fragment)
            // Every step is added to the back stack with no name, so steps can only be popped one
            // at a time.
            addToBackStack(null)
        }
    }

    /**
     * 初回の [Fragment] をアタッチする
     *
     */
    private fun addInitialFragment() {
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            addFragment(TermsFragment.newInstance(), R.id.content)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissMessageEvent(event: DismissEvent?) {
        // The reference is kept after dismiss, and because isShowing is then false, the next
        // TextHolder message builds a new dialog.
        dialog?.dismiss()
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so that its window does not outlive the
        // activity.
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    private fun showEmailInputFragment() {
        replaceFragment(MemberInformationFragment.newInstance())
    }

    private fun showPasswordInputFragment() {
        replaceFragment(MailVerificationFragment.newInstance())
    }

    private fun showBrandSelectFragment() {
        replaceFragment(BrandSelectFragment.newInstance())
    }

    private fun showConfirmRegisterFragment() {
        replaceFragment(ConfirmRegisterFragment.newInstance())
    }

    private fun showNewsletterFragment() {
        replaceFragment(MailMagazineFragment.newInstance())
    }

    private fun showPrivacyPolicyFragment() {
        replaceFragment(MailInputFragment.newInstance())
    }

    private fun finishWithResult() {
        // This reports RESULT_OK to a caller that started the activity for a result; there is no
        // data intent.
        setResult(RESULT_OK)
        finish()
    }

    companion object {

        /**
         * The intent carries no extras, so the flow always starts at the terms step.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, RegisterActivity::class.java)
        }

    }

}
