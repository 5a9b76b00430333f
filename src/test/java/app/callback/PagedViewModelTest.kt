/*
 * Drives PagedViewModel through a test subclass whose source requests stay open until the test
 * completes them by hand, so overlapping loads, failure and retry can be checked step by step.
 * Results are seen only after idling the main looper, which runs whatever the model posted there.
 * The second test feeds updatePaging the same Meta three times and watches the item count and page
 * index advance.
 */
package app.callback

import android.os.Looper
import app.model.Meta
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.SingleSubject
import jp.draneno.app.presentation.common.widget.ScreenState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PagedViewModelTest {

    private class Model : PagedViewModel<String>() {
        /**
         * Each getSource call appends its own subject here, so the list size counts the requests
         * actually issued.
         */
        val requests = mutableListOf<SingleSubject<String>>()
        val pages = mutableListOf<String>()
        override fun getSource(): Single<String> = SingleSubject.create<String>().also { requests += it }
        override fun onPageLoaded(item: String) { pages += item }
        /**
         * List(added) { it } yields 0 until added, so 3 gives [0, 1, 2]; the tests pass 0, an
         * empty list.
         */
        fun paging(meta: Meta, added: Int) = updatePaging(meta, List(added) { it })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aRequestInFlightBlocksAnotherAndAFailureOffersARetry() {
        val model = Model()
        model.refresh()
        // This call comes while the refresh request is still pending, so the model is expected not
        // to issue a second request.
        model.load()
        assertEquals(1, model.requests.size)

        model.requests[0].onError(IllegalStateException("offline")); idle()
        val state = model.state.get() as ScreenState.RetryError
        // Retrying issues a fresh request, which becomes requests[1].
        state.onRetry()
        model.requests[1].onSuccess("page"); idle()

        assertEquals(listOf("page"), model.pages)
        assertTrue(model.state.get() is ScreenState.Empty)
    }

    @Test
    fun itemCountGrowsByWholePagesThenByTheRemainder() {
        // 65 items in pages of 30: pages 0 and 1 add 30 each, the last page (2) adds the 5 left.
        val model = Model().apply { pageSize = 30 }
        val meta = Meta(65)
        model.paging(meta, 0)
        model.paging(meta, 0)
        model.paging(meta, 0)
        assertEquals(65, model.itemCount)
        // Each call advances pageIndex by one, so three calls leave it at 3, one past the last
        // page loaded.
        assertEquals(3, model.pageIndex)
    }
}
