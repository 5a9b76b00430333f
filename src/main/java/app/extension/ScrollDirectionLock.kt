/*
 * Cancels RecyclerView drags that move mostly across the list's single scroll axis. As an item
 * touch listener, it records where the active pointer went down and, on each move before dragging
 * starts, the x and y distance from that point. It never intercepts. As a scroll listener, it
 * checks those distances when the state goes from idle to dragging. It must be added as both
 * listener types on the same RecyclerView, or the deltas stay 0 and nothing is stopped.
 */
package app.extension

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Stops a drag that moves more across than along the layout manager's only scroll direction.
 */
internal class ScrollDirectionLock : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
  /**
   * Mirrors the last state passed to onScrollStateChanged.
   */
  private var scrollState: Int = 0
  /**
   * -1 means no pointer yet; findPointerIndex then returns a negative index and moves are ignored.
   */
  private var activePointerId: Int = -1
  private var downX: Int = 0
  private var downY: Int = 0
  private var deltaX: Int = 0
  private var deltaY: Int = 0

  override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
    when (e.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        activePointerId = e.getPointerId(0)
        // Adding 0.5 before truncating rounds non-negative coordinates to the nearest pixel.
        downX = (e.x + 0.5f).toInt()
        downY = (e.y + 0.5f).toInt()
      }
      // A newly added pointer takes over tracking and resets the origin.
      MotionEvent.ACTION_POINTER_DOWN -> {
        val actionIndex = e.actionIndex
        activePointerId = e.getPointerId(actionIndex)
        downX = (e.getX(actionIndex) + 0.5f).toInt()
        downY = (e.getY(actionIndex) + 0.5f).toInt()
      }
      MotionEvent.ACTION_MOVE -> {
        val index = e.findPointerIndex(activePointerId)
        if (index < 0) return false
        // Once dragging, the deltas stay frozen at their pre-drag values.
        if (RecyclerView.SCROLL_STATE_DRAGGING == scrollState) return false

        val x = (e.getX(index) + 0.5f).toInt()
        val y = (e.getY(index) + 0.5f).toInt()
        deltaX = x - downX
        deltaY = y - downY
      }
    }
    // Always false, so the RecyclerView handles every touch itself.
    return false
  }

  override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

  override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    val oldState = scrollState
    scrollState = newState

    // Only idle to dragging is checked; a touch that starts dragging during settling is not.
    if (oldState == RecyclerView.SCROLL_STATE_IDLE &&
        newState == RecyclerView.SCROLL_STATE_DRAGGING) {
      val layoutManager = recyclerView.layoutManager
      if (layoutManager != null) {
        val canScrollHorizontal = layoutManager.canScrollHorizontally()
        val canScrollVertical = layoutManager.canScrollVertically()

        // Acts only when exactly one axis scrolls. Example: vertical-only list with deltaX 30 and
        // deltaY 10 calls stopScroll.
        if (canScrollHorizontal != canScrollVertical) {
          // Equal distances on both axes do not stop the scroll.
          if ((canScrollHorizontal && Math.abs(deltaY) > Math.abs(deltaX)) ||
              (canScrollVertical && Math.abs(deltaX) > Math.abs(deltaY))) {
            recyclerView.stopScroll()
          }
        }
      }
    }
  }
}
