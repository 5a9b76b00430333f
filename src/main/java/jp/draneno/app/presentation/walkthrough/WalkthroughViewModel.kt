/*
 * Backs the walkthrough pager. It records the current page, exposes a lastPage flag for binding,
 * and turns button clicks into one-shot events for the view. When observing a lifecycle, ON_CREATE
 * triggers a barcode fetch if no pre-member user id is stored. The fetch reports its progress
 * through events as well. Its subscription is held in disposables, which onCleared clears.
 */
package jp.draneno.app.presentation.walkthrough

import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.account.TrackingRepository
import analytics.screen.ScreenName
import app.extension.observeOnMainObservable
import app.launch.SingleLiveEvent
import app.walkthrough.WalkthroughPage
import io.reactivex.rxjava3.kotlin.addTo
import jp.draneno.app.UserPreference
import io.reactivex.rxjava3.disposables.CompositeDisposable
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.pal.shopapp.R

class WalkthroughViewModel(
    private val repository: AccountRepository,
    private val trackingRepository: TrackingRepository
) : ViewModel(), LifecycleObserver {

    /**
     * Clearing this in onCleared disposes any fetch still running, which also fires finishEvents
     * through doFinally.
     */
    private val disposables = CompositeDisposable()

    /**
     * Zero-based index last passed to setPage.
     */
    private var currentPage: Int = 0

    val skipEvents = SingleLiveEvent<Unit>()
    val backEvents = SingleLiveEvent<Unit>()
    val nextEvents = SingleLiveEvent<Unit>()
    val successEvents = SingleLiveEvent<Unit>()
    val finishEvents = SingleLiveEvent<Unit>()
    val errorEvents = SingleLiveEvent<Unit>()
    val savedEvents = SingleLiveEvent<Unit>()

    val pages = WalkthroughPage.values().toList()
    val itemBinding = ItemBinding.of<WalkthroughPage>(27, R.layout.item_walkthrough)
    val lastPage = ObservableBoolean()

    fun onNextClicked(view: View) {
        // Any index below pages.size passes, so the last page still emits nextEvents; the observer
        // decides what that means.
        if (currentPage < pages.size) {
            nextEvents.call()
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun setPage(page: Int) {
        currentPage = page
        // With four pages, setPage(3) sets lastPage to true and setPage(2) sets it to false.
        lastPage.set(page + 1 == pages.size)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // A null id and an empty id both trigger the fetch.
        if (UserPreference.preMemberUserId.isNullOrEmpty()) {
            fetchData()
        }
    }

    fun fetchData() {
        repository.fetchBarcode()
                    .observeOnMainObservable()
                    .doOnSubscribe { successEvents.call() }
                    .doFinally { finishEvents.call() }.subscribeBy({ throwable ->
                    Timber.d(throwable)
                    errorEvents.call()
                }, { barcode ->
                    trackingRepository.trackBarcode(barcode!!)
                    // Emitted once per barcode, after that barcode is handed to trackBarcode.
                    savedEvents.call()
                }).addTo(disposables)
    }

    fun onSkipClicked(view: View) = skipEvents.call()

    fun onBackClicked(view: View) = backEvents.call()

    fun trackScreenView() {
        trackingRepository.trackEventParam(ScreenName.ウォークスルー, "WalkthroughFragment")
    }
}
