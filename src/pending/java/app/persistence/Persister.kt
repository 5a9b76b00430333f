/*
 * Reads typed records through a contract, filtered by column, operator and value triples, with
 * optional ordering.
 */
package app.persistence

interface Persister {
    fun <T : Persistable> read(
        contract: Contract<T>,
        query: List<Triple<String, FilterOperator, String>>,
        order: String? = null,
    ): List<T>

    fun count(persistable: Persistable): Int
}
