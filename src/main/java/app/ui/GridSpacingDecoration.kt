/*
 * Pads grid cells horizontally by column position: outer edges get 8dp and inner gaps 4dp,
 * converted to pixels with the screen density.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val lp = view.layoutParams as? GridLayoutManager.LayoutParams
        val gridManager = parent.layoutManager as? GridLayoutManager

        // Without grid layout params or a grid manager, the defaults treat the cell as spanning
        // both of two columns, so both of its edges count as outer.
        val spanIndex = lp?.spanIndex ?: 0
        val spanSize = lp?.spanSize ?: 2
        val spanCount = gridManager?.spanCount ?: 2

        val isLeftColumn = spanIndex == 0
        val isRightColumn = spanIndex + spanSize == spanCount

        val lr = 8f
        val small = 4f

        val density = view.context.resources.displayMetrics.density
        // At density 2.0, 8dp becomes 16px and 4dp becomes 8px.
        val paddingLargePx = (lr * density).toInt()
        val paddingSmallPx = (small * density).toInt()

        // With two columns, spanIndex 0 and size 1 gives left 8dp and right 4dp, while spanIndex 1
        // and size 1 gives left 4dp and right 8dp.
        val left = when {
            isLeftColumn -> paddingLargePx
            isRightColumn && spanSize == 2 -> 0
            else -> paddingSmallPx
        }

        val right = when {
            isRightColumn -> paddingLargePx
            isLeftColumn && spanSize == 2 -> 0
            else -> paddingSmallPx
        }

        view.setPadding(left, view.paddingTop, right, view.paddingBottom)
    }

}
