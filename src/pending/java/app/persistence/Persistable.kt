/*
 * Base for stored records: each one names its contract and version and carries a column map.
 */
package app.persistence

abstract class Persistable {
    abstract val contract: Contract<*>
    abstract val version: Int
    abstract val extraValues: Map<String, Any>

    /**
     * Starts at -1 until a row id is assigned.
     */
    var rowId: Long = -1
    val values = mutableMapOf<String, Any>()
}
