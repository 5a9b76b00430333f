/*
 * Holds login form state and runs the sign-in request. Click handlers and the fragment call in;
 * they validate the fields, call AccountRepository.login, and report progress and results through
 * one-shot SingleLiveEvents that the fragment observes. After a successful login, loadUserData
 * refreshes messages, follow contents and topics, then calls retryEvent. On failure, cookies and
 * the stored token and id are cleared. All subscriptions share one CompositeDisposable, which is
 * disposed in onCleared.
 */
package jp.draneno.app.presentation.auth

import android.content.Context
import android.view.View
import android.webkit.CookieManager
import analytics.screen.ScreenName
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.pal.shopapp.R
import app.feed.ScreenType
import app.geofence.AppError
import app.extension.observeOnMainCompletable
import app.extension.observeOnMainObservable
import app.extension.subscribeWithCallbacks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.draneno.app.UserPreference
import app.log.Logger
import app.model.FollowContents
import app.account.AccountRepository
import app.account.FirebaseTopicRepository
import app.account.FollowRepository
import app.account.MessageStateViewModel
import app.account.NewsRepository
import app.account.TrackingRepository
import app.main2.ServiceStatus
import app.launch.SingleLiveEvent
import app.launch.StartupGate

class LoginViewModel(
    private val repository: AccountRepository,
    private val followRepository: FollowRepository,
    private val trackingRepository: TrackingRepository,
    private val firebaseRepository: FirebaseTopicRepository,
    private val messageRepository: MessageStateViewModel,
    private val newsRepository: NewsRepository,
    private val state: ServiceStatus
) : ViewModel(), LifecycleObserver {
    /**
     * Holds the login subscription and both loadUserData subscriptions.
     */
    private val disposables = CompositeDisposable()

    // ===== Event =====
    private val loginSuccessEvent = SingleLiveEvent<Unit>()
    private val loginErrorEvent = SingleLiveEvent<Unit>()
    private val signUpEvent = SingleLiveEvent<Unit>()
    private val passwordResetEvent = SingleLiveEvent<Unit>()
    private val errorMessage = SingleLiveEvent<String>()
    private val retryEvent = SingleLiveEvent<Unit>()
    private val retryClickEvent = SingleLiveEvent<Unit>()
    private val memberNavigationEvent = SingleLiveEvent<Unit>()
    private val passwordResetClickEvent = SingleLiveEvent<Unit>()

    fun getSignUpEvent(): SingleLiveEvent<Unit> {
        return signUpEvent
    }

    fun getPasswordResetEvent(): SingleLiveEvent<Unit> {
        return passwordResetEvent
    }

    fun getLoginSuccessEvent(): SingleLiveEvent<Unit> {
        return loginSuccessEvent
    }

    /**
     * Hands out passwordResetClickEvent, not loginErrorEvent.
     */
    fun getLoginErrorEvent(): SingleLiveEvent<Unit> {
        return passwordResetClickEvent
    }

    fun getMemberNavigationEvent(): SingleLiveEvent<Unit> {
        return memberNavigationEvent
    }

    fun getErrorMessage(): SingleLiveEvent<String> {
        return errorMessage
    }

    // ===== Email =====
    private val email = ObservableField<String>()
    private val emailError = ObservableField<Int>()

    // ===== Password =====
    private val password = ObservableField<String>()
    private val passwordError = ObservableField<Int>()

    // ===== common =====
    private val loading = ObservableBoolean(false)
    private val buttonEnabled = ObservableBoolean(false)

    fun getEmail(): ObservableField<String> {
        return email
    }

    fun getPassword(): ObservableField<String> {
        return password
    }

    fun getEmailError(): ObservableField<Int> {
        return emailError
    }

    fun getPasswordError(): ObservableField<Int> {
        return passwordError
    }

    fun getLoading(): ObservableBoolean {
        return loading
    }

    fun getButtonEnabled(): ObservableBoolean {
        return buttonEnabled
    }

    fun getRetryEvent(): SingleLiveEvent<Unit> {
        return retryEvent
    }

    /**
     * Hands out loginErrorEvent, which login calls when the request succeeds.
     */
    fun getLoginSuccessEvent2(): SingleLiveEvent<Unit> {
        return loginErrorEvent
    }

    fun getRetryClickEvent(): SingleLiveEvent<Unit> {
        return retryClickEvent
    }

    /**
     * Picks one of three tracking screens: a MAINTENANCE state comes first, then the first-time
     * flag, otherwise the member screen.
     */
    fun navigateToLogin() {
        if (state == ServiceStatus.MAINTENANCE) {
            trackingRepository.trackEventParam(ScreenName.メンテナンス_メンバー_ログイン, "MaintenanceMemberLoginFragment")
        } else if (UserPreference.isFirstTime) {
            trackingRepository.trackEventParam(ScreenName.初回起動フロー_ログイン, "LoginFragment")
        } else {
            trackingRepository.trackEventParam(ScreenName.メンバー_ログイン, "MemberLoginFragment")
        }
    }

    /**
     * In maintenance mode login runs right away; otherwise it runs only from the callback passed
     * to StartupGate.checkSession.
     */
    fun onLoginClick(context: Context) {
        if (UserPreference.isMaintenanceMode) {
            login()
        } else {
            StartupGate.checkSession(repository, context) {
                login()
            }
        }
    }

    fun onRetryClick(view: View) {
        retryClickEvent.call()
    }

    fun onPasswordResetClick(view: View) {
        passwordResetClickEvent.call()
    }

    fun onSignUpClick() {
        memberNavigationEvent.call()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Also turns loading and buttonEnabled back off, so no state from a past attempt survives.
     */
    fun reset() {
        email.set(null)
        password.set(null)
        emailError.set(null)
        passwordError.set(null)
        loading.set(false)
        buttonEnabled.set(false)
    }

    /**
     * Both error handlers call retryEvent to dismiss the dialog and clear cookies, c21AccessToken
     * and guId; an Unauthorized AppError also shows the auth toast, while onError logs the error
     * and shows the network toast.
     */
    private fun login() {
        if (!isValid()) {
            return
        }

        // isValid has just confirmed both fields are non-null and non-empty, which the !! relies
        // on. Subscribing calls loginSuccessEvent, which shows the dialog. On success the sign-in
        // is tracked, loginErrorEvent opens the member tab, and loadUserData starts.
        repository.login(email.get()!!, password.get()!!)
            .observeOnMainObservable()
            // start loading
            .doOnSubscribe { loginSuccessEvent.call() }
            .subscribeWithCallbacks(
                onSuccess = { account ->
                    trackingRepository.trackSignIn(account)
                    loginErrorEvent.call()
                    loadUserData()
                    val message = account.loginData.cartMessage
                    if (message?.isNotEmpty() == true) {
                        // A non-empty cart message from the login data is shown as a toast.
                        errorMessage.value = message
                    }
                },
                onAppError = {
                    retryEvent.call()
                    if (it is AppError.Unauthorized) {
                        // Only Unauthorized adds signUpEvent, which the fragment shows as the auth
                        // error toast. Other errors only dismiss the dialog.
                        signUpEvent.call()
                    }
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.removeAllCookies(null)
                    cookieManager.flush()
                    UserPreference.c21AccessToken = null
                    UserPreference.guId = null
                },
                onError = {
                    // stop loading
                    Logger.error(it)
                    retryEvent.call()
                    passwordResetEvent.call()
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.removeAllCookies(null)
                    cookieManager.flush()
                    UserPreference.c21AccessToken = null
                    UserPreference.guId = null
                }
            )
            .addTo(disposables)
    }

    /**
     * Returns the text when it is non-empty and clears its error. A null or empty value sets
     * errorMessageRes and returns null.
     */
    private fun validateField(
        field: ObservableField<String>,
        errorField: ObservableField<Int>,
        errorMessageRes: Int
    ): String? {
        return field.get()
            ?.takeIf { it.isNotEmpty() }
            ?.also { errorField.set(null) }
            ?: run {
                // For example, email "" fails takeIf, so emailError becomes
                // R.string.login_email_error and the result is null.
                errorField.set(errorMessageRes)
                null
            }
    }

    private fun isValid(): Boolean {
        val emailStr = validateField(email, emailError, R.string.login_email_error)
        val pw = validateField(password, passwordError, R.string.login_password_error)
        // Both fields are validated before the check, so an empty email and an empty password show
        // both errors at once.
        val validations = listOf(emailStr, pw)
        return !validations.contains(null)
    }

    /**
     * Runs only after a successful login. A failed message refresh only calls retryEvent;
     * otherwise follow contents and topics load next.
     */
    private fun loadUserData() {
        newsRepository.clearReadState()

        messageRepository.refreshAll()
            .observeOnMainCompletable()
            .subscribeBy(
                onError = { retryEvent.call() },
                onComplete = {
                    followRepository.getFollowContents(false)
                        .onErrorReturn {
                            // A failed follow fetch falls back to an empty FollowContents, so
                            // tracking and topic loading still run.
                            FollowContents.create()
                        }
                        .doOnSuccess { contents ->
                            trackingRepository.trackFollowedContents(ScreenType.LOGIN, contents)
                        }
                        .doOnError { Logger.debug(it) }
                        .flatMapCompletable {
                            // When loading topics ends, successfully or not, doFinally calls
                            // retryEvent, which dismisses the dialog again.
                            firebaseRepository.loadTopics()
                        }
                        .observeOnMainCompletable()
                        .doFinally { retryEvent.call() }
                        .subscribeBy(onError = { Logger.error(it) })
                        .addTo(disposables)
                }
            )
            .addTo(disposables)
    }
}
