package jp.draneno.app

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.feed.ScreenType
import jp.draneno.app.Screens.fragment
import jp.draneno.app.presentation.MainActivity
import jp.draneno.app.presentation.home.HomeFragment
import jp.draneno.app.presentation.home.HomeRecommendCoordinateAllActivity
import jp.draneno.app.presentation.home.HomeViewModel
import jp.draneno.app.presentation.walkthrough.WalkthroughActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * A finger swipe, sent through the window as touch events, on a list (RecyclerView) and on a pager (ViewPager): both
 * reach androidx.core's EdgeEffectCompat, so the AndroidX versions in pom.xml must link together. The screen is short,
 * so the four stand-in coordinates of the "see all" list do not fit and the list can move.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h360dp")
class SwipeTest {
    @Before fun setUp() = Screens.start()
    @After fun tearDown() = Screens.stop()

    /** DOWN, ten MOVEs over (dx, dy) pixels and UP from the middle of [view], dispatched through the window. */
    private fun swipe(activity: Activity, view: View, dx: Float, dy: Float) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) = MotionEvent.obtain(down, down + step * 10L, action, x + dx * step / 10, y + dy * step / 10, 0)
            .also { activity.window.decorView.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, step)
        send(MotionEvent.ACTION_UP, 10)
        Screens.settle(5)
    }

    @Test // The recommended coordinates' "see all" list: a swipe up moves it down its rows, a swipe down brings it back and pulls at the top
    fun seeAllListMovesUnderASwipeUpAndDown() {
        Screens.registered()
        val main = Screens.open<MainActivity>(MainActivity.createIntent(Screens.app))
        main.getViewModel<HomeViewModel>(parameters = { parametersOf(ScreenType.HOME) }).actionCallback.onActionWithText("""{"cookie":"ck-1"}""")
        Screens.settle()
        androidx.databinding.DataBindingUtil.getBinding<app.databinding.HomeBinding8>(main.fragment<HomeFragment>().view!!)!!
            .section8.bottomContainer.performClick()
        val screen = Screens.open<HomeRecommendCoordinateAllActivity>(Screens.nextStarted()!!)
        val list = Screens.views<RecyclerView>(screen.window.decorView).first()
        assertEquals(0, list.computeVerticalScrollOffset())
        swipe(screen, list, 0f, -300f)
        assertTrue(list.computeVerticalScrollOffset() > 0)
        swipe(screen, list, 0f, 300f)
        assertEquals(0, list.computeVerticalScrollOffset())
    }

    @Test // The walkthrough a first run opens goes to its next page under a swipe to the left, and back
    fun walkthroughPagerTurnsUnderASwipe() {
        UserPreference.isFirstTime = true
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        Screens.settle()
        val walkthrough = Screens.open<WalkthroughActivity>(Screens.nextStarted()!!)
        val pager = Screens.views<ViewPager>(walkthrough.window.decorView).single()
        assertEquals(0, pager.currentItem)
        swipe(walkthrough, pager, -300f, 0f)
        assertEquals(1, pager.currentItem)
        swipe(walkthrough, pager, 300f, 0f)
        assertEquals(0, pager.currentItem)
    }
}
