/*
 * Holds the maintenance screen's state and the click handlers bound from the layout, and tells the
 * fragment what to do through SingleLiveEvent fields. A login click fetches a barcode only when
 * none is stored, wrapping the request in loginSuccessEvent and loadCompleteEvent, and both paths
 * end in alreadyLoggedInEvent. reload shows Loading until StartupGate's logout callback resets
 * items to Empty. Subscriptions collect in disposables, which are cleared in onCleared.
 */
package jp.draneno.app.presentation.maintenance

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.account.AccountRepository
import app.account.TrackingRepository
import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.extension.observeOnMainObservable
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.common.widget.ScreenState
import app.launch.IntentHelper
import app.launch.SingleLiveEvent
import app.launch.StartupGate

class MaintenanceViewModel(
    private val authRepository: AccountRepository,
    private val trackingRepository: TrackingRepository,
) : ViewModel(), LifecycleObserver {
    /**
     * Starts Empty; reload moves it to Loading and back to Empty in the logout callback.
     */
    val items = ObservableField<ScreenState>(ScreenState.Empty())

    val retryEvent = SingleLiveEvent<Unit>()
    val alreadyLoggedInEvent = SingleLiveEvent<Unit>()
    val loginSuccessEvent = SingleLiveEvent<Unit>()
    val loadCompleteEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()
    private val disposables = CompositeDisposable()

    fun onRetryClick(view: View) {
        trackingRepository.trackButton("サンプルショップ")
        retryEvent.call()
    }

    fun onLoginClick(view: View) {
        trackingRepository.trackButton("会員証")
        // A stored barcode skips the network and goes straight to alreadyLoggedInEvent.
        if (UserPreference.barcodeId == null) {
            val single = authRepository.fetchBarcode()
                .observeOnMainObservable()
                .doOnSubscribe {
                    loginSuccessEvent.call()
                }
                .doFinally {
                    loadCompleteEvent.call()
                }
            single.subscribeBy({ e ->
                    Timber.d(e)
                    errorEvent.call()
                }, { accountModel ->
                    trackingRepository.trackBarcode(accountModel)
                    // Clearing the flag switches the fragment's logout handling to the relaunch
                    // branch.
                    UserPreference.isFirstTime = false
                    alreadyLoggedInEvent.call()
                }).addTo(disposables)
        } else {
            alreadyLoggedInEvent.call()
        }
    }

    fun reload(context: Context) {
        trackingRepository.trackButton("再読込")
        items.set(ScreenState.Loading())
        // items stays Loading until StartupGate invokes this callback.
        StartupGate.logoutWithCallback(authRepository, context) {
            items.set(ScreenState.Empty())
        }
    }

    fun onUpdateClick(context: Context) {
        trackingRepository.trackButton("アップデート")
        IntentHelper.openStorePage(context)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
