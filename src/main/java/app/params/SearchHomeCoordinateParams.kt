/*
 * Serializable pairing of a product category with an optional brand id, compared by value as a
 * data class.
 */
package app.params

import app.filter.ProductCategory
import java.io.Serializable

data class SearchHomeCoordinateParams(val product: ProductCategory, val brandId: String?) :
        Serializable {
    override fun toString(): String {
        return "SearchHomeCoordinateParams(product=$product, brandId=$brandId)"
    }
}
