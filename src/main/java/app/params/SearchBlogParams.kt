/*
 * Mutable, serializable blog search filter holding a brand id and a height range that may never be
 * set; equality, hashing and printing treat an unset height as its own state instead of reading
 * it.
 */
package app.params

import app.filter.HeightRange
import java.io.Serializable

class SearchBlogParams : Serializable {
    var brandId: String? = null
    /**
     * equals, hashCode and toString check whether height is initialised before reading it.
     */
    private lateinit var height: HeightRange

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchBlogParams) return false

        if (brandId != other.brandId) return false
        // A height set on exactly one side makes the two unequal.
        if (this::height.isInitialized != other::height.isInitialized) return false
        // Height is compared by reference, not by equals.
        if (this::height.isInitialized && height !== other.height) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for a null brandId.
        var result = brandId.hashCode()
        result = 31 * result + (if (::height.isInitialized) height.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        return "SearchBlogParams(brandId=$brandId, height=${if (::height.isInitialized) height else null})"
    }
}
