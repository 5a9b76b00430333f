package app.extension

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * [AppBarLayout.OnOffsetChangedListener] which allows easily checking the current state of
 * the AppBarLayout.
 */
abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts IDLE, so a first offset in mid-range reports nothing, while a first offset of 0
     * reports EXPANDED.
     */
    private var state = AppBarState.IDLE

    /**
     * onStateChanged fires only when the state changes. Zero is checked first, so with a
     * totalScrollRange of 0 the bar counts as expanded.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        state = when {
            verticalOffset == 0 -> {
                if (state != AppBarState.EXPANDED) {
                    onStateChanged(AppBarState.EXPANDED)
                }
                AppBarState.EXPANDED
            }
            // verticalOffset goes negative as the bar scrolls away, hence abs.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> {
                if (state != AppBarState.COLLAPSED) {
                    onStateChanged(AppBarState.COLLAPSED)
                }
                AppBarState.COLLAPSED
            }
            else -> {
                if (state != AppBarState.IDLE) {
                    onStateChanged(AppBarState.IDLE)
                }
                AppBarState.IDLE
            }
        }
    }

    /**
     * This method is called when [AppBarLayout] changes its state.
     * @param state current state of [AppBarLayout]
     */
    abstract fun onStateChanged(state: AppBarState)

    enum class AppBarState {
        EXPANDED, COLLAPSED, IDLE
    }
}
