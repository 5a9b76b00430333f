/*
 * Binds a PageSelectedListener to ViewPager and ViewPager2 by wrapping it in each pager's own
 * change listener, which forwards only the selected position. The add functions stack a new
 * wrapper on each call and never remove one. setOnPageSelected keeps at most one wrapper per
 * ViewPager: it remembers the wrapper in a weak map, so the next call can find it and detach it.
 */
package app.binding.adapter

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import java.util.WeakHashMap

/**
 * Weak keys let a discarded pager and its wrapper be collected without an explicit removal.
 */
private val selectedListeners = WeakHashMap<ViewPager, ViewPager.OnPageChangeListener>()

private fun PageSelectedListener.asPageChangeListener() = object : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        this@asPageChangeListener.onPageSelected(position)
    }
}

/** Adds the listener to those the pager already has. */
fun addViewPagerListener(viewPager: ViewPager, listener: PageSelectedListener?) {
    listener ?: return
    viewPager.addOnPageChangeListener(listener.asPageChangeListener())
}

fun addViewPagerListener(viewPager: ViewPager2, listener: PageSelectedListener?) {
    listener ?: return
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            listener.onPageSelected(position)
        }
    })
}

/** Replaces the listener set by an earlier call; null removes it. */
fun setOnPageSelected(viewPager: ViewPager, listener: PageSelectedListener?) {
    // The old wrapper is removed before the null check, so passing null still detaches it.
    selectedListeners.remove(viewPager)?.let { viewPager.removeOnPageChangeListener(it) }
    listener ?: return
    val pageChangeListener = listener.asPageChangeListener()
    selectedListeners[viewPager] = pageChangeListener
    viewPager.addOnPageChangeListener(pageChangeListener)
}

fun setOnPageSelectedListener(viewPager: ViewPager, listener: PageSelectedListener?) =
    setOnPageSelected(viewPager, listener)
