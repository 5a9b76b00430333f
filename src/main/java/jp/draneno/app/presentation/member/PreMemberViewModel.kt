/*
 * Drives a temporary-member screen. When the lifecycle it observes reaches ON_CREATE, it refreshes
 * the session to fill member fields and tries a one-time push token registration. Remote progress
 * is reported through the shared items state, and every subscription goes into one
 * CompositeDisposable, which is cleared in onCleared. Click handlers do no work of their own: each
 * one fires a matching event for the view to act on. Analytics calls depend on the injected
 * ServiceStatus, and only NORMAL and MAINTENANCE produce tracking.
 */
package jp.draneno.app.presentation.member

import analytics.screen.ScreenName
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.account.TrackingRepository
import app.data.GoogleAnalytics
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.extension.observeOnMainObservable
import app.extension.subscribeWithCallbacks
import app.extension.withWidgetState
import app.launch.SingleLiveEvent
import app.log.Logger
import app.main2.ServiceStatus
import app.model.MemberInfo
import io.reactivex.rxjava3.kotlin.addTo
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.common.widget.ScreenState

class PreMemberViewModel(
    private val authRepository: AccountRepository,
    private val trackingRepository: TrackingRepository,
    private val googleAnalytics: GoogleAnalytics,
    private val state: ServiceStatus,
    private val screen: String
) : ViewModel(), LifecycleObserver {

    /**
     * Holds subscriptions from loadMemberInfo and registerTemporaryMember so they can be dropped
     * together when the view model is cleared.
     */
    private val disposables = CompositeDisposable()

    val navigateToMemberEvent = SingleLiveEvent<Unit>()
    val registerEvent = SingleLiveEvent<Unit>()
    val loginEvent = SingleLiveEvent<Unit>()
    val copyTextEvent = SingleLiveEvent<String>()
    val guestEvent = SingleLiveEvent<Unit>()
    val backEvent = SingleLiveEvent<Unit>()
    val termsEvent = SingleLiveEvent<Unit>()
    val privacyEvent = SingleLiveEvent<Unit>()
    val closeEvent = SingleLiveEvent<Unit>()
    val signUpEvent = SingleLiveEvent<Unit>()

    val items = ObservableField<ScreenState>(ScreenState.Empty())
    val progressVisibility = ObservableInt(View.GONE)
    val memberInfo = ObservableField<MemberInfo>()
    val userId = ObservableField<String>(UserPreference.barcodeId)
    /**
     * Starts from the stored barcode id and is formatted again after each successful session
     * refresh, so it reflects any id stored in the meantime.
     */
    val memberStatus = ObservableField<String>(authRepository.formatCardNumber(UserPreference.barcodeId))

    /**
     * withWidgetState feeds load progress into items. On success the result is tracked according
     * to state, after which memberInfo, userId and memberStatus are updated and progress is
     * hidden. Any ServiceStatus other than NORMAL or MAINTENANCE skips tracking but still updates
     * the fields.
     */
    private fun loadMemberInfo() {
        authRepository.refreshSession().observeOnMainObservable()
                .withWidgetState(items)
                .subscribeWithCallbacks(onSuccess = { data ->
                    when (state) {
                        ServiceStatus.NORMAL -> trackingRepository.trackTempMemberUpdate(data)
                        ServiceStatus.MAINTENANCE -> trackingRepository.trackTempMemberInfo(data)
                        else -> {}
                    }
                    memberInfo.set(data)
                    userId.set(UserPreference.barcodeId)
                    memberStatus.set(authRepository.formatCardNumber(UserPreference.barcodeId))
                    progressVisibility.set(View.GONE)
                }, onError = { e ->
                    progressVisibility.set(View.VISIBLE)
                    Logger.logError(e)
                }).addTo(disposables)
    }

    /**
     * Does nothing when the token is already marked registered or no token is stored. A success
     * sets both flags, so later ON_CREATE calls skip the request; a failure leaves the flags
     * false, so registration is tried again next time.
     */
    private fun registerTemporaryMember() {
        if (!UserPreference.isFcmTokenRegistered) {
            if (!UserPreference.fcmDeviceToken.isNullOrEmpty()) {
                authRepository.registerPushToken(UserPreference.fcmDeviceToken!!).observeOnMainObservable()
                        .withWidgetState(items)
                        .subscribeWithCallbacks(onSuccess = {
                            UserPreference.isFcmTokenRegistered = true
                            UserPreference.isCsmUserIdRegistered = true
                        }, onError = { e ->
                            Logger.logError(e)
                        }).addTo(disposables)
            }
        }
    }

    /**
     * Sends the screen parameter under a screen name chosen by state, and other statuses send
     * nothing.
     */
    fun trackTemporaryMemberScreen() {
        when (state) {
            ServiceStatus.NORMAL -> trackingRepository.trackEventParam(ScreenName.会員証_アプリ仮会員, screen)
            ServiceStatus.MAINTENANCE -> trackingRepository.trackEventParam(ScreenName.メンテナンス_アプリ仮会員, screen)
            else -> {}
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Loading and registration are started one after the other from the same lifecycle callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        loadMemberInfo()
        registerTemporaryMember()
    }

    fun onCopyClick(view: View) {
        // The copy event carries the guide URL string, leaving clipboard handling to the observer.
        copyTextEvent.value = googleAnalytics.getAppGuideUrl()
    }

    fun onCloseClick(view: View) {
        closeEvent.call()
    }

    fun onSignUpClick(view: View) {
        signUpEvent.call()
    }

    fun onLoginClick(view: View) {
        loginEvent.call()
    }

    fun onTermsClick(view: View) {
        termsEvent.call()
    }

    fun onBackClick(view: View) {
        backEvent.call()
    }

    fun onPrivacyClick(view: View) {
        privacyEvent.call()
    }

    fun onGuestClick(view: View) {
        guestEvent.call()
    }

    /**
     * Each retry adds a new subscription to disposables without removing earlier ones.
     */
    fun onRetryClick(view: View) {
        loadMemberInfo()
    }
}
