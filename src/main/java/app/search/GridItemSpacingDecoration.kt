/*
 * Gives each grid cell horizontal padding based on where it sits in its row. Outer sides get the
 * wider edge gap and inner sides get the narrower gap, both converted from dp using the screen
 * density. When the layout params or the layout manager are not the grid kind, the cell is treated
 * as a full-width item in a two-span grid.
 */
package app.search

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridItemSpacingDecoration(withEdge: Boolean = true) : RecyclerView.ItemDecoration() {
    private val edgeDp: Int = if (withEdge) 8 else 0
    private val innerDp: Int = if (withEdge) 4 else 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutParams = view.layoutParams as? GridLayoutManager.LayoutParams
        val manager = parent.layoutManager as? GridLayoutManager
        val spanIndex = layoutParams?.spanIndex ?: 0
        val spanSize = layoutParams?.spanSize ?: 2
        val spanCount = manager?.spanCount ?: 2
        val isFirst = spanIndex == 0
        val isLast = (spanIndex + spanSize) == spanCount

        val density = view.context.resources.displayMetrics.density
        val edgePx = edgeDp * density
        val innerPx = innerDp * density

        // Example with spanCount 2 and density 2: the cell at span 0 with size 1 gets start 16px
        // and end 8px, and the cell at span 1 gets start 8px and end 16px. A size-2 cell at span 2
        // of 4 gets start 0 and end 16px. With withEdge false, every side gets 0.
        val start = when {
            isFirst -> edgePx
            isLast && spanSize == 2 -> 0f
            else -> innerPx
        }
        val end = when {
            isLast -> edgePx
            isFirst && spanSize == 2 -> 0f
            else -> innerPx
        }

        view.setPadding(start.toInt(), view.paddingTop, end.toInt(), view.paddingBottom)
    }
}
