/*
 * Base view model for paged blog lists. The first page arrives through the PagedViewModel load and
 * refresh path into onPageLoaded, and later pages come through loadNext into handlePage. Both end
 * in appendPage, the one place that grows items and updates offset, pagingCount and hasMore. reset
 * returns the paging fields to their start values, and the loading flag keeps loadIfNeeded from
 * starting a second request while one is in flight.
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
import app.model.BlogData
import app.model.BlogResponse
import app.model.Meta

abstract class C21BlogLoadableViewModel<T> : PagedViewModel<BlogResponse>(), LifecycleObserver {

  val items = ObservableArrayList<BlogData>()

  /**
   * Grows by pageSize for each appended page; readable from outside but only set here.
   */
  var offset: Int = 0
    private set

  protected var hasMore: Boolean = false

  private var loading = false

  private var pagingMeta: Meta? = null

  val pagingCount = ObservableInt(0)

  /**
   * -1 means no message; any other value is passed to ScreenState.MessageState when the first page
   * is empty.
   */
  open val startIndex: Int = -1

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  open fun onCreate() {
    refresh()
  }

  override fun load() {
    reset()
    super.load()
  }

  /**
   * Also clears items and sets pageSize to 30 before delegating, so each later page adds 30 to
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

  override fun onError(throwable: Throwable) {
    // 個別のエラー処理は行わない
  }

  override fun onPageLoaded(item: BlogResponse) {
    // The empty state is set before the emptiness check, so an empty first page still updates the
    // screen state; meta!! is reached only for a non-empty page.
    updateEmptyState(item.blogs)

    if (item.blogs.isNullOrEmpty()) return

    val meta = item.meta!!
    appendPage(meta, item.blogs)
  }

  /**
   * list!! throws on null. Example: with totalItems 75 and itemCount 0 after updatePaging, the
   * first page of 30 gives pagingCount 75 and hasMore false (30 < 75).
   */
  protected fun appendPage(meta: Meta, list: kotlin.collections.List<BlogData>?) {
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
    // Skips while a request is outstanding or once hasMore is true.
    if (loading) return
    if (hasMore) return

    loadNext()
  }

  /**
   * doFinally clears loading after either success or error. Errors are only logged, and the
   * subscription is tied to disposables.
   */
  open fun loadNext() {
    loading = true
    getSource().observeOnMainObservable()
                .doFinally { loading = false }
        .subscribeBy({ Timber.d(it) }, { handlePage(it!!) })
        .addTo(disposables)
  }

  /**
   * A non-null but empty list still reaches appendPage, and the screen state is not touched here.
   */
  open fun handlePage(item: BlogResponse) {
    if (item.blogs != null) {
      val meta = item.meta!!
      appendPage(meta, item.blogs)
    }
  }

  open fun updateEmptyState(data: kotlin.collections.List<BlogData>?) {
    if (startIndex != -1 && data.isNullOrEmpty()) {
      state.set(ScreenState.MessageState(startIndex))
    } else {
      state.set(ScreenState.Empty())
    }
  }
}
