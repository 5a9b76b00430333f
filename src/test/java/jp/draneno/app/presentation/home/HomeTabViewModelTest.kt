/*
 * Checks an ordering rule in HomeTabViewModel: the observers record tabSelection at the moment
 * pinEvent or newsEvent fires. The expected [PIN, NEWS] appears only if each click sets the
 * selection before it sends its event.
 */
package jp.draneno.app.presentation.home

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The HOME tab's NEWS / HOME / PIN switch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeTabViewModelTest {

    @Test
    fun aSubTabClickSelectsTheTabBeforeItsEventReachesTheScreen() {
        val model = HomeTabViewModel()
        val seen = mutableListOf<HomeTab?>()
        // observeForever needs no lifecycle owner. Each observer reads tabSelection during
        // dispatch, not after the click returns.
        model.pinEvent.observeForever { seen += model.tabSelection.get() }
        model.newsEvent.observeForever { seen += model.tabSelection.get() }

        // The click handlers take a View, and a plain View on the application context is enough to
        // call them.
        val view = View(ApplicationProvider.getApplicationContext())
        model.onPinClick(view)
        model.onNewsClick(view)

        assertEquals(listOf(HomeTab.PIN, HomeTab.NEWS), seen)
    }
}
