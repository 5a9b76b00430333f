/*
 * Supplies the web screen with what to load and when to react, through one-shot SingleLiveEvents
 * the view observes. On lifecycle ON_CREATE it chooses the URL: a token request when an access
 * token is stored, otherwise getWebViewUrl. requestUrl must be assigned before that event.
 * buildAmazonPayUri stores warehouseTp and a new session token, and handleAmazonPayUri later
 * passes both to the parser. onPageFinished fires completeEvent on the order-complete page at most
 * once per 60 days.
 */
package jp.draneno.app.presentation.web

import timber.log.Timber
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.account.AccountRepository
import app.account.AmazonPayLinkParser
import app.account.AmazonPayLinkParser.DeepLinkType
import android.app.Application
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.pal.shopapp.R
import app.extension.addToDate
import app.extension.observeOnMainObservable
import app.extension.stripQueryParams
import app.extension.subscribeWithCallbacks
import app.extension.withWidgetState
import java.util.Calendar
import java.util.Date
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.common.widget.ScreenState
import app.launch.SingleLiveEvent

class WebViewViewModel(
    private val authRepository: AccountRepository,
    private val amazonPayRepository: AmazonPayLinkParser,
    private val app: Application
) : ViewModel(), LifecycleObserver {

    val loading = ObservableInt()
    val showProgress = ObservableBoolean(false)
    val showError = ObservableBoolean(false)

    val loginEvent = SingleLiveEvent<Unit>()
    val signupEvent = SingleLiveEvent<Unit>()
    val helpEvent = SingleLiveEvent<Unit>()
    val paypayEvent = SingleLiveEvent<Unit>()
    val completeEvent = SingleLiveEvent<Unit>()
    val urlEvent = SingleLiveEvent<String>()
    val errorEvent = SingleLiveEvent<String>()
    val dismissEvent = SingleLiveEvent<String>()
    val amazonEvent = SingleLiveEvent<String>()
    /**
     * Set by buildAmazonPayUri and read by handleAmazonPayUri. It stays empty until a login URI
     * has been built.
     */
    private var warehouseTp: String = ""
    private var sessionId: String = ""
    val pageState = ObservableField<ScreenState>(ScreenState.Empty())
    /**
     * Reading this before it is assigned throws, so the view must set it before ON_CREATE reaches
     * onCreate.
     */
    lateinit var requestUrl: String

    /**
     * Holds the token request subscription so that onCleared can dispose it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Compares the URL without its query to the order-complete string. That string with "?id=1"
     * appended still matches, because clearQuery drops the query. A null URL never matches.
     */
    private fun isOrderCompleteUrl(url: String?): Boolean {
        if (url == null) return false
        val uri = Uri.parse(url)
        val baseUrl = uri.buildUpon().clearQuery().build().toString()
        return baseUrl == app.getString(R.string.pal_online_order_complete)
    }

    private fun loadRequestUrl() {
        // When getWebViewUrl returns null, requestUrl is loaded unchanged.
        val sansTokenUrl = authRepository.getWebViewUrl(requestUrl)
        val finalUrl = sansTokenUrl ?: requestUrl
        urlEvent.setValue(finalUrl)
    }

    /**
     * On the first call the stored value is 0, so it records the current time and returns true.
     * After that it returns true only once 60 days have passed since the recorded time. For
     * example, a prompt on day 0 gives false on day 59 and true on day 60, and each true result
     * records the new time.
     */
    private fun shouldShowPrompt(): Boolean {
        val now = Date()
        val nowTime = now.time

        val last = UserPreference.latestRequestAppReview
        if (last == 0L) {
            UserPreference.latestRequestAppReview = nowTime
            return true
        }
        val threshold = Date(last).addToDate(Calendar.DATE, 60).time
        if (nowTime < threshold) return false
        UserPreference.latestRequestAppReview = nowTime
        return true
    }

    private fun subscribeEvents() {
        // Success loads the URL the repository returns. An app error falls back to plain
        // requestUrl. Any other error posts requestUrl on errorEvent and logs the error.
        disposables.add(authRepository.requestPageWithToken(requestUrl)
            .observeOnMainObservable()
            .withWidgetState(pageState)
            .subscribeWithCallbacks(
                onSuccess = {
                    urlEvent.setValue(it.url)
                },
                onAppError = {
                    urlEvent.setValue(requestUrl)
                },
                onError = {
                    errorEvent.setValue(requestUrl)
                    Timber.d(it)
                }
            ))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the pending token request so it cannot set events after the view model ends.
        disposables.clear()
    }

    /**
     * This runs only if the view model has been added as an observer to a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        if (UserPreference.c21AccessToken == null) {
            loadRequestUrl()
        } else {
            subscribeEvents()
        }
    }

    fun onLoginClick(view: View) {
        loginEvent.call()
    }

    fun onSignupClick(view: View) {
        signupEvent.call()
    }

    fun onPaypayClick(view: View) {
        paypayEvent.call()
    }

    fun onHelpClick(view: View) {
        helpEvent.call()
    }

    fun onDismiss() {
        dismissEvent.call()
    }

    /**
     * Removes the two sync and token query parameters before the URL is used further.
     */
    fun removeSyncParams(currentUrl: String): String {
        return currentUrl.stripQueryParams(listOf("_k_ntvsync_b", "onetime_access_token"))
    }

    fun buildAmazonPayUri(warehouseTp: String): android.net.Uri {
        this.warehouseTp = warehouseTp
        // A new token on each call replaces the stored pair, so parse receives only the latest
        // login's warehouseTp and session.
        this.sessionId = amazonPayRepository.createToken()
        return amazonPayRepository.createLoginUri(warehouseTp, sessionId)
    }

    fun handleAmazonPayUri(uri: android.net.Uri) {
        val m = amazonPayRepository.parse(uri, warehouseTp, sessionId)
        // The three Amazon Pay outcomes pass the parser's script to the view, and PayPay
        // completion reuses paypayEvent. Every other link type is ignored.
        when (m.deepLinkType) {
            DeepLinkType.AmazonPayCompleted, DeepLinkType.AmazonPayLoggedIn, DeepLinkType.AmazonPayCancel -> amazonEvent.setValue(m.script) 
            DeepLinkType.PaypayCompleted -> paypayEvent.call()
            else -> {}
        }
    }

    fun onPageFinished(url: String?){
        if(!isOrderCompleteUrl(url)){
            return
        }
        // This check comes after the URL check because shouldShowPrompt writes the stored time.
        // Calling it on other pages would use up the 60-day window.
        if(!shouldShowPrompt()){
            return
        }
        completeEvent.call()
    }

}
