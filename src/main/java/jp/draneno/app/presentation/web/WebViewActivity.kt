/*
 * Hosts a WebViewFragment for the URL in the "_extra_url" extra, or for the base URL string when
 * that extra is missing. It forwards link broadcasts from DynamicLinkActivity to
 * WebViewViewModel.handleAmazonPayUri. The receiver is registered in onCreate and unregistered in
 * onDestroy, so it lasts as long as the activity does. On EventBus, a TextHolder event shows a
 * non-cancelable update dialog and a DismissEvent closes it. Every value from
 * StartupGate.userSubject opens MaintenanceActivity.
 */
package jp.draneno.app.presentation.web

import app.account.AccountRepository
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.pal.shopapp.R
import app.databinding.FrameContainerBinding2
import app.extension.unescapeNewlines
import jp.draneno.app.presentation.maintenance.MaintenanceActivity
import app.launch.StartupGate
import app.launch.IntentHelper
import app.main.DismissEvent
import app.main.BaseActivity
import app.main.TextHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class WebViewActivity : BaseActivity() {

    /**
     * The view model is resolved on first use, so the receiver fetches it only when a broadcast
     * arrives.
     */
    private val viewModel9: WebViewViewModel by lazy {
        getViewModel<WebViewViewModel>()
    }
    private lateinit var binding: FrameContainerBinding2
    private val authRepository: AccountRepository by inject()
    private var updateDialog: AlertDialog? =null

    /**
     * Reads the URI string that DynamicLinkActivity stored under "_broadcast_extra_data". An
     * intent without that extra is ignored.
     */
    private val urlReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.getStringExtra("_broadcast_extra_data")?.let { raw ->
                val uri = Uri.parse(raw)
                if(uri == null) {
                    return
                }else{
                    viewModel9.handleAmazonPayUri(uri)
                }

            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and replacing it again would reload the page.
        if (savedInstanceState == null) {
            val requestUrl =
                intent.getStringExtra("_extra_url") ?: resources.getString(R.string.pal_base_url)
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.content, WebViewFragment.newInstance(requestUrl))
                .commit()
        }
        // From API 33 the receiver is registered as not exported, so only broadcasts from this app
        // reach it, such as the package-scoped one from DynamicLinkActivity. Older versions take
        // no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                urlReceiver,
                IntentFilter("_broadcast_intent_filter"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(urlReceiver, IntentFilter("_broadcast_intent_filter"))
        }

        // Each value emitted to this observer starts MaintenanceActivity with that value.
        StartupGate.userSubject.observe(this){ commonMaster ->
            startActivity(
                MaintenanceActivity.createIntent(this, commonMaster!!),
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(urlReceiver)
    }

    companion object {
        /**
         * The url may be null. In that case onCreate falls back to the base URL string.
         */
        fun createIntent(context: Context, url: String?): Intent {
            return Intent(context, WebViewActivity::class.java)
                .putExtra("_extra_url", url)
        }
    }

    /**
     * A message that arrives while a dialog is already showing is dropped rather than replacing
     * the dialog's text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: TextHolder?) {
        // updateDialogが表示されている場合は何もしない
        if (updateDialog?.isShowing == true) {
            return
        }

        // Because the dialog is not cancelable, back presses and outside taps don't close it. Only
        // the update button or a DismissEvent closes it.
        updateDialog = AlertDialog.Builder(this@WebViewActivity).setCancelable(false)
            .setPositiveButton(getString(R.string.update)) { _, _ -> IntentHelper.openStorePage(this@WebViewActivity) }
            .setMessage(message?.text?.unescapeNewlines())
            .create()
        updateDialog?.show()
    }
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The isRegistered check avoids registering twice, which EventBus rejects. The session refresh
     * runs each time the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        StartupGate.refreshSession(authRepository, this)
    }

    /**
     * Registers on start as well, guarded the same way as in onResume.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Calling dismiss on a missing or hidden dialog does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissMessageEvent(event: DismissEvent?) {
        updateDialog?.dismiss()
    }
}
