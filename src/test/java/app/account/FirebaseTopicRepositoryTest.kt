/*
 * Checks FirebaseTopicRepository against RecordingStore, which appends one line per ConfigStore
 * call, so tests can assert both which calls were made and their order.
 */
package app.account

import app.data.ConfigStore
import io.reactivex.rxjava3.core.Completable
import org.junit.Assert.assertEquals
import org.junit.Test

/** Topic subscription after login and device registration, over a recording ConfigStore. */
class FirebaseTopicRepositoryTest {

    private class RecordingStore : ConfigStore {
        val calls = mutableListOf<String>()
        /**
         * fromAction records only when the Completable is subscribed, so a call that is never
         * awaited leaves no line.
         */
        override fun unregister(): Completable = Completable.fromAction { calls += "unregister" }
        override fun unsubscribeTopic(id: String) { calls += "unsubscribe $id" }
        override fun subscribeTopic(id: String) { calls += "subscribe $id" }
        /**
         * Writes the same text as subscribeTopic, so the tests cannot tell which of the two
         * subscribe methods was used.
         */
        override fun subscribeTopicCompletable(id: String): Completable = Completable.fromAction { calls += "subscribe $id" }
    }

    @Test
    fun everyTopicIsSubscribedInOrder() {
        val store = RecordingStore()
        // The two topics must be subscribed in list order, one call each.
        FirebaseTopicRepository(store).subscribeTopics(listOf("brand_b1", "shop_s1")).blockingAwait()
        assertEquals(listOf("subscribe brand_b1", "subscribe shop_s1"), store.calls)
    }

    @Test
    fun loadingTopicsUnregistersTheTokenForRecovery() {
        val store = RecordingStore()
        FirebaseTopicRepository(store).loadTopics().blockingAwait()
        // loadTopics must only unregister, with no subscribe afterwards.
        assertEquals(listOf("unregister"), store.calls)
    }
}
