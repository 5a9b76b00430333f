/*
 * Wraps a Persister in one transaction. Construction begins it, commitTransaction commits it, and
 * close releases it whether or not a commit happened. Reads and counts are delegated unchanged.
 */
package app.persistence

import java.io.Closeable

class TransactionalPersister(
    private val persister: Persister,
    private val transactional: Transaction,
) : Closeable, Persister by persister {
    init {
        transactional.begin()
    }

    fun commitTransaction() {
        transactional.commit()
    }

    override fun close() {
        transactional.release()
    }
}
