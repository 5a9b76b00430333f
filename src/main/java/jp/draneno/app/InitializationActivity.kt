/*
 * Runs the startup step that must succeed before the launcher screen opens. If no access token is
 * stored, it refreshes the session; otherwise it fetches user info. The result is observed on the
 * main thread, with screenState passed through withWidgetState and bound to the layout. Success
 * opens LauncherActivity and finishes this screen. Both failure callbacks show a retry error whose
 * action repeats the whole step. Subscriptions are held in disposables until onDestroy clears
 * them.
 */
package jp.draneno.app

import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.account.AccountRepository
import app.databinding.AbstractWidgetListBinding
import app.extension.observeOnMainObservable
import app.extension.subscribeWithCallbacks
import app.extension.withWidgetState
import io.reactivex.rxjava3.kotlin.addTo
import com.pal.shopapp.R
import androidx.appcompat.app.AppCompatActivity
import jp.draneno.app.presentation.common.widget.ScreenState
import org.koin.android.ext.android.inject

class InitializationActivity : AppCompatActivity() {
    companion object {
        fun createIntent(context: Context): Intent = Intent(context, InitializationActivity::class.java)
    }
    private lateinit var binding: AbstractWidgetListBinding
    private val disposables = CompositeDisposable()

    private val viewModel: AccountRepository by inject()
    /**
     * Starts as Empty and is bound to the layout in onCreate, so later set calls update the
     * screen.
     */
    private val screenState: ObservableField<ScreenState> = ObservableField(ScreenState.Empty())

    private val errorMessageRes = R.string.error_network

    private fun navigateToLauncher() {
        startActivity(
            Intent(this, LauncherActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
        // Finishing removes this screen, so Back from the launcher does not return here.
        finish()
    }

    /**
     * アプリ初期化時に必要な各種データ、認証情報の取得、更新
     */
    private fun observeInitialData() {
        // A missing token is treated as an expired session, so the session is refreshed instead of
        // fetching user info.
        val sessionExpired = UserPreference.c21AccessToken == null
        val observer = if (sessionExpired) {
            viewModel.refreshSession()
        } else {
            viewModel.fetchUserInfo()
        }
        observer.observeOnMainObservable()
            .withWidgetState(screenState)
            .subscribeWithCallbacks(
                {
                    navigateToLauncher()
                },
                {
                    // Retrying calls observeInitialData again, which re-reads the token and adds a
                    // new subscription to disposables.
                    screenState.set(ScreenState.RetryError(
                        messageRes = errorMessageRes,
                        onRetry = { observeInitialData() }
                    ))
                },
                {
                    screenState.set(ScreenState.RetryError(
                        messageRes = errorMessageRes,
                        onRetry = { observeInitialData() }
                    ))
                }
            ).addTo(disposables)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_initialization)
        // Bound before observeInitialData starts, so the first state change already reaches the
        // layout.
        binding.setWidgetList(screenState)
        observeInitialData()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes pending requests, so a late result cannot start the launcher after
        // this activity is destroyed.
        disposables.clear()
    }
}
