/*
 * Extensions tying an AppBarLayout to other views: page events from a ViewPager re-expand the bar
 * and hide two fabs, and offset changes become collapse and expand callbacks through
 * AppBarStateListener.
 */
@file:JvmName("AppBarKt")

package app.extension

import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.extension.AppBarStateListener.AppBarState

@JvmName("setupAppBar")
fun AppBarLayout.bindFabsToPager(
        pager: ViewPager?,
        fab1: FloatingActionButton,
        fab2: FloatingActionButton) {
    // A null pager attaches nothing, so the call does nothing.
    pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            // Expands the bar with animation on every page selection, so a page does not open
            // under a bar that the previous page collapsed.
            setExpanded(true, true)
        }

        override fun onPageScrollStateChanged(state: Int) {
            // 1 is dragging, so both fabs hide then; the page selected next shows the ones its tab
            // needs. Settling (2) and idle (0) leave them as they are.
            if (state == 1) {
                fab1.hide()
                fab2.hide()
            }
        }

    })
}

fun AppBarLayout.setCollapseExpandCallbacks(onCollapsed: () -> Unit,
                                            onExpanded: () -> Unit) {
    addOnOffsetChangedListener(object : AppBarStateListener() {
        override fun onStateChanged(state: AppBarState) {
            // IDLE, which lies between the two ends, reaches neither callback; each callback fires
            // once on entering its state, not on every offset change.
            when(state) {
                AppBarState.COLLAPSED -> onCollapsed()
                AppBarState.EXPANDED -> onExpanded()
                else -> Unit
            }
        }
    })
}
