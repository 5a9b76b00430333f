/*
 * Shows a blocking maintenance screen that hosts MaintenanceFragment, built from the CommonMaster
 * passed in the launch intent, and ignores back presses. While started or resumed it listens on
 * the default EventBus: a TextHolder opens an update dialog whose button opens the store page, and
 * a DismissEvent closes that dialog. The one dialog reference is shared by both handlers and
 * onDestroy.
 */
package jp.draneno.app.presentation.maintenance

import app.account.TrackingRepository
import analytics.screen.ScreenName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.pal.shopapp.R
import app.databinding.FrameLayoutBinding
import app.extension.addFragment
import app.extension.unescapeNewlines
import app.launch.IntentHelper
import app.main.DismissEvent
import app.main.BaseActivity
import app.main.TextHolder
import app.model.CommonMaster
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class MaintenanceActivity : BaseActivity() {
    private var dialog: androidx.appcompat.app.AlertDialog? = null
    private val trackingRepository: TrackingRepository by inject()
    lateinit var binding: FrameLayoutBinding

    private fun showMaintenanceFragment() {
        // API 33 offers a typed getSerializableExtra; older versions use the untyped call with a
        // safe cast, which gives null for a wrong type.
        val commonMaster = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("_extra_data", CommonMaster::class.java)
        } else {
            intent.getSerializableExtra("_extra_data") as? CommonMaster
        }
        // Callers must launch through createIntent so the extra is present, because a missing or
        // mistyped extra makes the !! throw during onCreate.
        addFragment(MaintenanceFragment.newInstance(commonMaster!!), R.id.content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_maintenance)
        onBackPressedDispatcher.addCallback(BackCallback())
        // Only on first creation: after recreation the fragment manager restores the fragment
        // already added, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            showMaintenanceFragment()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TextHolder?) {
        // The local copy lets the null and isShowing checks smart-cast the mutable property.
        val dialog = dialog
        // While a dialog is visible, further TextHolder events are dropped, so the first message
        // stays and dialogs never stack.
        if (dialog != null && dialog.isShowing) {
            return
        }

        // The dialog is not cancelable, so only its button, a DismissEvent or onDestroy closes it;
        // a null event or text gives an empty message.
        this.dialog = AlertDialog.Builder(this)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.update)) { dialog, which -> onUpdateDialogClick(dialog, which) }
            .setMessage(event?.text?.unescapeNewlines())
            .create()
        this.dialog?.show()
    }

    override fun onPause() {
        super.onPause()
        // Events posted after this point are not delivered here until the next start or resume
        // registers again.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Logged on every resume, so returning from the store page counts as another view.
        trackingRepository.trackEventParam(ScreenName.メンテナンス, "MaintenanceActivity")
    }

    override fun onStart() {
        super.onStart()
        // Bus events reach this activity from onStart, and again from each onResume, until onPause.
        EventBus.getDefault().register(this)
    }

    private fun onUpdateDialogClick(dialog: DialogInterface, which: Int) {
        IntentHelper.openStorePage(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissMessageEvent(event: DismissEvent?) {
        dialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismissed before teardown so a dialog that is still showing is not left attached to a
        // destroyed window.
        dialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Enabled from construction and added in onCreate, so it takes every back press for the life
     * of the activity.
     */
    private class BackCallback : OnBackPressedCallback(true) {
        // メンテナンス画面では戻る操作を無効にする
        override fun handleOnBackPressed() {
        }
    }

    companion object Launcher {
        /**
         * Stores the CommonMaster under the same key that showMaintenanceFragment reads.
         */
        fun createIntent(context: Context, commonMaster: CommonMaster): Intent {
            return Intent(context, MaintenanceActivity::class.java)
                .putExtra("_extra_data", commonMaster)
        }
    }
}
