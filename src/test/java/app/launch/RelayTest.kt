/*
 * Checks that Relay passes each accepted value only to the observers registered at that moment and
 * keeps nothing for observers added later. LiveData, by contrast, hands its latest value to a new
 * active observer. Both owners are already RESUMED, so their observers are active once added and
 * delivery is checked without running the main looper.
 */
package app.launch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A maintenance result opens the maintenance screen from the screens showing, once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RelayTest {

    private class Owner : LifecycleOwner {
        /**
         * Starting in RESUMED makes each observer active as soon as it is added.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun aScreenOpenedLaterIsNotSentAnEarlierResult() {
        val relay = Relay<String>()
        val early = mutableListOf<String?>()
        relay.observe(Owner()) { early.add(it) }
        relay.accept("maintenance")
        val late = mutableListOf<String?>()
        relay.observe(Owner()) { late.add(it) }
        assertEquals(listOf("maintenance"), early)
        assertEquals(emptyList<String?>(), late)
        relay.accept("stopped")
        assertEquals(listOf("maintenance", "stopped"), early)
        assertEquals(listOf("stopped"), late)
    }
}
