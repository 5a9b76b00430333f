/*
 * Bridges nested scrolling in both directions: scroll events from a scrolling descendant go to
 * this layout's own behaviors and, through childHelper, to any nested-scrolling parent above it.
 * Pre-scroll and fling go to the outer parent first, and post-scroll goes to the own behaviors
 * first. The consumed amounts are added up, so the descendant sees the total. The
 * NestedScrollingChild methods only delegate to childHelper, which keeps the outer parent for each
 * scroll type from start to stop.
 */
package jp.draneno.app.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

/**
 * A CoordinatorLayout that is also a nested-scrolling child: scrolling inside it is passed on to
 * an outer nested-scrolling parent (an outer CoordinatorLayout or NestedScrollView) as well as to
 * its own behaviors, so nested coordinator screens collapse their outer app bar too.
 */
class NestedCoordinatorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), NestedScrollingChild {

    /**
     * Keeps the outer parent found by startNestedScroll until stopNestedScroll. It is declared
     * before the init block so that the overridden setter called there finds it already created.
     */
    private val childHelper = NestedScrollingChildHelper(this)

    init {
        isNestedScrollingEnabled = true
    }

    /**
     * Both results are computed before they are combined, so the outer parent is started even when
     * the own behaviors accept, and the reverse. Writing the two calls into a single || would skip
     * the second call.
     */
    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        val outer = childHelper.startNestedScroll(nestedScrollAxes, type)
        val own = super.onStartNestedScroll(child, target, nestedScrollAxes, type)
        return outer || own
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // The outer parent consumes first; the own behaviors get the rest.
        val outerConsumed = IntArray(2)
        // Example: dy is 30 and the outer parent takes 10. The own behaviors then see 20 and take
        // 15, so the child is told 25 were consumed and scrolls by 5.
        childHelper.dispatchNestedPreScroll(dx, dy, outerConsumed, null, type)
        val ownConsumed = IntArray(2)
        super.onNestedPreScroll(target, dx - outerConsumed[0], dy - outerConsumed[1], ownConsumed, type)
        consumed[0] = outerConsumed[0] + ownConsumed[0]
        consumed[1] = outerConsumed[1] + ownConsumed[1]
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray
    ) {
        // consumed may already hold amounts on entry, so the own behaviors' share is the
        // difference between before and after the call to super.
        val beforeX = consumed[0]
        val beforeY = consumed[1]
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        val ownX = consumed[0] - beforeX
        val ownY = consumed[1] - beforeY
        // The outer parent receives what the own behaviors took as consumed. Example: dyConsumed 0
        // and dyUnconsumed 40, with the behaviors taking 25, give the parent 25 consumed and 15
        // unconsumed.
        childHelper.dispatchNestedScroll(
            dxConsumed + ownX, dyConsumed + ownY, dxUnconsumed - ownX, dyUnconsumed - ownY, null, type
        )
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        // The own behaviors stop first, and then the outer nested scroll of this type ends.
        super.onStopNestedScroll(target, type)
        childHelper.stopNestedScroll(type)
    }

    /**
     * If the outer parent takes the pre-fling, the own behaviors are not asked.
     */
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean =
        dispatchNestedPreFling(velocityX, velocityY) || super.onNestedPreFling(target, velocityX, velocityY)

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        dispatchNestedFling(velocityX, velocityY, consumed) || super.onNestedFling(target, velocityX, velocityY, consumed)

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes)

    override fun stopNestedScroll() = childHelper.stopNestedScroll()

    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent()

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)
}
