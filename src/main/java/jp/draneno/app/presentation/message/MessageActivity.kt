/*
 * Hosts the message screens: a pager fragment first, then a detail fragment on top when a message
 * is picked. It reacts to LiveData events from an EmptyViewModel to open detail, sign-in, a
 * product link or a result back to the caller. An AutoFollowViewModel is attached to the activity
 * lifecycle and reloads its follow list on every resume. EventBus is registered from onStart to
 * onStop, and during that window TextHolder events raise a single update dialog that DismissEvent
 * events close.
 */
package jp.draneno.app.presentation.message

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import app.account.AccountRepository
import app.databinding.FrameBannerBinding
import app.extension.addFragment
import app.extension.runFragmentTransaction
import app.extension.unescapeNewlines
import app.feed.MessageType
import app.launch.IntentHelper
import app.launch.StartupGate
import app.main.AppState
import app.main.DismissEvent
import app.main.BaseActivity
import app.main.TextHolder
import app.email.EmptyViewModel
import com.pal.shopapp.R
import jp.draneno.app.presentation.AutoFollowViewModel
import jp.draneno.app.presentation.auth.AuthActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MessageActivity : BaseActivity() {

    /**
     * Assigned in onCreate, so it must not be read before setContentView has run.
     */
    private lateinit var binding: FrameBannerBinding
    private val messageViewModel by lazy { getViewModel<EmptyViewModel>() }
    private val autoFollowViewModel by lazy { getViewModel<AutoFollowViewModel>() }
    private val messageStore by lazy { getKoin().get<AppState>() }
    private val userSession: AccountRepository by lazy { getKoin().get() }
    /**
     * Holds the update dialog so a second TextHolder event reuses the visible one, and so
     * DismissEvent and onDestroy can close it.
     */
    private var dialog: AlertDialog? = null

    companion object {
        /**
         * The type is cast to Parcelable, so a MessageType that does not implement it would throw
         * ClassCastException here; callers that omit it get FAVORITE.
         */
        fun createIntent(context: Context, messageType: MessageType = MessageType.FAVORITE) =
                Intent(context, MessageActivity::class.java)
                        .putExtra("_extra_message_type", messageType as Parcelable)
    }

    private fun ensureContentFragment() {
        // After a configuration change the fragment manager restores the pager itself, so adding
        // only when the container is empty avoids stacking a second copy.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            addFragment(MessagePagerFragment.create(), R.id.content)
        }
    }

    private fun replaceContent(fragment: Fragment) {
        runFragmentTransaction {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            replace(R.id.content, fragment)
            // Adding to the back stack lets back or the home button return from a detail to the
            // pager instead of closing the activity.
            addToBackStack(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_message)
        binding.lifecycleOwner = this
        setupActionBar(true)

        ensureContentFragment()

        messageViewModel.messageSelected.observe(this, Observer { pair ->
            replaceContent(MessageDetailFragment.newInstance(pair.first, pair.second))
        })

        messageViewModel.refreshEvent.observe(this) {
            startActivity(AuthActivity.createIntent(this))
        }

        messageViewModel.selectedFavoriteNotification.observe(this) { item ->
            if (item.url == getString(R.string.dm_open_favorite)) {
                val intent = Intent().putExtra("_extra_to_favorite_item", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                item.getUri()?.let {
                    IntentHelper.openProductUri(this, it)
                }
            }
        }

        autoFollowViewModel.refreshEvent.observe(this) {
            messageStore.initialized = true
        }

        // Registering it as an observer lets the view model receive this activity's lifecycle
        // events itself.
        lifecycle.addObserver(autoFollowViewModel)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TextHolder?) {
        // Only one update dialog is shown at a time; repeated events while it is visible are
        // dropped.
        if (dialog?.isShowing == true) {
            return
        }
        // Not cancelable, so back presses and outside taps leave it open; the update button or a
        // DismissEvent closes it. A null event or text gives a dialog with no message.
        dialog = AlertDialog.Builder(this).setCancelable(false)
                .setPositiveButton(getString(R.string.update)) { _, _ ->
                    IntentHelper.openStorePage(this)
                }
                .setMessage(event?.text?.unescapeNewlines()).create()
        dialog?.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Routes through the dispatcher so a detail fragment on the back stack is popped
                // first.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so the session and follow list are rechecked after
        // returning from other screens such as sign-in.
        StartupGate.refreshSession(userSession, this)
        autoFollowViewModel.loadFollowList()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().run {
            // EventBus throws when a subscriber is registered twice, hence the check.
            if (!isRegistered(this@MessageActivity)) {
                register(this@MessageActivity)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissMessageEvent(event: DismissEvent?) {
        dialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismissed before the window goes away so the dialog does not outlive the activity.
        dialog?.dismiss()
        super.onDestroy()
    }

}
