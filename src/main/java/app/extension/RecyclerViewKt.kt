/*
 * RecyclerView setup helpers: one installs a ScrollDirectionLock, and the others set a grid or
 * linear layout manager and attach a load-more scroll listener built from that same manager, so
 * the listener gets the manager actually in use.
 */
package app.extension

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.GridLoadMoreListener
import app.callback.LinearLoadMoreListener

fun RecyclerView.setupDefaults() {
    ScrollDirectionLock().let { scrollDirectionLock ->
        addOnItemTouchListener(scrollDirectionLock)
        // The same instance is registered for touch events and for scroll events.
        addOnScrollListener(scrollDirectionLock)
    }
}

fun RecyclerView.setupGridWithLoadMore(spanCount: Int, listener: () -> Unit) {
    val gridLayoutManager = GridLayoutManager(context, spanCount)

    layoutManager = gridLayoutManager

    addOnScrollListener(GridLoadMoreListener(gridLayoutManager, listener))
}

fun RecyclerView.setupLinearWithLoadMore(listener: () -> Unit) {
    val linearLayoutManager = LinearLayoutManager(context)

    layoutManager = linearLayoutManager

    addOnScrollListener(LinearLoadMoreListener(linearLayoutManager, listener))
}
