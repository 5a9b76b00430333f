/*
 * Wraps an optional coordinate id that Gson writes as coordinate_id. equals and hashCode compare
 * only that id, so two instances with null ids count as equal and hash to 0.
 */
package jp.draneno.app.data.api.request

import com.google.gson.annotations.SerializedName

class CoordinateQuery(@SerializedName("coordinate_id") private val coordinateId: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoordinateQuery) return false

        if (coordinateId != other.coordinateId) return false

        return true
    }

    override fun hashCode(): Int {
        return coordinateId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CoordinateQuery(id=$coordinateId)"
    }
}
