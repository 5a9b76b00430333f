/*
 * Keeps a growing, observable list for paged screens, with a total count. It decides when another
 * page may be requested. The first page goes through onPageResult, which sets the empty or content
 * state, and later pages go through fetchNextPage and appendResult. Both end in applyPage, which
 * appends items and records whether the end is reached. refresh and onCleared reset the paging
 * flags and metadata.
 */
package jp.draneno.app.presentation.common

import androidx.databinding.ObservableArrayList
import timber.log.Timber
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import base.BaseViewModel
import app.extension.applySchedulers
import jp.lanteno.rising.sdk.model.MetaData
import jp.draneno.app.presentation.common.widget.ScreenState as ViewState

abstract class NextLoadableViewModel<T : Any> : BaseViewModel<Pair<MetaData, List<T>>>(), LifecycleObserver {
    val items = ObservableArrayList<T>()
    val totalItems = ObservableInt(0)

    var metaData: MetaData? = null
        private set

    /**
     * Keeps overlapping requests out. It is set before a page is fetched and cleared in doFinally,
     * whether the fetch succeeds or fails.
     */
    private var isLoadingNext = false
    private var isLastPageLoaded = false

    /**
     * -1 turns the empty state off, so an empty first page shows as content.
     */
    open val emptyMessageResId: Int = -1

    open fun notifyEmpty(items: List<T>) {
        if (emptyMessageResId != -1 && items.isEmpty()) {
            viewState().setValue(ViewState.Empty(emptyMessageResId))
        } else {
            viewState().setValue(ViewState.Content())
        }
    }

    /**
     * Scroll callbacks can call this over and over. It does nothing while a page is loading or
     * after the last page has arrived.
     */
    fun loadNextIfNeeded() {
        if (!isLoadingNext && !isLastPageLoaded) {
            fetchNextPage()
        }
    }

    private fun resetLoadingFlag() {
        isLoadingNext = false
    }

    open fun fetchNextPage() {
        isLoadingNext = true
        executeGetItem()
                    .applySchedulers()
                    .doFinally { resetLoadingFlag() }
            .subscribeBy({ throwable -> Timber.d(throwable) }, { result -> appendResult(result) })
            .addTo(disposables())
    }

    open fun appendResult(result: Pair<MetaData, List<T>>) {
        applyPage(result.first, result.second)
    }

    protected fun applyPage(metaData: MetaData, items: List<T>) {
        totalItems.set(metaData.totalItems)
        this.items.addAll(items)

        this.metaData = metaData

        // With a total of 45 and pages of 20, the list holds 20, 40 and then 45 items. Only the
        // third page meets 45 >= 45. A total of 0 marks the first page as last right away.
        isLastPageLoaded = this.items.size >= metaData.totalItems
    }

    protected fun setLastPageLoaded(isLastPageLoaded: Boolean) {
        this.isLastPageLoaded = isLastPageLoaded
    }

    override fun onPageResult(result: Pair<MetaData, List<T>>) {
        notifyEmpty(result.second)
        applyPage(result.first, result.second)
    }

    private fun resetState() {
        totalItems.set(0)
        metaData = null
        isLoadingNext = false
        isLastPageLoaded = false
    }

    /**
     * Items are not cleared here. Only the counters, metadata and flags are reset.
     */
    public override fun onCleared() {
        resetState()
        super.onCleared()
    }

    /**
     * Registered as a lifecycle observer, it loads the first page when the owner is created.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
        refresh()
    }

    override fun refresh() {
        resetState()
        // The list is cleared before the base refresh runs, so the first page replaces the old
        // data instead of being appended to it.
        items.clear()
        super.refresh()
    }
}
