/*
 * Transaction lifecycle: begin, then commit, then release.
 */
package app.persistence

interface Transaction {
    fun begin()

    fun commit()

    fun release()
}
