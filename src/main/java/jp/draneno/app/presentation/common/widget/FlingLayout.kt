/*
 * Lets the user drag a single child vertically and fling it away to dismiss it. onLayout records
 * where the child rests, and ViewDragHelper moves report a dismiss progress through
 * positionChangeListener. On release the child either settles back or slides off screen, and
 * dismissListener is told at once. computeScroll drives that animation frame by frame.
 */
package jp.draneno.app.presentation.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import app.dialog.DismissListener
import com.pal.shopapp.R

class FlingLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var dragHelper: ViewDragHelper? = null
    private var dragEnabled = true
    private var dismissEnabled = true
    /**
     * The child's resting position, set on each layout. While it is null, moves report no progress
     * and releases do nothing.
     */
    private var initialLeft: Int? = null
    private var initialTop: Int? = null
    /**
     * How far the child has moved as a fraction of half this layout's height, from 0 to 1. It is
     * cleared on release.
     */
    private var dismissProgress: Float? = null
    /** Fling velocity threshold */
    private val flingVelocityThreshold = 1500

    /** body position have changed listener */
    var positionChangeListener: ((Int, Int, Float) -> Unit)? = null

    /** dismiss event listener */
    var dismissListener: DismissListener? = null

    fun isDragEnabled(): Boolean {
        return dragEnabled
    }

    /** draggable env */
    fun setDragEnabled(dragEnabled: Boolean) {
        this.dragEnabled = dragEnabled
    }

    fun setDismissEnabled(dismissEnabled: Boolean) {
        this.dismissEnabled = dismissEnabled
    }

    init {
        init(context, attrs, 0)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {
        dragHelper = ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return dragEnabled && child.visibility == View.VISIBLE
            }

            override fun getViewVerticalDragRange(child: View): Int {
                // A non-zero range lets the helper count vertical movement when it decides whether
                // to capture a drag.
                return 1
            }

            override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
                super.onViewPositionChanged(changedView, left, top, dx, dy)
                val initialTop = initialTop ?: return
                val amplitude = measuredHeight / 2
                // With a measured height of 1000 the amplitude is 500. A child moved 250 px either
                // way reports 0.5, and 500 px or more reports 1.
                dismissProgress = Math.min(1.0f, Math.abs(top - initialTop).toFloat() / amplitude)
                positionChangeListener?.invoke(top, left, dismissProgress ?: 0f)
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)
                handleRelease(releasedChild, yvel)
            }

            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                // The vertical position is not limited, so the child can be dragged past either
                // edge.
                return top
            }
        })
        if (attrs == null) return
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.FlingLayout, defStyle, 0)

        dragEnabled = array.getBoolean(1, true)
        dismissEnabled = array.getBoolean(0, true)
        array.recycle()
    }

    private fun handleRelease(releasedChild: View, yvel: Float) {
        dismissProgress = null
        val top = initialTop ?: return
        val left = initialLeft ?: return
        // A release slower than 1500 px/s in either direction, or any release with dismissal off,
        // animates the child back to rest.
        if (Math.abs(yvel) < flingVelocityThreshold || !dismissEnabled) {
            dragHelper?.settleCapturedViewAt(left, top)
            invalidate()
            return
        }
        if (!dismissEnabled) {
            return
        }
        // A downward fling moves the child to this layout's bottom edge and an upward fling to
        // just above the top, so the child ends up fully off screen.
        val position = if (yvel > 0) measuredHeight else -releasedChild.measuredHeight
        dragHelper?.smoothSlideViewTo(releasedChild, left, position)
        invalidate()
        // The listener runs as soon as the slide starts, not when it ends.
        dismissListener?.onDismiss()
    }

    override fun computeScroll() {
        super.computeScroll()
        val helper = dragHelper ?: return
        if (helper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount == 0) return
        if (childCount > 1) throw IllegalStateException("child must be single: current child count=" + childCount)
        initialLeft = getChildAt(0)?.left
        initialTop = getChildAt(0)?.top
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper?.shouldInterceptTouchEvent(ev) ?: false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper?.processTouchEvent(event)
        // The event is always consumed so the helper keeps receiving the rest of the gesture.
        return true
    }
}
