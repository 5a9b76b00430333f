/*
 * Holds the pin screen's state in data-binding observables and sends one-shot navigation through
 * SingleLiveEvents. onPinClicked checks for a stored access token: with one it requests the page
 * through the repository and emits the resulting URL, and without one it sets a login prompt.
 * setUrl remembers a URL, which tryRestorePending can re-emit once while pinPendingFlag is set.
 * Subscriptions are collected in one CompositeDisposable, which is cleared when the ViewModel is
 * destroyed.
 */
package search.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.extension.observeOnMainObservable
import app.extension.subscribeWithCallbacks
import app.extension.withWidgetState
import app.launch.SingleLiveEvent
import app.log.Logger
import io.reactivex.rxjava3.kotlin.addTo
import com.pal.shopapp.R
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.common.widget.ScreenState
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProductPinViewModel(private val authRepository: AccountRepository) : ViewModel() {

    val messages = ObservableField<ScreenState>(ScreenState.Empty())
    val urlEvents = SingleLiveEvent<String>()
    val loginEvents = SingleLiveEvent<Unit>()
    val retryEvents = SingleLiveEvent<Unit>()

    val loadingFlag = ObservableBoolean(false)
    val pinPendingFlag = ObservableBoolean(false)
    private var pendingUrl: String? = null

    private val disposables = CompositeDisposable()

    private fun requestPin(url: String) {
        // The first callback emits the URL carried by the result, and the second emits the URL
        // that was requested. The third logs the error and shows a network retry state.
        authRepository.requestPageWithToken(url)
            .observeOnMainObservable()
            .withWidgetState(messages)
            .subscribeWithCallbacks({
                urlEvents.value = it.url
            }, {
                urlEvents.value = url
            }, {
                Logger.d(it)
                // Retrying only fires retryEvents, so the failed URL is not kept here, and an
                // observer must start a new request itself.
                messages.set(ScreenState.RetryError(R.string.error_network) { retryEvents.call() })
            })
            .addTo(disposables)
    }

    fun setUrl(url: String) {
        // The URL is kept as well as emitted, so tryRestorePending can send it again later.
        pendingUrl = url
        urlEvents.value = url
    }

    fun tryRestorePending(): Boolean {
        // Both conditions must hold, so a null or empty pending URL returns false even when the
        // flag is set.
        if (pinPendingFlag.get() && !pendingUrl.isNullOrEmpty()) {
            urlEvents.value = pendingUrl
            // Clearing the flag limits each pending URL to one restore until the flag is set
            // again.
            pinPendingFlag.set(false)
            return true
        }
        return false
    }

    fun onPinClicked(requestUrl: String) {
        // Only a non-null token is checked here, not whether the token is still valid.
        if (UserPreference.c21AccessToken != null) {
            requestPin(requestUrl)
        } else {
            messages.set(ScreenState.RetryError(
                R.string.product_pin_not_logged_in,
                R.string.setting_login_or_sign_up
            ) { loginEvents.call() })
        }
    }

    fun hideLoading() {
        loadingFlag.set(false)
    }

    fun showLoading() {
        loadingFlag.set(true)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
