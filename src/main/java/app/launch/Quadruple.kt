/*
 * Immutable, serializable value holding four values, with equality, hashing and text built from
 * all four fields in order.
 */
package app.launch

import java.io.Serializable

class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Quadruple<*,*,*,*>) return false

        if (this.first != other.first) return false
        if (this.second != other.second) return false
        if (this.third != other.third) return false
        if (this.fourth != other.fourth) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, and each step multiplies by 31, so swapping two fields changes
        // the hash.
        var hashCode = first?.hashCode() ?: 0
        hashCode = 31 * hashCode + (second?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (third?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (fourth?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String = "($first, $second, $third, $fourth)"
}
