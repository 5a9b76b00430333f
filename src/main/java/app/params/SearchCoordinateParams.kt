/*
 * Mutable, serializable coordinate search filter combining product, brand id, main and sub
 * category, and height range. Unlike SearchBlogParams, equals, hashCode and toString read every
 * lateinit field directly, so product, both categories and height must all be assigned first, or
 * these calls throw UninitializedPropertyAccessException.
 */
package app.params

import app.category.MainCategory
import app.category.SubCategory
import app.filter.HeightRange
import app.filter.ProductCategory
import java.io.Serializable

class SearchCoordinateParams : Serializable {
    lateinit var product: ProductCategory
    var brandId: String? = null

    lateinit var mainCategory: MainCategory
    lateinit var subCategory: SubCategory

    lateinit var height: HeightRange

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchCoordinateParams) return false

        // product and height are compared by reference, while brandId and both categories use
        // equals.
        if (product !== other.product) return false
        if (brandId != other.brandId) return false
        if (mainCategory != other.mainCategory) return false
        if (subCategory != other.subCategory) return false
        if (height !== other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = product.hashCode()
        // A null brandId hashes to 0.
        result = 31 * result + brandId.hashCode()
        result = 31 * result + mainCategory.hashCode()
        result = 31 * result + subCategory.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchCoordinateParams(product=$product, brandId=$brandId, mainCategory=$mainCategory, subCategory=$subCategory, height=$height)"
    }
}
