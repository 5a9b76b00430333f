/*
 * Drives a multi-step sign-up screen through data-bound observable fields and one-shot events that
 * the view listens to. The steps are checking an e-mail address, verifying a code, choosing
 * brands, entering a profile and submitting it. Click handlers and repository calls write field
 * values, validation error ids and events, and the view reacts to those. Brand choice lives in two
 * places: `brandItems` holds the toggles being edited, and `checkedBrandIds` holds the confirmed
 * codes sent with sign-up. Every Rx subscription is added to `disposables`, which `onCleared`
 * empties.
 */
package app.register

import android.os.Bundle
import android.view.View
import analytics.screen.ScreenName
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.account.AnalyticsTracker
import app.account.C21Repository
import app.account.MessageStateViewModel
import app.account.PostalCodeRepository
import app.extension.observeOnMainObservable
import app.extension.observeOnMainCompletable
import app.extension.subscribeWithCallbacks
import app.extension.withWidgetState
import app.geofence.AppError
import app.launch.FieldValidators
import app.launch.SingleLiveEvent
import app.callback.Callback
import app.model.BrandData
import com.pal.shopapp.R
import app.data.GoogleAnalytics
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.draneno.app.presentation.common.widget.ScreenState
import org.threeten.bp.LocalDate
import io.reactivex.rxjava3.disposables.CompositeDisposable
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

class RegisterViewModel(
    private val repository: AccountRepository,
    private val brandRepository: C21Repository,
    private val millRepository: PostalCodeRepository,
    private val trackingRepository: AnalyticsTracker,
    private val messageRepository: MessageStateViewModel,
    private val googleAnalytics: GoogleAnalytics,
) : ViewModel() {

    /**
     * Holds every request subscription so that `onCleared` can stop all of them. After that, no
     * callback reaches an event once the ViewModel is gone.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Requests send `showLoadingEvent` when they are subscribed and `hideLoadingEvent` when they
     * end. The view should therefore see the two events in pairs.
     */
    val showLoadingEvent = SingleLiveEvent<Unit>()
    val hideLoadingEvent = SingleLiveEvent<Unit>()
    val errorMessageEvent = SingleLiveEvent<String>()
    val errorEvent = SingleLiveEvent<Unit>()
    val confirmEvent = SingleLiveEvent<Unit>()
    val registerSuccessEvent = SingleLiveEvent<Unit>()
    val screenNameEvent = SingleLiveEvent<String>()

    val cancelEvent = SingleLiveEvent<Unit>()

    /**
     * Holds the code checked by `submitBrandLogin` against `FieldValidators.brandId()`. Its error
     * id goes into `brandIdErrorId`.
     */
    val brandId = ObservableField<String>()
    val brandIdErrorId = ObservableField<Int?>()
    val brandSelectedEvent = SingleLiveEvent<Unit>()

    fun onScreenView() {
        screenNameEvent.send(googleAnalytics.getFaqMailUrl())
    }

    fun onNextClick(view: View) {
        confirmEvent.call()
    }

    /**
     * `withWidgetState` in `loadFollowingBrands` updates this state. A failed fetch forces it back
     * to `Empty`.
     */
    val listState = ObservableField<ScreenState>(ScreenState.Empty())
    /**
     * Holds the confirmed `mailMagazineCode` values. Only `onSelectionConfirm` and
     * `loadFollowingBrands` fill it, and `signUp` and `trackSignUp` receive it as it stands.
     */
    private val checkedBrandIds = ObservableArrayList<String>()
    val showBrandsEvent = SingleLiveEvent<Unit>()
    val followEvent = SingleLiveEvent<Unit>()
    val mailMagazineEnabled = ObservableBoolean(true)
    val mailMagazineChecked = ObservableBoolean(false)
    val selectedBrandNames = ObservableField<String>()
    val refreshEvent = SingleLiveEvent<Unit>()
    val brandItems = ObservableArrayList<BrandData>()

    // Tapping a brand row toggles its following flag in place
    val brandBinding: ItemBinding<BrandData> = ItemBinding.of<BrandData>(27, R.layout.item_follow_brand)
        .bindExtra(9, object : Callback<BrandData> {
            // `indexOf` matches the first element equal to the tapped item. When it finds none, as
            // after `loadFollowingBrands` has cleared the list, the tap is ignored. Writing a copy
            // back to the index replaces the element, so the bound list sees a change. `following`
            // must not be null at this point.
            override fun onResult(item: BrandData) {
                val idx = brandItems.indexOf(item)
                if (idx != -1) {
                    brandItems[idx] = item.copy(following = !item.following!!)
                }
            }
        })

    fun onOpenBrandsClick(view: View) {
        showBrandsEvent.call()
    }

    /**
     * Commits the on-screen toggles. For example, items (code "a", following true) and (code "b",
     * following false) leave `checkedBrandIds` = ["a"].
     */
    fun onSelectionConfirm(view: View) {
        checkedBrandIds.clear()
        val checked = brandItems
            .filter { it.following!! }
            .map { it.mailMagazineCode }
        checkedBrandIds.addAll(checked)
        refreshEvent.call()
    }

    /**
     * Names follow `brandItems` order, not the order of tapping. Three checked brands A, B and C
     * give "A , B , C". With none checked the result is an empty string.
     */
    fun onBrandNamesConfirm(view: View) {
        val names = brandItems
            .filter { it.mailMagazineCode in checkedBrandIds }
            .map { it.name }
            .joinToString(" , ")
        selectedBrandNames.set(names)
        followEvent.call()
    }

    /**
     * Stays `UNDEF` until something outside the shown methods assigns it. Its `code` is sent with
     * sign-up.
     */
    var mode = RegisterMode.UNDEF
    val modeEvent = SingleLiveEvent<RegisterMode>()

    val prefectureSelectEvent = SingleLiveEvent<LocalDate?>()
    /**
     * Sent to the picker as the current choice, then passed unchanged to `signUp` and
     * `trackSignUp`. It may be null.
     */
    var selectedOption: LocalDate? = null
    val postalCodeSearchEvent = SingleLiveEvent<Unit>()
    val submitEvent = SingleLiveEvent<Unit>()

    fun onModeClick(view: View) {
        modeEvent.send(mode)
    }

    fun onPrefectureClick(view: View) {
        prefectureSelectEvent.send(selectedOption)
    }

    fun onPostalSearchClick(view: View) {
        postalCodeSearchEvent.call()
    }

    /**
     * Only validates the form and signals the view. The sign-up request itself is sent by
     * `onRegister`.
     */
    fun onRegisterClick(view: View) {
        if (isFormValid()) {
            submitEvent.call()
        }
    }

    val lastName = ObservableField<String>()
    val lastNameErrorId = ObservableField<Int?>()

    val firstName = ObservableField<String>()
    val firstNameErrorId = ObservableField<Int?>()

    val lastNameKana = ObservableField<String>()
    val lastNameKanaErrorId = ObservableField<Int?>()

    val firstNameKana = ObservableField<String>()
    val firstNameKanaErrorId = ObservableField<Int?>()

    val cityText = ObservableField<String>()
    val streetText = ObservableField<String>()

    val phoneNumber = ObservableField<String>()
    val phoneErrorId = ObservableField<Int?>()

    val postalCode = ObservableField<String>()
    val postalCodeErrorId = ObservableField<Int?>()

    val prefecture = ObservableField<String>()
    val prefectureErrorId = ObservableField<Int?>()

    val address1 = ObservableField<String>()
    val address1ErrorId = ObservableField<Int?>()

    val address2 = ObservableField<String>()
    val address2ErrorId = ObservableField<Int?>()

    val retryEvent = SingleLiveEvent<Unit>()

    val registerEmailErrorId = ObservableField<Int?>()
    val registerEmail = ObservableField<String>()

    val registerPasswordErrorId = ObservableField<Int?>()
    val registerPassword = ObservableField<String>()

    val confirmPasswordErrorId = ObservableField<Int?>()
    val confirmPassword = ObservableField<String>()
    /**
     * Reads `registerPassword` when validation runs, so the check always compares against the
     * password as it is at that moment.
     */
    private val confirmPasswordValidator: (String) -> Boolean = {
        it == registerPassword.get()
    }

    /**
     * Sends the request without validating first. `registerEmail` must hold a value, because
     * `get()!!` throws before any request is made. Only `ServerError` carries a message to the
     * view, and other `AppError` kinds send no event here.
     */
    fun checkRegisterEmail() {
        repository.requestEmailAuthCode(registerEmail.get()!!)
            .observeOnMainObservable()
            .doOnSubscribe { showLoadingEvent.call() }
            .doFinally { hideLoadingEvent.call() }
            .subscribeWithCallbacks(
                onSuccess = { cancelEvent.call() },
                onAppError = { e -> if (e is AppError.ServerError) errorMessageEvent.send(e.message) },
                onError = { Timber.d(it); errorEvent.call() }
            )
            .addTo(disposables)
    }

    fun checkEmailAndProceed() {
        // When the address fails the check, its error id is shown and no request is sent.
        validateInput(registerEmail, registerEmailErrorId, FieldValidators.email()) ?: return
        repository.requestEmailAuthCode(registerEmail.get()!!)
            .observeOnMainObservable()
            .doOnSubscribe { showLoadingEvent.call() }
            .doFinally { hideLoadingEvent.call() }
            .subscribeWithCallbacks(
                onSuccess = { registerSuccessEvent.call() },
                onAppError = { e -> if (e is AppError.ServerError) errorMessageEvent.send(e.message) },
                onError = { Timber.d(it); errorEvent.call() }
            )
            .addTo(disposables)
    }

    /**
     * Clears earlier items and choices before fetching, so reloading never mixes old and new
     * brands.
     */
    fun loadFollowingBrands() {
        mailMagazineChecked.set(false)
        brandItems.clear()
        checkedBrandIds.clear()
        brandRepository.fetchStatus()
            .observeOnMainObservable()
            .withWidgetState(listState)
            .subscribeBy(
                onError = {
                    Timber.d(it)
                    listState.set(ScreenState.Empty())
                },
                onSuccess = { resp ->
                    brandItems.addAll(resp.brands!!)
                    checkedBrandIds.addAll(resp.brands.filter { it.following!! }.map { it.mailMagazineCode })
                    mailMagazineChecked.set(checkedBrandIds.isNotEmpty())
                }
            )
            .addTo(disposables)
    }

    fun submitBrandLogin() {
        // Sends the entered code together with the e-mail from the earlier step, so
        // `registerEmail` must still be set.
        validateInput(brandId, brandIdErrorId, FieldValidators.brandId()) ?: return
        repository.verifyEmailAuthCode(brandId.get()!!, registerEmail.get()!!)
            .observeOnMainObservable()
            .doOnSubscribe { showLoadingEvent.call() }
            .doFinally { hideLoadingEvent.call() }
            .subscribeWithCallbacks(
                onSuccess = { brandSelectedEvent.call() },
                onAppError = { e -> if (e is AppError.ServerError) errorMessageEvent.send(e.message) },
                onError = { Timber.d(it); errorEvent.call() }
            )
            .addTo(disposables)
    }

    fun onPostalCodeSearch(view: View) {
        val pc = postalCode.get()
        // A null or empty postal code sends no lookup.
        if (pc.isNullOrEmpty()) return
        millRepository.lookupPostalCode(pc)
            .observeOnMainObservable()
            .subscribeBy(
                onError = { Timber.d(it) },
                onSuccess = { resp ->
                    resp.results().firstOrNull()?.let {
                        // Only the first match is used. `address1` joins city and town with no
                        // separator, and lookup errors are only logged.
                        prefecture.set(it.prefectureName())
                        address1.set(it.cityName() + it.townName())
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * Every text field must be non-null, because `!!` throws before the request. On failure the
     * loading indicator is hidden right away. On success it stays shown until `subscribeMessages`
     * finishes, so the view sees one continuous loading state for both calls.
     */
    fun onRegister(view: View) {
        repository.signUp(
            lastName.get()!!,
            firstName.get()!!,
            lastNameKana.get()!!,
            firstNameKana.get()!!,
            mode.code,
            selectedOption,
            postalCode.get()!!,
            prefecture.get()!!,
            address1.get()!!,
            address2.get()!!,
            phoneNumber.get()!!,
            registerEmail.get()!!,
            registerPassword.get()!!,
            mailMagazineEnabled.get(),
            mailMagazineChecked.get(),
            checkedBrandIds
        )
            .observeOnMainObservable()
            .doOnSubscribe { showLoadingEvent.call() }
            .subscribeWithCallbacks(
                onSuccess = { resp ->
                    trackingRepository.trackSignUp(
                        resp, mailMagazineChecked.get(), checkedBrandIds,
                        firstName.get()!!, lastName.get()!!, registerEmail.get()!!,
                        mode, selectedOption, prefecture.get()!!
                    )
                    subscribeMessages()
                },
                onAppError = { e ->
                    hideLoadingEvent.call()
                    if (e is AppError.ServerError) errorMessageEvent.send(e.message)
                },
                onError = {
                    hideLoadingEvent.call()
                    Timber.d(it)
                    errorEvent.call()
                }
            )
            .addTo(disposables)
    }

    /**
     * A key that is missing leaves its field null. `confirmPassword`, the brand choice and `mode`
     * are not restored, so they come back as their defaults.
     */
    fun restoreState(savedInstanceState: Bundle) {
        registerEmail.set(savedInstanceState.getString("registerEmailText"))
        lastName.set(savedInstanceState.getString("lastNameText"))
        firstName.set(savedInstanceState.getString("firstNameText"))
        lastNameKana.set(savedInstanceState.getString("lastNameKanaText"))
        firstNameKana.set(savedInstanceState.getString("firstNameKanaText"))
        postalCode.set(savedInstanceState.getString("postalCodeText"))
        prefecture.set(savedInstanceState.getString("prefectureText"))
        address1.set(savedInstanceState.getString("address1Text"))
        address2.set(savedInstanceState.getString("address2Text"))
        phoneNumber.set(savedInstanceState.getString("phoneNumberText"))
        registerPassword.set(savedInstanceState.getString("registerPasswordText"))
    }

    /**
     * Fields that are null are skipped, and on restore they come back as null.
     */
    fun saveState(outState: Bundle) {
        registerEmail.get()?.let { outState.putString("registerEmailText", it) }
        lastName.get()?.let { outState.putString("lastNameText", it) }
        firstName.get()?.let { outState.putString("firstNameText", it) }
        lastNameKana.get()?.let { outState.putString("lastNameKanaText", it) }
        firstNameKana.get()?.let { outState.putString("firstNameKanaText", it) }
        postalCode.get()?.let { outState.putString("postalCodeText", it) }
        prefecture.get()?.let { outState.putString("prefectureText", it) }
        address1.get()?.let { outState.putString("address1Text", it) }
        address2.get()?.let { outState.putString("address2Text", it) }
        phoneNumber.get()?.let { outState.putString("phoneNumberText", it) }
        registerPassword.get()?.let { outState.putString("registerPasswordText", it) }
    }

    // Returns the text and clears the error when valid; otherwise shows errorId and returns null
    fun validateInput(
        text: ObservableField<String>,
        errorText: ObservableField<Int?>,
        valid: (String) -> Boolean = FieldValidators.name(),
        errorId: Int = R.string.error_input
    ): String? = text.get()?.takeIf(valid)?.also {
        // A null field fails the same way as an invalid one. `run { null }` makes the elvis branch
        // return null after it has set `errorId`.
        errorText.set(null)
    } ?: errorText.set(errorId).run { null }

    /**
     * Throws away unconfirmed toggles by rebuilding each flag from `checkedBrandIds`. For example,
     * with ["a"] confirmed and "b" tapped but not confirmed, "b" goes back to false.
     */
    fun syncCheckedItems() {
        brandItems.forEachIndexed { idx, item ->
            brandItems[idx] = item.copy(following = item.mailMagazineCode in checkedBrandIds)
        }
    }

    // Every field is validated so that all error messages are shown at once
    fun isFormValid(): Boolean = listOf(
        validateInput(lastName, lastNameErrorId),
        validateInput(firstName, firstNameErrorId),
        validateInput(lastNameKana, lastNameKanaErrorId, FieldValidators.kana()),
        validateInput(firstNameKana, firstNameKanaErrorId, FieldValidators.kana()),
        validateInput(postalCode, postalCodeErrorId, FieldValidators.postalCode()),
        validateInput(prefecture, prefectureErrorId),
        validateInput(address1, address1ErrorId, FieldValidators.address()),
        validateInput(address2, address2ErrorId, FieldValidators.address()),
        validateInput(phoneNumber, phoneErrorId, FieldValidators.phone()),
        validateInput(registerPassword, registerPasswordErrorId, FieldValidators.password()),
        validateInput(confirmPassword, confirmPasswordErrorId, confirmPasswordValidator)
    ).contains(null).not()

    /**
     * Passes the screen type and class name straight to the tracker, with no state of its own.
     */
    fun trackScreen(type: ScreenName, screenClass: String) {
        trackingRepository.trackEventParam(type, screenClass)
    }

    /**
     * Runs only after a successful sign-up. Its `doFinally` hides the loading that `onRegister`
     * showed, and on completion `retryEvent` fires.
     */
    private fun subscribeMessages() {
        messageRepository.syncReadStatus()
            .observeOnMainCompletable()
            .doFinally { hideLoadingEvent.call() }
            .subscribeBy(
                onError = { Timber.d(it); errorEvent.call() },
                onComplete = { retryEvent.call() }
            )
            .addTo(disposables)
    }
}
