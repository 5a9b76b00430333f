/*
 * Hosts the walkthrough fragment and shows a non-cancelable update dialog in response to EventBus
 * events. A TextHolder event builds and shows the dialog, and a DismissEvent closes it. The
 * activity is registered only between onStart and onStop, so these events reach it only in that
 * window. Separately, each value from StartupGate.userSubject starts the maintenance screen.
 */
package jp.draneno.app.presentation.walkthrough

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.SingleFrameBinding2
import app.extension.unescapeNewlines
import app.launch.IntentHelper
import app.launch.StartupGate
import app.main.DismissEvent
import app.main.BaseActivity
import app.main.TextHolder
import app.walkthrough.WalkthroughFragment
import com.pal.shopapp.R
import jp.draneno.app.presentation.maintenance.MaintenanceActivity
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WalkthroughActivity : BaseActivity() {

    private lateinit var binding: SingleFrameBinding2
    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_walkthrough)

        // Runs on first creation only; after recreation, replacing would swap the restored
        // fragment for a fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, WalkthroughFragment())
                .commit()
        }

        StartupGate.userSubject.observe(this) {
            // Assumes every emitted value is non-null; a null emission throws here.
            startActivity(MaintenanceActivity.createIntent(this, it!!))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(holder: TextHolder?) {
        // Keeps repeated events from stacking a second dialog over the one already showing.
        if (alertDialog?.isShowing == true) return

        alertDialog = AlertDialog.Builder(this)
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.update)
            ) { _, _ -> IntentHelper.openStorePage(this) }
            .setMessage(holder?.text?.unescapeNewlines())
            .create()

        alertDialog?.show()
    }

    override fun onStop() {
        super.onStop()
        // Paired with the register call in onStart, so registration never outlives the visible
        // period.
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissMessageEvent(event: DismissEvent?) {
        // Does nothing when no dialog has been built yet.
        alertDialog?.dismiss()
    }
}
