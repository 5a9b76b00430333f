package base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.extension.applySchedulers
import com.pal.shopapp.R
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.draneno.app.presentation.common.widget.ScreenState

/**
 * Base of the screens that load one result with executeGetItem: refresh shows the loading state,
 * hands the result to onPageResult, and on failure shows an error whose retry refreshes again.
 */
abstract class BaseViewModel<T : Any> : ViewModel() {

    private val viewState = MutableLiveData<ScreenState>(ScreenState.Idle())

    private val disposables = CompositeDisposable()

    fun viewState(): MutableLiveData<ScreenState> = viewState

    fun disposables(): CompositeDisposable = disposables

    /** The message shown by the error state. */
    open fun errorMessage(): Int = R.string.error_network

    abstract fun executeGetItem(): Single<T>

    abstract fun onPageResult(result: T)

    open fun refresh() {
        viewState.value = ScreenState.Loading()
        executeGetItem()
            .applySchedulers()
            .subscribeBy(onError = { onError(it) }, onSuccess = { onPageResult(it) })
            .addTo(disposables)
    }

    open fun onError(it: Throwable) {
        viewState.value = ScreenState.Error(errorMessage()) { refresh() }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
