/*
 * Groups instance keys under an optional qualifier and copies them into a new ScopeRegistry on
 * request. Equality and hashing depend on the qualifier alone.
 */
package app.module

import app.di.InstanceKey
import app.qualifier.Qualifier
import app.registry.ScopeRegistry

internal class Scope {

    private lateinit var instances: HashSet<InstanceKey<*>>

    private var qualifier: Qualifier? = null

    internal fun newRegistry(): ScopeRegistry {
        val scopeRegistry = ScopeRegistry(qualifier)
        scopeRegistry.instanceKeys().addAll(instances)
        return scopeRegistry
    }

    internal fun getInstances(): HashSet<InstanceKey<*>> {
        return instances
    }

    fun getQualifier(): Qualifier? {
        return qualifier
    }

    /**
     * Two scopes with the same qualifier are equal, whatever keys they hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is Scope || qualifier != other.qualifier) {
            return false
        }
        return true
    }

    /**
     * A null qualifier hashes to 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        return qualifier.hashCode()
    }

    override fun toString(): String {
        return "Scope['${this.qualifier}']"
    }
}
