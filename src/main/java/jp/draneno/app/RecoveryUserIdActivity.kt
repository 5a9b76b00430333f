/*
 * Runs a one-way account recovery chain and then restarts the app at LauncherActivity. onCreate
 * starts loadUserIdAndMigrate, which reads a user id from the stored recovery key. migrateUser
 * then migrates that id, and loadFollowContents reports the followed contents and unregisters.
 * When that completes, logout runs. Each step writes progress to the shared viewState. On failure,
 * a step sets an Error state whose retry lambda reruns only that step.
 */
package jp.draneno.app

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import org.koin.android.ext.android.get
import com.pal.shopapp.R
import app.databinding.InfoViewItemsBinding
import app.feed.ScreenType
import app.extension.bindCompletableState
import app.extension.bindSingleState
import app.extension.observeOnMainCompletable
import app.extension.observeOnMainObservable
import app.account.TrackingRepository
import app.account.FollowRepository
import app.data.ConfigStore
import jp.lanteno.rising.sdk.AlreadyMigratedException
import jp.lanteno.rising.sdk.RisingClient
import jp.draneno.app.presentation.common.widget.ScreenState

class RecoveryUserIdActivity : AppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, RecoveryUserIdActivity::class.java)
        }
    }

    private lateinit var binding: InfoViewItemsBinding
    /**
     * Every subscription is added here so that onDestroy can cancel any step still in flight.
     */
    private val disposables = CompositeDisposable()
    /**
     * Starts as Idle. The bind*State extensions and the error handlers replace it, and the layout
     * observes it through setItems.
     */
    private val viewState = ObservableField<ScreenState>(ScreenState.Idle())
    private val contentsRepository: ConfigStore by lazy {
        get<ConfigStore>()
    }
    private val followRepository: FollowRepository by lazy {
        get<FollowRepository>()
    }
    private val eventBus: TrackingRepository by lazy {
        get<TrackingRepository>()
    }
    @StringRes private val errorMessageResId: Int = R.string.error_network
    @StringRes private val hintResId: Int = R.string.recovery_dialog_hint

    /**
     * This is the last step. Followed contents are reported before unregister runs, and only a
     * completed unregister leads to logout.
     */
    private fun loadFollowContents() {
        followRepository.allFollowContents(false)
                    .doOnSuccess { contents ->
                        eventBus.trackFollowedContents(ScreenType.POST_FOLLOW_STATUS_FOR_UPDATE_USER, contents)
                    }
                    .flatMapCompletable { contents ->
                        contentsRepository.unregister()
                    }
                    .observeOnMainCompletable()
                    .bindCompletableState(viewState, hintResId).subscribeBy({
                    // The retry restarts this step alone. Migration is not repeated.
                    viewState.set(ScreenState.Error(errorMessageResId) { loadFollowContents() })
                }, {
                    logout()
                }).addTo(disposables)
    }

    private fun logout() {
        // Recovery is marked as no longer required before control passes to LauncherActivity.
        UserPreference.recoveryRequired = false
        val mainIntent = Intent(this, LauncherActivity::class.java).apply {
            // The launcher starts in a new task, and finish removes this screen so back navigation
            // cannot return to it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(mainIntent)
        finish()
    }

    private fun migrateUser(userId: String) {
        // The migration call is subscribed on the io scheduler, and its result is handled on the
        // main thread.
        RisingClient.instance.userService().migrate(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOnMainObservable()
                    .bindSingleState(viewState, hintResId).subscribeBy({ error ->
                    when (error) {
                        // this error continues the same way as a successful migration
                        is AlreadyMigratedException -> {
                            loadFollowContents()
                        }
                        else -> {
                            // The retry reuses the same userId without reading the recovery key
                            // again.
                            viewState.set(ScreenState.Error(errorMessageResId) { migrateUser(userId) })
                        }
                    }
                }, {
                    loadFollowContents()
                }).addTo(disposables)
    }

    private fun loadUserIdAndMigrate() {
        // This is the first step of the chain. The recovery key comes from UserPreference and is
        // exchanged for a user id.
        RisingClient.instance.recoveryService().userId(this, UserPreference.recoveryKey)
                    .observeOnMainObservable()
                    .bindSingleState(viewState, hintResId).subscribeBy({
                    // Retrying reads the user id from the recovery key again.
                    viewState.set(ScreenState.Error(errorMessageResId) { loadUserIdAndMigrate() })
                }, {
                    // The id just read is passed on to migration.
                    migrateUser(it)
                }).addTo(disposables)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<InfoViewItemsBinding>(this, R.layout.activity_recovery_user_id).apply {
            setItems(viewState)
        }

        // The chain starts on every onCreate because savedInstanceState is not checked. A
        // recreated activity therefore runs it again from the first step.
        loadUserIdAndMigrate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear cancels pending steps, so their callbacks no longer touch viewState or start the
        // launcher.
        disposables.clear()
    }
}
