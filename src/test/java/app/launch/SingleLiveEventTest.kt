/*
 * Checks three kinds of SingleLiveEvent delivery. send hands a value at once to current observers
 * and never to observers added later. post goes through the main looper and loses neither of two
 * back-to-back values. reset fires the event once an inactive observer becomes active.
 */
package app.launch

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SingleLiveEventTest {

    private class Owner : LifecycleOwner {
        /**
         * The registry starts INITIALIZED, so each test sets the state that makes its observer
         * active or inactive.
         */
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun eachValueIsDeliveredOnceAndNotReplayedToANewObserver() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String?>()
        event.observe(owner) { first.add(it) }

        event.send("a")
        val second = mutableListOf<String?>()
        event.observe(owner) { second.add(it) }

        assertEquals(listOf("a"), first)
        assertEquals(emptyList<String?>(), second)
    }

    @Test
    fun twoPostsInARowBothArrive() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val event = SingleLiveEvent<String>()
        val got = mutableListOf<String?>()
        event.observe(owner) { got.add(it) }

        event.post("shop"); event.post("brand")
        // Posted values wait on the main looper until idled; LiveData.postValue keeps only the
        // last pending value, so both arriving shows each post is queued separately.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("shop", "brand"), got)
    }

    @Test
    fun aResetFiresTheEventOnceWhenTheObserverStarts() {
        // CREATED is below STARTED, so the observer is registered but inactive when reset is
        // called.
        val owner = Owner().apply { registry.currentState = Lifecycle.State.CREATED }
        val event = SingleLiveEvent<Unit>()
        var calls = 0
        event.observe(owner) { calls++ }

        event.reset()
        // Moving to RESUMED makes the observer active, and the event fired by reset reaches it
        // now, exactly once.
        owner.registry.currentState = Lifecycle.State.RESUMED

        assertEquals(1, calls)
    }
}
