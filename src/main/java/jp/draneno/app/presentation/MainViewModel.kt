package jp.draneno.app.presentation

import io.reactivex.rxjava3.kotlin.subscribeBy
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.account.AccountRepository
import app.account.MessageStateViewModel
import app.account.ProductRepository
import app.extension.observeOnMainCompletable
import app.extension.observeOnMainObservable
import app.launch.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import jp.draneno.app.App
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.MainActivity.BottomNavigationItem
import time.DateTime
import app.log.Logger

class MainViewModel(private val messageRepository: MessageStateViewModel,
                    private val authRepository: AccountRepository,
                    private val productRepository: ProductRepository,
                    private val app: Application) :
    AndroidViewModel(app),
    LifecycleObserver {
    private val disposables = CompositeDisposable()
    private var isMessageCheckPending = false

    val cartCount = MutableLiveData<Int?>(0)
    val refreshEvent = SingleLiveEvent<Unit>()

    val navigationVisible = MutableLiveData<Boolean>(false)

    val cartTitle = SingleLiveEvent<String?>()
    val cartSubtitle = SingleLiveEvent<String?>()

    val hasUnreadMessages: LiveData<Boolean?>
        get() = messageRepository.hasUnreadMessages
    val hasNewNotifications: LiveData<Boolean?>
        get() = messageRepository.hasNewNotifications

    /**
     * Refreshes the unread flags unless a refresh is already running and emits [refreshEvent]
     * on completion. Clears [isMessageCheckPending] when the flow finishes.
     */
    private fun checkMessage() {
        if (isMessageCheckPending) return

        isMessageCheckPending = true

        val checkMessageCompletable = messageRepository.refreshUnreadFlags().observeOnMainCompletable().doFinally { clearMessageCheckFlag() }

        checkMessageCompletable.subscribeBy({
            Logger.d(it)
        }) {
            refreshEvent.call()
        }.addTo(disposables)
    }

    private fun clearMessageCheckFlag() {
        isMessageCheckPending = false
    }

    /** Checks for new messages when no arrival time is recorded or the recorded time has passed. */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun checkC21MessageArrivalIfNeeded() {
        if (!messageRepository.isArrivalRecorded()) {
            checkMessage()
            return
        }
        val lastArrivalAt: DateTime = messageRepository.lastArrivalAt() ?: return

        if (DateTime.now().compareTo(lastArrivalAt) > 0) {
            checkMessage()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun getCartInfo() {
        productRepository.getCart().observeOnMainObservable().subscribeBy({
            Logger.d(it)
        }) {
            cartTitle.value = it.displayCount()
            cartSubtitle.value = it.displayCount()
        }.addTo(disposables)

    }

    /**
     * Fetches member info from [authRepository] when [UserPreference.memberID] is set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun getMemberInfo() {
        if (UserPreference.memberID == null) return

        authRepository.fetchUserInfo().observeOnMainObservable()
            .subscribeBy({
            Logger.d(it)
        }).addTo(disposables)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun getMemberInfoIfNeed() {
        if (!App.fromContext(app).isReturnedToForeground()) return

        getMemberInfo()
    }

    override fun onCleared() {
        super.onCleared()

        disposables.clear()
    }

    /**
     * Updates the selected tab index and the bottom navigation visibility for [navigationItem].
     */
    fun onNavigationItemSelected(navigationItem: BottomNavigationItem) {
        checkC21MessageArrivalIfNeeded()

        getCartInfo()

        cartCount.value = navigationItem.index

        val shouldHide = when (navigationItem) {
            BottomNavigationItem.MEMBER -> {
                UserPreference.memberID != null || !UserPreference.isECMember
            }

            else -> false
        }
        navigationVisible.value = !shouldHide
    }

    /**
     * Registers [UserPreference.fcmDeviceToken] and marks the tokens as registered on success.
     */
    fun loginWithSavedToken() {
        if (UserPreference.fcmDeviceToken == null) return
        val savedToken = UserPreference.fcmDeviceToken!!

        authRepository.registerPushToken(savedToken).observeOnMainObservable().subscribeBy({
            Logger.d(it)
        }) {
            UserPreference.isFcmTokenRegistered = true
            UserPreference.isCsmUserIdRegistered = true
        }.addTo(disposables)
    }

    /** Forgets the cart shown for a member who is logging out. */
    fun clearCart() {
        cartTitle.value = null
        cartSubtitle.value = null
    }

    fun onRetry() {
        messageRepository.updateBadges()
        refreshEvent.call()
    }
}
