/*
 * Holds the follow kinds that Gson serializes under kinds. Equality and hashing use the list's own
 * equals and hashCode, which compare elements in order, so the same kinds in a different order are
 * unequal.
 */
package jp.draneno.app.data.api.request

import com.google.gson.annotations.SerializedName

class FollowQuery(@SerializedName("kinds") private val kinds: List<String>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowQuery) return false

        if (kinds != other.kinds) return false

        return true
    }

    override fun hashCode(): Int {
        return kinds.hashCode()
    }

    override fun toString(): String {
        return "FollowQuery(kinds=$kinds)"
    }
}
