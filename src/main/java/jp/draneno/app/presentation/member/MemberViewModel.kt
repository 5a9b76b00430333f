/*
 * Backs a member screen for data binding. On lifecycle create it loads member info from the
 * account repository and writes the result into observable fields. One-shot SingleLiveEvent values
 * carry navigation and URLs to the view. Banner visibility flags come from the campaign checker
 * and are read again on resume, and again whenever a banner click finds its campaign check now
 * false. Every Rx subscription goes into one CompositeDisposable, which is cleared when the
 * ViewModel is cleared, so the lifecycle-annotated methods only run once this object is added as
 * an observer.
 */
package jp.draneno.app.presentation.member

import analytics.screen.ScreenName
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.main2.CampaignChecker
import app.main2.ServiceStatus
import app.geofence.AppError
import app.launch.SingleLiveEvent
import app.extension.observeOnMainCompletable
import app.extension.observeOnMainObservable
import app.extension.subscribeWithCallbacks
import app.extension.withWidgetState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.common.widget.ScreenState
import app.model.MemberInfo
import app.model.Outcome
import app.account.AccountRepository
import app.account.AnalyticsTracker
import app.account.MessageStateViewModel
import timber.log.Timber
import web.WebUrlProvider

class MemberViewModel(
  private val authRepository: AccountRepository,
  private val trackingRepository: AnalyticsTracker,
  private val googleAnalytics: WebUrlProvider,
  private val bannerRepository: CampaignChecker,
  private val messageRepository: MessageStateViewModel,
  private val state: ServiceStatus,
  private val screen: String
) : ViewModel(), LifecycleObserver {

  /**
   * Holds both the member-info fetch and the logout subscriptions, so that onCleared can dispose
   * them together.
   */
  private val compositeDisposable = CompositeDisposable()

  val reloadEvent = SingleLiveEvent<Unit>()

  val loadingFinishedEvent = SingleLiveEvent<Unit>()

  val logoutEvent = SingleLiveEvent<Unit>()

  val helpEvent = SingleLiveEvent<Unit>()

  val couponEvent = SingleLiveEvent<Unit>()

  val memberCardUrl = SingleLiveEvent<String>()

  val mypageUrl = SingleLiveEvent<String>()

  val pointUrl = SingleLiveEvent<String>()

  val purchaseHistoryUrl = SingleLiveEvent<String>()

  val onlineStoreUrl = SingleLiveEvent<String>()

  val memberCardImageUrl = SingleLiveEvent<String>()

  val bannerDetailEvent = SingleLiveEvent<BannerDetailActivity.BannerType>()

  val historyEvent = SingleLiveEvent<Unit>()

  val pointEvent = SingleLiveEvent<Unit>()

  val subscriptionEvent = SingleLiveEvent<Unit>()

  val purchaseEvent = SingleLiveEvent<Unit>()

  val exchangeEvent = SingleLiveEvent<Unit>()

  val authRequiredEvent = SingleLiveEvent<Unit>()

  val messageEvent = SingleLiveEvent<Unit>()

  val cardEvent = SingleLiveEvent<Unit>()

  val alertState = ObservableField<ScreenState>(ScreenState.Empty())

  val progressVisibility = ObservableInt(View.GONE)

  val contentVisibility = ObservableInt(View.GONE)

  val memberInfo = ObservableField<MemberInfo>()

  /**
   * Seeded from UserPreference.barcodeId at construction and set again from the same preference
   * after each successful fetch.
   */
  val memberName = ObservableField<String>(UserPreference.barcodeId)

  /**
   * Holds the barcode id as formatted by formatCardNumber, and is recomputed on each successful
   * fetch.
   */
  val pointText = ObservableField<String>(
    authRepository.formatCardNumber(UserPreference.barcodeId)
  )

  val loggedIn = ObservableField<Boolean>()

  val backgroundColor = ObservableField<Int>(android.R.color.transparent)

  private val showCardFlag = ObservableBoolean(false)

  val showBannerFlag = ObservableBoolean(false)

  /**
   * Only these two flags read the campaign checker at construction; the other banner flags stay
   * false until refreshBannerFlags first runs on resume.
   */
  val showSubBannerFlag = ObservableBoolean(bannerRepository.isOnboardingShown())

  val showExtraBannerFlag = ObservableBoolean(bannerRepository.isTutorialShown())

  val showOnlineFlag = ObservableBoolean(false)

  val showPointFlag = ObservableBoolean(false)

  val showSubscriptionFlag = ObservableBoolean(false)

  val showMemberFlag = ObservableBoolean(false)

  val subBannerEvent = SingleLiveEvent<BannerDetailActivity.BannerType>()

  val pointBalance = SingleLiveEvent<String>()

  /**
   * Reads every campaign check again, so a flag can drop to false once its check fails. Runs on
   * resume and from invokeWith's fallback branch.
   */
  private fun refreshBannerFlags() {
    showPointFlag.set(bannerRepository.isSpecialDay())
    showOnlineFlag.set(bannerRepository.isEventRangeA())
    showSubscriptionFlag.set(bannerRepository.isEventRangeC())
    showMemberFlag.set(bannerRepository.isEventRangeB())
    showCardFlag.set(bannerRepository.isCampaignUntilMay9())
    showBannerFlag.set(bannerRepository.isCampaignUntilMay8())
    showSubBannerFlag.set(bannerRepository.isOnboardingShown())
    showExtraBannerFlag.set(bannerRepository.isTutorialShown())
  }

  // Runs the event while the banner is still active; otherwise shows a message and refreshes the banner flags.
  private fun invokeWith(condition: Boolean, event: () -> Unit) {
    // The condition is evaluated by the caller at click time, so a banner shown before its
    // campaign window closed reaches the else branch.
    if (condition) {
      event.invoke()
    } else {
      messageEvent.call()
      refreshBannerFlags()
    }
  }

  private fun fetchMemberInfo() {
    // doOnSubscribe clears memberInfo and hides progress before the request starts, and
    // withWidgetState drives alertState for the call.
    authRepository.fetchUserInfo()
      .observeOnMainObservable()
      .withWidgetState(alertState)
      .doOnSubscribe {
        memberInfo.set(null)
        progressVisibility.set(View.GONE)
      }
      .subscribeWithCallbacks({
        // Only NORMAL and MAINTENANCE send tracking; any other status still updates the fields
        // below.
        when (state) {
          ServiceStatus.NORMAL -> {
            trackingRepository.trackMemberDetail(it)
          }
          ServiceStatus.MAINTENANCE -> {
            trackingRepository.trackMemberInfo(it)
          }
          else -> {
            // nothing
          }
        }
        memberInfo.set(it)
        memberName.set(UserPreference.barcodeId)
        pointText.set(authRepository.formatCardNumber(UserPreference.barcodeId))
        // rankBannerColor may be null, and then backgroundColor keeps its previous value, which is
        // transparent before the first colored result.
        it.rankBannerColor()?.run {
          backgroundColor.set(this.toInt())
        }
        // RankUp sets loggedIn to true and MaxRank sets it to false, and both show the content.
        // NotApplicable hides the content and leaves loggedIn unchanged.
        when (val rankStatus = it.rankStatus) {
          is Outcome.RankUp -> {
            loggedIn.set(true)
            contentVisibility.set(View.VISIBLE)
          }
          is Outcome.MaxRank -> {
            loggedIn.set(false)
            contentVisibility.set(View.VISIBLE)
          }
          is Outcome.NotApplicable -> {
            contentVisibility.set(View.GONE)
          }
        }
      }, {
        // Only PurchaseError and Unauthorized raise events; any other error produces nothing here.
        when (it) {
          is AppError.PurchaseError -> {
            purchaseEvent.call()
          }
          is AppError.Unauthorized -> {
            authRequiredEvent.call()
          }
          else -> {}
        }
      }, {
        // The third callback shows the progress view and hides the content, the reverse of what
        // doOnSubscribe set, and logs its argument.
        progressVisibility.set(View.VISIBLE)
        contentVisibility.set(View.GONE)
        Timber.d(it)
      })
      .addTo(compositeDisposable)
  }

  /**
   * Runs only from refreshPoints' completion. It clears the message state before logoutEvent
   * reaches the view.
   */
  private fun logout() {
    messageRepository.clearState()
    logoutEvent.call()
  }

  fun onSubBannerClick() {
    // Two checks must pass: the cached flag from the last refresh, then the live isEventRangeC
    // check inside invokeWith.
    if (!showSubscriptionFlag.get()) return
    invokeWith(bannerRepository.isEventRangeC()) {
      subBannerEvent.value = BannerDetailActivity.BannerType.Sub
    }
  }

  /**
   * Each web-link click sends sendSelectContent with four fixed labels, then publishes the URL
   * from WebUrlProvider for the view to open.
   */
  fun onPurchaseHistoryClick(view: View) {
    trackingRepository.sendSelectContent(
      "会員証",
      "リンク",
      "WebView",
      "ショップ購入履歴"
    )
    purchaseHistoryUrl.value = googleAnalytics.purchaseHistoryUrl()
  }

  /**
   * Picks the screen name from the service status and sends it along with the constructor's screen
   * string; other statuses send nothing.
   */
  fun trackMemberCard() {
    when (state) {
      ServiceStatus.NORMAL -> {
        trackingRepository.trackEventParam(ScreenName.会員証_アプリ正会員, screen)
      }
      ServiceStatus.MAINTENANCE -> {
        trackingRepository.trackEventParam(ScreenName.メンテナンス_アプリ正会員, screen)
      }
      else -> {
        // nothing
      }
    }
  }

  /**
   * Calls the repository's logout. reloadEvent fires on subscribe and loadingFinishedEvent fires
   * in doFinally, so loadingFinishedEvent follows both success and error. Only completion clears
   * state and emits logoutEvent; errors are just logged.
   */
  fun refreshPoints() {
    authRepository.logout()
      .observeOnMainCompletable()
      .doOnSubscribe {
        reloadEvent.call()
      }
      .doFinally {
        loadingFinishedEvent.call()
      }
      .subscribeBy(onError = {
        Timber.d(it)
      }, onComplete = {
        logout()
      })
      .addTo(compositeDisposable)
  }

  override fun onCleared() {
    super.onCleared()
    // Clearing disposes any in-flight fetch or logout, so its callbacks no longer write to these
    // fields.
    compositeDisposable.clear()
  }

  fun onMypageClick(view: View) {
    trackingRepository.sendSelectContent(
      "会員証",
      "リンク",
      "WebView",
      "マイページ"
    )
    mypageUrl.value = googleAnalytics.mypageUrl()
  }

  fun onPointsClick() {
    // Uses the same two-step check as onSubBannerClick, against showMemberFlag and isEventRangeB.
    // When both pass it publishes pointsText as pointBalance.
    if (!showMemberFlag.get()) return
    invokeWith(bannerRepository.isEventRangeB()) {
      pointBalance.value = googleAnalytics.pointsText()
    }
  }

  fun onOnlineStoreClick(view: View) {
    trackingRepository.sendSelectContent(
      "会員証",
      "リンク",
      "WebView",
      "オンラインストア購入履歴"
    )
    onlineStoreUrl.value = googleAnalytics.onlineStoreUrl()
  }

  fun onPointHistoryClick(view: View) {
    trackingRepository.sendSelectContent(
      "会員証",
      "リンク",
      "WebView",
      "ポイント履歴"
    )
    pointUrl.value = googleAnalytics.pointUrl()
  }

  /**
   * Runs the full fetch again, including the doOnSubscribe step that clears memberInfo.
   */
  fun onRefreshClick(view: View) = fetchMemberInfo()

  /**
   * Unlike the other web links, this one sends no tracking before publishing its URL.
   */
  fun onMemberCardClick(view: View) {
    memberCardUrl.value = googleAnalytics.memberCardUrl()
  }

  fun onHistoryClick(view: View) = subscriptionEvent.call()

  /**
   * Primary and secondary banners share the isCampaignUntilMay8 check and differ only in the
   * BannerType they emit.
   */
  fun onPrimaryBannerClick() {
    invokeWith(bannerRepository.isCampaignUntilMay8()) {
      bannerDetailEvent.value = BannerDetailActivity.BannerType.Primary
    }
  }

  /**
   * Loads member info once per ON_CREATE of the observed lifecycle.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onCreate() = fetchMemberInfo()

  /**
   * Each resume re-reads every campaign check, so flags follow time-based windows while the screen
   * stays alive.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() = refreshBannerFlags()

  fun onSecondaryBannerClick() {
    invokeWith(bannerRepository.isCampaignUntilMay8()) {
      bannerDetailEvent.value = BannerDetailActivity.BannerType.Sub
    }
  }

  fun onCardImageClick() {
    // Shares its campaign check with showCardFlag, but does not read that flag first.
    invokeWith(bannerRepository.isCampaignUntilMay9()) {
      memberCardImageUrl.value = googleAnalytics.memberCardImageUrl()
    }
  }

  fun onCardClick(view: View) = cardEvent.call()

  fun onCouponClick(view: View) = couponEvent.call()

  fun onPointTabClick(view: View) {
    pointEvent.call()
  }

  fun onHistoryTabClick(view: View) = historyEvent.call()

  fun onHelpClick(view: View) = helpEvent.call()
}
