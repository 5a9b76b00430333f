/*
 * Base view model that fetches one page from the subclass's getSource Single and hands it to
 * onPageLoaded on the main thread. load and refresh share one loading flag, so a call made while a
 * request is in flight is dropped. load reports progress through loadingState, while refresh
 * drives state. Errors are logged and then passed to onError, which by default shows a retry
 * message that calls refresh. Subscriptions are collected in disposables and cleared in onCleared.
 */
package app.callback

import androidx.annotation.CallSuper
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.log.Logger
import app.model.Meta
import app.extension.observeOnMainObservable
import app.extension.withLoadingFlag
import app.extension.withWidgetState
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import jp.draneno.app.presentation.common.widget.ScreenState

abstract class PagedViewModel<T : Any> : ViewModel() {

  abstract fun getSource(): io.reactivex.rxjava3.core.Single<T>

  private var loading: Boolean = false

  var pageSize: Int = 0

  var pageIndex: Int = 0

  var itemCount: Int = 0

  protected val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

  open val errorMessageRes = com.pal.shopapp.R.string.error_network

  val state = ObservableField<ScreenState>(ScreenState.Empty())
  val loadingState = ObservableBoolean(false)

  override fun onCleared() {
    super.onCleared()
    disposables.clear()
  }

  fun updatePaging(
    meta: Meta,
    additional: List<Any>?
  ) {
    val totalItems = meta.totalItems ?: 0 // 전체 아이템 개수
    // pageSize must be non-zero before this runs, because Int modulo and division by zero throw.
    val remainder = totalItems % pageSize // 나머지 아이템 개수
    val lastPage = totalItems / pageSize // 마지막 페이지 인덱스
    val isLastPage = if (totalItems != 0 && remainder == 0) pageIndex + 1 == lastPage else pageIndex == lastPage // 마지막 페이지 여부
    // With 65 items and pageSize 30, index 2 is the last page and adds 5 minus additional's size.
    // With 60 items, index 1 is last and adds 30 minus the size.
    val itemIncrement =
      if (isLastPage) if (remainder != 0) remainder - additional!!.size else if (totalItems != 0) pageSize - additional!!.size else 0 else pageSize - additional!!.size

    itemCount += itemIncrement
    pageIndex++
  }

  @Synchronized
  @CallSuper
  open fun load() {
    // A request is pending, so this returns at once. doFinally clears the flag after success,
    // error or disposal.
    if (loading) {
      return
    }
    loading = true
    getSource().observeOnMainObservable()
      .withLoadingFlag(loadingState)
      .doFinally { loading = false }
      .subscribeBy(
        onError = {
          Logger.error(it)
          onError(it)
        },
        onSuccess = { onPageLoaded(it) }
      )
      .addTo(disposables)
  }

  @Synchronized
  @CallSuper
  open fun refresh() {
    if (loading) {
      return
    }
    loading = true
    getSource().observeOnMainObservable()
      .withWidgetState(state)
      .doFinally { loading = false }
      .subscribeBy(
        onError = {
          Logger.error(it)
          onError(it)
        },
        onSuccess = { onPageLoaded(it) }
      )
      .addTo(disposables)
  }

  open fun onError(throwable: Throwable) {
    state.set(ScreenState.RetryError(errorMessageRes) { refresh() })
  }

  abstract fun onPageLoaded(item: T)
}
