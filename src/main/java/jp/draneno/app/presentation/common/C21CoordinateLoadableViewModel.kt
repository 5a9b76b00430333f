/*
 * Base view model for paged coordinate lists, with the same paging flow as the blog variants but
 * over Coordinate responses. The first page reaches onPageLoaded through the PagedViewModel load
 * and refresh path, and further pages reach handlePage through loadNext. Both funnel into
 * appendPage, which extends items and updates offset, pagingCount and hasMore. reset clears that
 * state, and the loading flag prevents overlapping requests from loadIfNeeded.
 */
package jp.draneno.app.presentation.common

import androidx.databinding.ObservableArrayList
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.callback.PagedViewModel
import app.extension.observeOnMainObservable
import jp.draneno.app.presentation.common.widget.ScreenState
import app.model.Coordinate
import app.model.CoordinateData
import app.model.Meta

abstract class C21CoordinateLoadableViewModel<T> : PagedViewModel<Coordinate>(), LifecycleObserver {

  val items = ObservableArrayList<CoordinateData>()

  /**
   * Increases by pageSize per appended page; only this class writes it.
   */
  var offset: Int = 0
    private set

  protected var hasMore: Boolean = false

  private var loading = false

  private var pagingMeta: Meta? = null

  val pagingCount = ObservableInt(0)

  /**
   * -1 means no message; otherwise the value feeds ScreenState.MessageState when the first page is
   * empty.
   */
  open val startIndex: Int = -1

  /**
   * Refreshes once the owner's lifecycle reaches ON_CREATE, so the owner only needs to register
   * this observer.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  open fun onCreate() {
    refresh()
  }

  override fun load() {
    reset()
    super.load()
  }

  /**
   * Clears items and sets pageSize to 30 before delegating; each later page therefore adds 30 to
   * offset.
   */
  override fun refresh() {
    reset()
    items.clear()
    offset = 0
    pageSize = 30
    pageIndex = 0
    itemCount = 0
    super.refresh()
  }

  // 個別のエラー処理は行わない
  override fun onError(throwable: Throwable) {}

  override fun onPageLoaded(item: Coordinate) {
    // The empty state is set before returning on an empty page, and meta!! is evaluated only when
    // coordinates are present.
    updateEmptyState(item.coordinates)

    if (item.coordinates.isNullOrEmpty()) return

    val meta = item.meta!!
    appendPage(meta, item.coordinates)
  }

  /**
   * list!! throws on null. With totalItems 50 and itemCount 0 after updatePaging, a first page of
   * 30 sets pagingCount 50 and hasMore false (30 < 50).
   */
  protected fun appendPage(meta: Meta, list: kotlin.collections.List<CoordinateData>?) {
    updatePaging(meta, list)

    offset += pageSize
    items.addAll(list!!)
    pagingMeta = meta
    pagingCount.set(meta.totalItems!! - itemCount)

    hasMore = items.size + itemCount >= meta.totalItems
  }

  private fun reset() {
    pagingCount.set(0)
    offset = 0
    pageIndex = 0
    itemCount = 0
    pagingMeta = null
    loading = false
    hasMore = false
  }

  fun loadIfNeeded() {
    // Does nothing while a request is in flight or once hasMore is true.
    if (loading) return
    if (hasMore) return

    loadNext()
  }

  open fun loadNext() {
    // doFinally resets loading whether the request succeeds or fails; failures are only logged.
    loading = true
    getSource().observeOnMainObservable()
                .doFinally { loading = false }
        .subscribeBy({ Timber.d(it) }, { handlePage(it!!) })
        .addTo(disposables)
  }

  /**
   * An empty but non-null list still goes to appendPage, and the screen state is left unchanged.
   */
  open fun handlePage(item: Coordinate) {
    if (item.coordinates != null) {
      val meta = item.meta!!
      appendPage(meta, item.coordinates)
    }
  }

  /**
   * Non-empty data, or a startIndex of -1, sets ScreenState.Empty.
   */
  open fun updateEmptyState(data: kotlin.collections.List<CoordinateData>?) {
    if (startIndex != -1 && data.isNullOrEmpty()) {
      state.set(ScreenState.MessageState(startIndex))
    } else {
      state.set(ScreenState.Empty())
    }
  }
}
