package jp.draneno.app.presentation.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.account.AccountRepository
import app.launch.IntentHelper
import app.launch.StartupGate
import app.extension.unescapeNewlines
import app.main.DismissEvent
import app.main.BaseActivity
import app.main.TextHolder
import app.databinding.AbstractFrameBinding
import app.viewmodel.SignalViewModel
import com.pal.shopapp.R
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.MainActivity
import jp.draneno.app.presentation.MainActivity.BottomNavigationItem
import jp.draneno.app.presentation.maintenance.MaintenanceActivity
import jp.draneno.app.presentation.maintenance.MaintenanceLoginFragment
import jp.draneno.app.presentation.register.RegisterActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AuthActivity : BaseActivity() {
    private lateinit var binding: AbstractFrameBinding
    private var updateDialog: AlertDialog? = null
    private val authViewModel: SignalViewModel by lazy {
        getViewModel<SignalViewModel>()
    }
    private val authRepository: AccountRepository by lazy {
        get<AccountRepository>()
    }

    /**
     * Observes [authViewModel] open/refresh/close signals; delegates to [onRegisterRequested],
     * [onLoginSucceeded], and [onMemberRedirect].
     */
    private fun observeViewModel() {
        authViewModel.openEvents.observe(this) {
            onRegisterRequested()
        }
        authViewModel.refreshEvents.observe(this) {
            onLoginSucceeded()
        }
        authViewModel.closeEvents.observe(this) {
            onMemberRedirect()
        }
    }

    /** Starts [jp.draneno.app.presentation.register.RegisterActivity] for a result. */
    private fun onRegisterRequested() {
        startActivityForResult(RegisterActivity.createIntent(this), 10)
    }

    /**
     * In maintenance mode finishes with [RESULT_OK]; otherwise starts the device registration
     * and opens the member tab of [MainActivity].
     */
    private fun onLoginSucceeded() {
        if (UserPreference.isMaintenanceMode) {
            setResult(RESULT_OK)
            finish()
        } else {
            val appContext = applicationContext
            IntentHelper.startDeviceRegister(appContext)

            navigateToMemberMain()
        }
    }

    private fun onMemberRedirect() {
        navigateToMemberMain()
    }

    private fun navigateToMemberMain() {
        UserPreference.isFirstTime = false
        MainActivity.start(this, BottomNavigationItem.MEMBER)
        finishAffinity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10 && resultCode == RESULT_OK) {
            if (UserPreference.isMaintenanceMode) {
                setResult(resultCode)
                finish()
            } else {
                MainActivity.start(this, BottomNavigationItem.MEMBER)
                finishAffinity()
            }
        }
    }

    /**
     * Hosts the login or maintenance fragment per [jp.draneno.app.UserPreference] flags and
     * opens [MaintenanceActivity] when [StartupGate.userSubject] emits.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth)

        if (savedInstanceState == null) {
            if (UserPreference.isMaintenanceMode) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.content, MaintenanceLoginFragment.newInstance())
                    .commit()
            } else {
                supportFragmentManager.beginTransaction().replace(
                    R.id.content, LoginFragment.create(UserPreference.isFirstTime)
                ).commit()
            }
        }

        StartupGate.userSubject.observe(this) {
            startActivity(MaintenanceActivity.createIntent(this, it!!))
        }

        setupActionBar(true)
        observeViewModel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(textHolder: TextHolder?) {
        if (updateDialog != null && updateDialog!!.isShowing) return

        updateDialog = AlertDialog.Builder(this).setCancelable(false).setPositiveButton(
            getString(R.string.update)
        ) { dialog, which ->
            IntentHelper.openStorePage(this)
        }.setMessage(textHolder?.text?.unescapeNewlines()).create()

        updateDialog?.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissMessageEvent(dismissEvent: DismissEvent?) {
        if (updateDialog != null) {
            updateDialog!!.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        StartupGate.refreshSession(authRepository, this)
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    companion object {
        /**
         * Creates launch [Intent] for [AuthActivity].
         *
         * @param context context used to construct the intent
         * @return configured intent
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, AuthActivity::class.java)
        }
    }
}
