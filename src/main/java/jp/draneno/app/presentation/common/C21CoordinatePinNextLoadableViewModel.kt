/*
 * Keeps a paged, data-bound list of CoordinateData that grows as more pages are requested. Pages
 * arrive through onPageLoaded after load or refresh, and through fetchNextPage, which subscribes
 * to getSource on the main thread and passes each result to applyResult. Both paths end in
 * appendPage, which grows items and recomputes remaining and allLoaded. requestNextPage checks the
 * loading and allLoaded flags before fetching, and reset, load and refresh clear those flags. Once
 * the object is registered as a lifecycle observer, ON_CREATE triggers a refresh.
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

abstract class C21CoordinatePinNextLoadableViewModel<T>() : PagedViewModel<Coordinate>(), LifecycleObserver {

    private val remaining = ObservableInt(0)
    var loadedCount = 0
        private set
    open val errorCode = -1
    private var loading = false
    private var allLoaded = false
    private var meta: Meta? = null
    val items = ObservableArrayList<CoordinateData>()

    private fun reset() {
        remaining.set(0)
        loadedCount = 0
        itemCount = 0
        pageIndex = 0
        meta = null
        loading = false
        allLoaded = false
    }

    /**
     * Must run after updatePaging, because remaining and allLoaded read the itemCount it leaves.
     * For example, with totalItems 100 and itemCount 30, remaining becomes 70, and allLoaded holds
     * only once items.size reaches 70. loadedCount grows by pageSize whatever the page's length,
     * and the !! on newItems or totalItems throws when either is null.
     */
    protected fun appendPage(meta: Meta, newItems: List<CoordinateData>?) {
        updatePaging(meta, newItems)
        loadedCount += pageSize
        items += newItems!!
        this.meta = meta
        remaining.set(meta.totalItems!! - itemCount)
        allLoaded = items.size + itemCount >= meta.totalItems
    }

    /**
     * errorCode stays -1 unless a subclass overrides it, so by default this always posts Empty.
     * With an override, a null or empty page shows MessageState with that code, while a non-empty
     * page still shows Empty.
     */
    open fun postState(items: List<CoordinateData>?) {
        if (errorCode != -1 && (items == null || items.isEmpty())) {
            state.set(ScreenState.MessageState(errorCode))
        } else {
            state.set(ScreenState.Empty())
        }
    }

    override fun onPageLoaded(item: Coordinate) {
        postState(item.coordinates)
        // Empty pages update state but are not appended, and a non-empty page with a null meta
        // throws.
        item.coordinates?.let { items ->
            if (items.isNotEmpty()) {
                appendPage(item.meta!!, items)
            }
        }
    }

    /**
     * 次ページ読み込み
     * */
    fun requestNextPage() {
        if (!loading && !allLoaded) {
            fetchNextPage()
        }
    }

    /**
     * loading is set before subscribing and cleared in doFinally on success, error or disposal,
     * which lets requestNextPage refuse overlapping fetches. Errors are only logged, and the
     * subscription is tied to disposables.
     */
    open fun fetchNextPage() {
        loading = true
        getSource()
                    .observeOnMainObservable()
                    .doFinally { loading = false }
            .subscribeBy({ Timber.d(it) }, { data ->
                    applyResult(data)
                })
            .addTo(disposables)
    }

    override fun load() {
        reset()
        super.load()
    }

    /**
     * Unlike load, refresh also empties items and sets pageSize back to 30 before the base refresh
     * runs.
     */
    override fun refresh() {
        reset()
        items.clear()
        pageSize = 30
        loadedCount = 0
        pageIndex = 0
        itemCount = 0
        super.refresh()
    }

    /**
     * Unlike onPageLoaded, this path appends even an empty list and leaves state unchanged.
     */
    open fun applyResult(item: Coordinate) {
        item.coordinates?.let { appendPage(item.meta!!, it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
        refresh()
    }
}
