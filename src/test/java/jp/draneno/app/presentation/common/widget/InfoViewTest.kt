/*
 * Drives one InfoView through the ScreenState variants in a single sequence and checks that each
 * showState call replaces whatever the previous state inflated. Loading, RetryError and
 * MessageState each leave content in the view. Empty and Content leave it with no children, even
 * right after Loading.
 */
package jp.draneno.app.presentation.common.widget

import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.pal.shopapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InfoViewTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun eachStateReplacesThePreviousOneAndRetryCallsBack() {
        val view = InfoView(context)
        var retries = 0

        view.showState(ScreenState.Loading())
        assertEquals(1, view.childCount)

        // The lambda only counts calls, so retries shows how many times the Retry button reached
        // this callback.
        view.showState(ScreenState.RetryError(R.string.error_network) { retries++ })
        assertEquals(1, view.childCount)
        assertEquals(context.getString(R.string.error_network), view.findViewById<TextView>(R.id.error).text.toString())
        view.findViewById<Button>(R.id.retry).performClick()
        assertEquals(1, retries)

        view.showState(ScreenState.MessageState(R.string.error_network))
        assertNotNull(view.findViewById<TextView>(R.id.empty))

        view.showState(ScreenState.Empty())
        assertEquals(0, view.childCount)
        view.showState(ScreenState.Loading())
        // Content is set after Loading, so the check covers clearing a view that held a child, not
        // only one that was already empty.
        view.showState(ScreenState.Content())
        assertTrue(view.childCount == 0)
    }
}
