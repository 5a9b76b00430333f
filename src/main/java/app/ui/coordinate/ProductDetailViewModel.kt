/*
 * Drives a form that submits an input code for a selected product and prefills the input from the
 * logged-in user's info. Both requests fire loginEvents on subscribe and reloadEvents when they
 * finish, and their results surface as live events for the view. Subscriptions are held in a
 * CompositeDisposable that onCleared clears.
 */
package app.ui.coordinate

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import analytics.screen.ScreenName
import app.account.AccountRepository
import app.account.TrackingRepository
import app.account.ProductRepository
import app.cart.ProductInfo
import app.extension.observeOnMainObservable
import app.extension.subscribeWithCallbacks
import app.geofence.AppError
import app.launch.SingleLiveEvent
import app.launch.Validators
import com.pal.shopapp.R
import jp.draneno.app.UserPreference
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class ProductDetailViewModel(
  private val productRepository: ProductRepository,
  private val authRepository: AccountRepository,
  private val trackingRepository: TrackingRepository
) : ViewModel() {
  
  private val disposables = CompositeDisposable()

  val successEvents = SingleLiveEvent<Unit>()
  val loginEvents = SingleLiveEvent<Unit>()
  val reloadEvents = SingleLiveEvent<Unit>()
  // エラー
  val errorEvents = SingleLiveEvent<Unit>()
  // Toast
  val toastEvents = SingleLiveEvent<String>()
  val finishEvents = SingleLiveEvent<Unit>()

  /**
   * The setter is private, so callers change the field's value rather than replace the field
   * object.
   */
  var selectedItem = ObservableField<ProductInfo>()
    private set
  var inputCode = ObservableField<String>()
    private set
  val inputErrorRes = ObservableField<Int>()

  /**
   * Returns the input when it is non-null and passes the predicate, clearing the error; otherwise
   * it sets errorRes and returns null, so a null input counts as invalid.
   */
  private fun validateInput(
    inputCode: ObservableField<String>,
    inputErrorRes: ObservableField<Int>,
    predicate: String.() -> Boolean = Validators.defaultValidator(),
    errorRes: Int = R.string.error_input
  ): String? {
    return inputCode.get()
        ?.takeIf(predicate)
        ?.also { inputErrorRes.set(null) }
        ?: run {
          inputErrorRes.set(errorRes)
          null
        }
  }

  fun submitCode() {
    // Nothing happens until a product is selected; an invalid code only sets the input error and
    // sends no request.
    if (selectedItem.get() == null) return
    validateInput(
        inputCode,
        inputErrorRes,
        Validators.isValidCode()
    )?.let {
      productRepository.getMemberByEmail(
              selectedItem.get()!!.quantity, inputCode.get()!!
          ).observeOnMainObservable()
              .doOnSubscribe { loginEvents.call() }
              .doFinally { reloadEvents.call() }
              .subscribeWithCallbacks(
                  {
                    trackingRepository.trackItem(selectedItem.get()!!)
                    successEvents.call()
                  },
                  {
                    // Only AppError.ServerError (the server's message) produces visible feedback
                    // here. Other errors in this callback are dropped.
                    when (it) {
                      is AppError.ServerError -> toastEvents.value = it.message
                      else -> {}
                    }
                  }
              ) {
                Timber.d(it)
                errorEvents.call()
              }
            .addTo(disposables)
    }
  }

  fun refreshLoginState() {
    // Skips the request when no access token is stored; a null email leaves the current input
    // untouched.
    if (UserPreference.c21AccessToken == null) return
    authRepository.fetchUserInfo()
            .observeOnMainObservable()
            .doOnSubscribe { loginEvents.call() }
            .doFinally { reloadEvents.call() }
            .subscribeWithCallbacks(
                onSuccess = {
                  it.mem_eml?.let { inputCode.set(it) }
                },
                onError = IgnoreErrorAction
            )
            .addTo(disposables)
  }

  override fun onCleared() {
    // Disposes pending requests so their callbacks no longer fire events after the ViewModel is
    // gone.
    disposables.clear()
    super.onCleared()
  }

  fun triggerFinish() {
    finishEvents.call()
  }

  fun trackScreen(type: ScreenName, screen: String) {
    trackingRepository.trackEventParam(type, screen)
  }

  /**
   * Error handler that only logs, so a failed user-info load shows no feedback.
   */
  private object IgnoreErrorAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
      Timber.d(error)
    }

  }
}
