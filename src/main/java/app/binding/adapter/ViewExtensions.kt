/*
 * View visibility helpers: a fade by alpha only, and a plain VISIBLE or GONE switch.
 */
package app.binding.adapter

import android.view.View

fun View.setVisibleAnimated(visible: Boolean?) {
    // Cancelling first lets a new fade start from the current alpha; null counts as visible, and
    // the visibility flag itself never changes.
    animate().cancel()
    if (visible != false) {
        animate().alpha(1f).setDuration(500).start()
    } else {
        animate().alpha(0f).setDuration(500).start()
    }
}

/** VISIBLE when true, GONE otherwise. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
