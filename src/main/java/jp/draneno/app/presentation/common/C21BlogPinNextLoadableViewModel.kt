/*
 * Base view model for paged blog lists in which follow-up pages go through onNextPageLoaded. The
 * first page comes in through the PagedViewModel load and refresh path into onPageLoaded, and the
 * next pages through loadNext. Both paths share appendPage, which alone grows items and moves
 * offset, pagingCount and hasMore. The paging state stays private, and reset restores it before
 * every load or refresh.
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

abstract class C21BlogPinNextLoadableViewModel<T> : PagedViewModel<BlogResponse>(), LifecycleObserver {

  val items = ObservableArrayList<BlogData>()

  var offset: Int = 0
    private set

  private var hasMore: Boolean = false

  private var loading = false

  private var pagingMeta: Meta? = null

  /**
   * Private, so the count computed in appendPage is not visible to views or subclasses.
   */
  private val pagingCount = ObservableInt(0)

  /**
   * -1 disables the message state; any other value becomes ScreenState.MessageState for an empty
   * first page.
   */
  open val startIndex: Int = -1

  private fun reset() {
    pagingCount.set(0)
    offset = 0
    pageIndex = 0
    itemCount = 0
    pagingMeta = null
    loading = false
    hasMore = false
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  open fun onCreate() {
    refresh()
  }

  override fun load() {
    reset()
    super.load()
  }

  /**
   * Clears items and fixes pageSize at 30 before delegating, so offset advances by 30 per page.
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

  override fun onPageLoaded(item: BlogResponse) {
    // Called before the emptiness check so an empty first page still sets the state; meta!!
    // applies only to a non-empty page.
    updateEmptyState(item.blogs)

    if (item.blogs.isNullOrEmpty()) return

    val meta = item.meta!!
    appendPage(meta, item.blogs)
  }

  /**
   * list!! throws on null. With totalItems 40 and itemCount 0 after updatePaging, a first page of
   * 30 gives pagingCount 40, and hasMore stays false until items reaches 40.
   */
  protected fun appendPage(meta: Meta, list: kotlin.collections.List<BlogData>?) {
    updatePaging(meta, list)

    offset += pageSize
    items.addAll(list!!)
    pagingMeta = meta
    pagingCount.set(meta.totalItems!! - itemCount)

    hasMore = items.size + itemCount >= meta.totalItems
  }

  fun loadIfNeeded() {
    // Returns while a request is outstanding or after hasMore has become true.
    if (loading) return
    if (hasMore) return

    loadNext()
  }

  open fun loadNext() {
    // loading is cleared in doFinally on success and on error alike; errors are only logged.
    loading = true
    getSource().observeOnMainObservable()
                .doFinally { loading = false }
        .subscribeBy({ Timber.d(it) }, { onNextPageLoaded(it!!) })
        .addTo(disposables)
  }

  open fun onNextPageLoaded(item: BlogResponse) {
    // meta!! runs before the blogs check, so a response without meta throws even when blogs is
    // null.
    val meta = item.meta!!
    // A page with null blogs is skipped, like a null page in the sibling classes.
    val list = item.blogs ?: return

    appendPage(meta, list)
  }

  /**
   * Any non-empty data, or startIndex left at -1, gives ScreenState.Empty.
   */
  open fun updateEmptyState(data: kotlin.collections.List<BlogData>?) {
    if (startIndex != -1 && data.isNullOrEmpty()) {
      state.set(ScreenState.MessageState(startIndex))
    } else {
      state.set(ScreenState.Empty())
    }
  }
}
