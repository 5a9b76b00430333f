/*
 * Repository calls run as Rx streams observed on the main thread, with progress events fired
 * around them. The streams are kept in one CompositeDisposable that is cleared with the model.
 * isLoggedIn is derived from the stored access token and re-read after each call that can change
 * it. Every row click handler only fires its event, and web rows attach the URL that urls gives at
 * click time.
 */
package app.settings

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.account.AnalyticsTracker
import app.account.MessageStateViewModel
import app.data.GoogleAnalytics
import app.extension.observeOnMainCompletable
import app.extension.observeOnMainObservable
import app.launch.SingleLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.draneno.app.UserPreference
import timber.log.Timber

/**
 * The menu / settings screen: one event per menu row, which SettingFragment turns into a screen,
 * a web page or a dialog; the login state decides which account rows are shown; logout is done
 * here.
 */
class SettingsViewModel(
    private val accountRepository: AccountRepository,
    private val trackingRepository: AnalyticsTracker,
    private val urls: GoogleAnalytics,
    private val messageRepository: MessageStateViewModel,
) : ViewModel() {

    /**
     * Holds the subscriptions of loadAccount and performLogout until onCleared.
     */
    private val disposables = CompositeDisposable()

    /** Member rows (re-login, member info) while logged in, the login row otherwise. */
    val isLoggedIn = ObservableBoolean(false)

    /** Progress shown (mainScreenEvent) and hidden (infoScreenEvent) around a server call. */
    val mainScreenEvent = SingleLiveEvent<Unit>()
    val infoScreenEvent = SingleLiveEvent<Unit>()
    /**
     * Fired by both server calls on failure; the error itself is only logged.
     */
    val networkErrorEvent = SingleLiveEvent<Unit>()
    val logoutEvent = SingleLiveEvent<Unit>()
    val confirmLogoutEvent = SingleLiveEvent<Unit>()
    val authEvent = SingleLiveEvent<Unit>()

    val searchShopEvent = SingleLiveEvent<Unit>()
    val searchStaffEvent = SingleLiveEvent<Unit>()
    val searchItemEvent = SingleLiveEvent<Unit>()
    val searchCoordinateEvent = SingleLiveEvent<Unit>()
    val searchBlogEvent = SingleLiveEvent<Unit>()

    val brandFollowsEvent = SingleLiveEvent<Unit>()
    val shopFollowsEvent = SingleLiveEvent<Unit>()
    val staffFollowsEvent = SingleLiveEvent<Unit>()
    val followItemsEvent = SingleLiveEvent<Unit>()
    val followCouponsEvent = SingleLiveEvent<Unit>()
    val followNewsEvent = SingleLiveEvent<Unit>()

    val notificationSettingsEvent = SingleLiveEvent<Unit>()
    /**
     * These String events carry the URL to open, which send passes on; the Unit events fire with
     * no value through call.
     */
    val termsEvent = SingleLiveEvent<String>()
    val privacyEvent = SingleLiveEvent<String>()
    val helpEvent = SingleLiveEvent<String>()
    val contactEvent = SingleLiveEvent<String>()
    val licenseEvent = SingleLiveEvent<String>()
    val webPageEvent = SingleLiveEvent<String>()

    /** Re-reads the login state, e.g. after a login or logout in another screen. */
    fun reload() {
        // Any non-null stored token counts as logged in; no server check is made here.
        isLoggedIn.set(UserPreference.c21AccessToken != null)
    }

    /** Fetches the member's info again and then shows the matching rows. */
    fun loadAccount() {
        // doOnSubscribe shows progress before the request, and doFinally hides it on success,
        // error or disposal alike. Success only re-reads the login state and ignores the fetched
        // data.
        accountRepository.fetchUserInfo()
            .observeOnMainObservable()
            .doOnSubscribe { mainScreenEvent.call() }
            .doFinally { infoScreenEvent.call() }
            .subscribeBy(onError = { Timber.d(it); networkErrorEvent.call() }, onSuccess = { reload() })
            .addTo(disposables)
    }

    fun performLogout() {
        // In onComplete, badges are updated and isLoggedIn is reset before logoutEvent fires, so
        // its observers already see the logged-out state.
        accountRepository.logout()
            .observeOnMainCompletable()
            .doOnSubscribe { mainScreenEvent.call() }
            .doFinally { infoScreenEvent.call() }
            .subscribeBy(
                onError = { Timber.d(it); networkErrorEvent.call() },
                onComplete = {
                    messageRepository.updateBadges()
                    reload()
                    logoutEvent.call()
                })
            .addTo(disposables)
    }

    /**
     * Each handler takes the tapped View for data binding but ignores it.
     */
    fun onShopClick(view: View) = shopFollowsEvent.call()
    fun onStaffClick(view: View) = staffFollowsEvent.call()
    fun onBrandClick(view: View) = brandFollowsEvent.call()
    fun onItemClick(view: View) = followItemsEvent.call()
    fun onCoordinateClick(view: View) = followCouponsEvent.call()
    fun onBlogClick(view: View) = followNewsEvent.call()

    fun onSearchShopClick(view: View) = searchShopEvent.call()
    fun onSearchStaffClick(view: View) = searchStaffEvent.call()
    fun onSearchItemClick(view: View) = searchItemEvent.call()
    fun onSearchCoordinateClick(view: View) = searchCoordinateEvent.call()
    fun onSearchBlogClick(view: View) = searchBlogEvent.call()

    fun onNotificationClick(view: View) = notificationSettingsEvent.call()
    fun onOnlineStoreClick(view: View) = webPageEvent.send(urls.getOnlineStoreUrl())
    fun onTermsClick(view: View) = termsEvent.send(urls.getTermsUrl())
    fun onQaClick(view: View) = helpEvent.send(urls.getFaqUrl())
    fun onSupportClick(view: View) = contactEvent.send(urls.getContactUrl())
    fun onAboutThisAppClick(view: View) = licenseEvent.send(urls.getAboutAppUrl())
    fun onMemberInfoClick(view: View) = webPageEvent.send(urls.getChangeProfileUrl())
    /**
     * Re-login does not log out directly; it asks for confirmation first.
     */
    fun onReLoginClick(view: View) = confirmLogoutEvent.call()
    fun onLoginOrSignUpClick(view: View) = authEvent.call()

    /**
     * Clearing disposes calls still running, so their callbacks cannot fire events after the model
     * is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
