/*
 * Checks paging in NextLoadableViewModel through a small subclass whose page source is a fixed
 * list. The io scheduler is replaced by trampoline, so loads run on the calling thread. idle then
 * runs what they post to the main looper, so each step is finished before the next call. One test
 * pages through five items and stops at the total; the other fails a refresh and retries from the
 * error state.
 */
package jp.draneno.app.presentation.common

import android.os.Looper
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import jp.draneno.app.presentation.common.widget.ScreenState
import jp.lanteno.rising.sdk.model.MetaData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NextLoadableViewModelTest {

    /** Serves pages of two from a list of five, or fails while failing is set. */
    private class Pages(private val all: List<Int>) : NextLoadableViewModel<Int>() {
        var requests = 0
        var failing = false
        override val emptyMessageResId = com.pal.shopapp.R.string.error_network
        override fun executeGetItem(): Single<Pair<MetaData, List<Int>>> {
            requests++
            if (failing) return Single.error(IllegalStateException("offline"))
            // Each page starts where items ends, so five items load as [1, 2], [3, 4] and [5]. The
            // MetaData total is the size of the whole list.
            val page = all.drop(items.size).take(2)
            return Single.just(MetaData("s", all.size) to page)
        }
    }

    @Before fun trampoline() { RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() } }
    @After fun reset() { RxJavaPlugins.reset() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun pagesLoadUntilTheTotalIsReachedAndThenStop() {
        val model = Pages(listOf(1, 2, 3, 4, 5))
        model.refresh(); idle()
        model.loadNextIfNeeded(); idle()
        model.loadNextIfNeeded(); idle()
        model.loadNextIfNeeded(); idle()

        assertEquals(listOf(1, 2, 3, 4, 5), model.items.toList())
        // Four calls make three requests. After the refresh and two loads all five items are in,
        // so the last loadNextIfNeeded sends none.
        assertEquals(3, model.requests)
        assertTrue(model.viewState().value is ScreenState.Content)
    }

    @Test
    fun aFailedRefreshShowsAnErrorWhoseRetryLoadsAgain() {
        val model = Pages(listOf(1))
        model.failing = true
        model.refresh(); idle()
        // The cast fails the test if the state is anything other than Error.
        val error = model.viewState().value as ScreenState.Error

        model.failing = false
        // The flag is cleared before onRetry, so the retried request returns the one-item page.
        error.onRetry(); idle()

        assertEquals(listOf(1), model.items.toList())
    }
}
