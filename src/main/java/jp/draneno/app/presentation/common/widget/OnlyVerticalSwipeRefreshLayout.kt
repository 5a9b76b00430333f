package jp.draneno.app.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * A SwipeRefreshLayout that reacts to vertical pulls only: once a drag turns out mostly
 * horizontal (a pager or horizontal list inside), it is left to the child until the finger lifts.
 */
class OnlyVerticalSwipeRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var horizontalDrag = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                horizontalDrag = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (horizontalDrag) return false
                val dx = abs(ev.x - downX)
                if (dx > touchSlop && dx > abs(ev.y - downY)) {
                    horizontalDrag = true
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
