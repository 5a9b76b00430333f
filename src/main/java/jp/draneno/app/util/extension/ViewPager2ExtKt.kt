/*
 * Adds ViewPager2 helpers: a main-thread auto-scroll loop, a translating page transformer, and
 * access to the inner RecyclerView. The tick, the page-change callback and the lifecycle observer
 * share one position counter and one Handler runnable. Because of that, selection, dragging and
 * pause/resume all steer the same loop.
 */
package jp.draneno.app.util.extension

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager2の自動スクロールを開始します。
 * Lifecycleのオブザーバとして動作します
 * 対応状況：ライフサイクル( Pause/ Resume only )
 *
 * @param autoScrollDelay delay
 * @param lifecycleOwner LifecycleOwner
 */
fun ViewPager2.startAutoScroll(
    autoScrollDelay: Long,
    lifecycleOwner: LifecycleOwner
) {
    // 次に表示するページ
    var position = 0
    val handler = Handler(Looper.getMainLooper())
    var isStopByDraging = false
    val runnable: Runnable = object : Runnable {
        override fun run() {
            // A missing adapter or zero items counts as one page, so the modulo below never
            // divides by zero.
            val count = if (adapter?.itemCount == 0) 1 else adapter?.itemCount ?: 1
            // 次の位置
            val nextPosition = position++ % count
            setCurrentItem(nextPosition, true)
            handler.postDelayed(this, autoScrollDelay)
        }
    }

    registerOnPageChangeCallback(
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(selectedPosition: Int) {
                super.onPageSelected(selectedPosition)
                // Any selection, manual or automatic, makes the next tick aim at the page after
                // it.
                position = selectedPosition + 1
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Any non-idle state cancels the pending tick and sets the flag; the next idle
                // state reschedules the tick once, a full delay later.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (isStopByDraging) {
                        handler.postDelayed(runnable, autoScrollDelay)
                        isStopByDraging = false
                    }
                } else {
                    handler.removeCallbacks(runnable)
                    isStopByDraging = true
                }
            }
        }
    )
    lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            handler.removeCallbacks(runnable)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            handler.postDelayed(runnable, autoScrollDelay)
        }
    })
    handler.postDelayed(runnable, autoScrollDelay)
}
/**
 * ページのオフセットを設定する
 *
 * @param offsetPx 左右に残るオフセット位置（dimenリソース）
 * @param pageMarginPx ページ間の距離（dimenリソース）
 */
fun ViewPager2.setPageOffset(offsetPx: Int, pageMarginPx: Int) {
    val offset = context.resources.getDimensionPixelOffset(offsetPx)
    val pageMargin = context.resources.getDimensionPixelOffset(pageMarginPx)
    setPageTransformer { page, position -> transformPage(offset, pageMargin, page, position) }
}

private fun transformPage(offset: Int, pageMargin: Int, page: View, position: Float) {
    // With offset 20 px and margin 10 px, a page at position 1 shifts left by 50 px, while the
    // page at position 0 stays put.
    val offsetPx = (offset * 2 + pageMargin) * position
    page.translationX = -offsetPx
}

/**
 * ViewPager2のRecyclerViewを取得します。
 *
 * @return ViewPager2のRecyclerView
 */
val ViewPager2.recyclerView: RecyclerView
    get() = getChildAt(0) as RecyclerView
