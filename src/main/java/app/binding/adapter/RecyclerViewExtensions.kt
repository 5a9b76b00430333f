/*
 * Layout helpers for RecyclerView: one adds a drawable divider between items, the other installs a
 * flexbox layout manager.
 */
package app.binding.adapter

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

fun RecyclerView.addDivider(divider: Drawable) {
    // Orientation 1 is vertical, so the divider is drawn between stacked rows.
    val dividerItemDecoration = DividerItemDecoration(context, 1)
    dividerItemDecoration.setDrawable(divider)
    addItemDecoration(dividerItemDecoration)
}

fun RecyclerView.setFlexLayout(
    flexDirection: Int,
    flexWrap: Int,
) {
    // Replaces any existing layout manager.
    layoutManager = FlexboxLayoutManager(context, flexDirection, flexWrap)
}
