/*
 * Holds the favourites screen's state and turns list requests into events for the fragment.
 * requestPin checks for a stored access token and then either fetches a tokenised page address or
 * shows a sign-in prompt; both paths record analytics. Results reach the fragment through
 * single-shot events: urlEvent for loading, loginEvent for retrying and reloadEvent for signing
 * in. The fragment sets redirectPending and currentUrl while routing links, and consumeRedirect
 * later reads them in onResume.
 */
package pin

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import analytics.screen.ScreenName
import app.account.AccountRepository
import app.account.AnalyticsTracker
import app.feed.ListTab
import app.launch.SingleLiveEvent
import app.extension.observeOnMainObservable
import app.extension.subscribeWithCallbacks
import app.extension.withWidgetState
import io.reactivex.rxjava3.kotlin.addTo
import com.pal.shopapp.R
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.common.widget.ScreenState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class PinViewModel(
    private val authRepository: AccountRepository,
    private val trackingRepository: AnalyticsTracker
) : ViewModel() {

    /**
     * Set only through setUrl; URLs from fetchPin go straight to urlEvent and leave it unchanged.
     */
    private var currentUrl: String? = null

    private fun fetchPin(requestUrl: String) {
        // The returned page URL is loaded on success, and an app-level error falls back to the
        // unmodified request URL. Any other error shows a retry state, and its retry fires
        // loginEvent so that the fragment calls requestPin again.
        authRepository
            .requestPageWithToken(requestUrl)
            .observeOnMainObservable()
            .withWidgetState(messages)
            .subscribeWithCallbacks(
                onSuccess = { urlEvent.value = it.url },
                onAppError = { urlEvent.value = requestUrl },
                onError = {
                    Timber.d(it)
                    messages.set(
                        ScreenState.RetryError(
                            messageRes = R.string.error_network,
                            onRetry = { loginEvent.call() }
                        )
                    )
                }
            )
            .addTo(disposables)
    }

    private val disposables = CompositeDisposable()

    private val titleRes: SingleLiveEvent<Int> = SingleLiveEvent()

    val messages = ObservableField<ScreenState>(ScreenState.Empty())

    val urlEvent = SingleLiveEvent<String>()

    val reloadEvent = SingleLiveEvent<Unit>()

    val loginEvent = SingleLiveEvent<Unit>()

    val loading = ObservableBoolean(false)

    val redirectPending = ObservableBoolean(false)

    fun setUrl(url: String) {
        currentUrl = url
        urlEvent.value = url
    }

    fun consumeRedirect(): Boolean {
        // Returns true only when a redirect is pending and a non-empty URL has been recorded; it
        // clears the flag so that the next resume fetches normally.
        if (redirectPending.get() && !currentUrl.isNullOrEmpty()) {
            urlEvent.value = currentUrl!!
            redirectPending.set(false)
            return true
        }
        return false
    }

    fun requestPin(requestUrl: String) {
        // Without a token no request is made; the retry action fires reloadEvent so that the
        // fragment opens sign-in.
        if (UserPreference.c21AccessToken != null) {
            fetchPin(requestUrl)
        } else {
            messages.set(
                ScreenState.RetryError(
                    messageRes = R.string.product_pin_not_logged_in,
                    retryTextRes = R.string.setting_login_or_sign_up,
                    onRetry = { reloadEvent.call() }
                )
            )
        }
        // Screen tracking runs whether or not the user is signed in, so it fires on each request,
        // including retries.
        trackingRepository.trackEventParam(
            param = ScreenName.ホーム_お気に入り,
            screenClass = "PinFragment"
        )
        trackingRepository.trackListScreen(trackingListScreen = ListTab.HOME_PIN)
    }

    fun hideLoading() {
        loading.set(false)
    }

    fun showLoading() {
        loading.set(true)
    }

    override fun onCleared() {
        // Clearing drops any request still in flight, so its callbacks do not fire after the view
        // model is cleared.
        disposables.clear()
        super.onCleared()
    }

}
