/*
 * Holds a product id that Gson maps to product_id. It starts as null when constructed. equals and
 * hashCode compare only that id, and a null id hashes to 0.
 */
package jp.draneno.app.data.api.request

import com.google.gson.annotations.SerializedName

class ProductQuery {
    @SerializedName("product_id")
    private var productId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductQuery) return false

        if (productId != other.productId) return false

        return true
    }

    override fun hashCode(): Int {
        return productId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ProductQuery(id=$productId)"
    }

}
