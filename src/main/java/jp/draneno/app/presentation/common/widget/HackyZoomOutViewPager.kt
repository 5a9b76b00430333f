/*
 * A ViewPager whose touch interception returns false, instead of throwing IllegalArgumentException
 * or ArrayIndexOutOfBoundsException from the base class, which leaves the event to the children.
 * Constructing it with a null context throws.
 */
package jp.draneno.app.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class HackyZoomOutViewPager(context: Context?, attrs: AttributeSet?) : ViewPager(context!!, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            return false // Do nothing
        } catch (e: ArrayIndexOutOfBoundsException) {
            return false // Do nothing
        }
    }
}
