/*
 * Sets the refresh spinner state from a bound boolean.
 */
package app.binding.adapter

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun SwipeRefreshLayout.setRefreshing(refreshing: Boolean) {
    isRefreshing = refreshing
}
