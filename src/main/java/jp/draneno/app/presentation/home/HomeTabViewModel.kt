/*
 * Holds the home screen's tab state and the UI events for views bound to it. Each tab click
 * handler first records the tab in tabSelection for data binding, then fires that tab's event.
 * Progress, close and refresh are triggered by the remaining methods.
 */
package jp.draneno.app.presentation.home

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.launch.SingleLiveEvent

class HomeTabViewModel : ViewModel() {

    /**
     * Unlike the other events, this is plain MutableLiveData, so it keeps its last value and
     * delivers it to every new observer.
     */
    val refreshEvent = MutableLiveData<Unit>()
    val homeEvent = SingleLiveEvent<Unit>()
    val newsEvent = SingleLiveEvent<Unit>()
    val pinEvent = SingleLiveEvent<Unit>()

    val tabSelection = ObservableField<HomeTab>(HomeTab.HOME)
    val tabIndex = ObservableField<Int>(0)

    val progressState = SingleLiveEvent<Boolean>()
    val closeEvent = SingleLiveEvent<Unit>()

    /**
     * The View parameter exists only so a layout can bind this handler to a click.
     */
    fun onHomeClick(@Suppress("UNUSED_PARAMETER") view: View) {
        tabSelection.set(HomeTab.HOME)
        homeEvent.call()
    }

    fun onNewsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        tabSelection.set(HomeTab.NEWS)
        newsEvent.call()
    }

    fun onPinClick(@Suppress("UNUSED_PARAMETER") view: View) {
        tabSelection.set(HomeTab.PIN)
        pinEvent.call()
    }

    fun hideProgress() {
        progressState.value = false
    }

    fun showProgress() {
        progressState.value = true
    }

    fun triggerClose() {
        closeEvent.call()
    }

    fun triggerRefresh() {
        refreshEvent.value = Unit
    }
}
