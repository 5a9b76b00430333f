/*
 * Wraps an optional brand id that Gson serializes under brand_id. Equality and hashing depend only
 * on that id, so two queries with null ids are equal and hash to 0.
 */
package jp.draneno.app.data.api.request

import com.google.gson.annotations.SerializedName

class BrandQuery(@SerializedName("brand_id") private val brandId: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandQuery) return false

        if (brandId != other.brandId) return false

        return true
    }

    override fun hashCode(): Int {
        return brandId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BrandQuery(id=$brandId)"
    }


}
