/*
 * Describes the parameters for a banner query, built from a product group and an optional brand.
 * Equality and hashing use only those two values.
 */
package app.params

import app.filter.ProductGroup
import app.model.BrandData

class BannerParams(val productType: ProductGroup, private val brand: BrandData?) {
    val fixedCode: String
        get() = "00"
    /**
     * Gives "10" when there is no brand and "20" when there is one.
     */
    val bannerType: String
        get() = if (brand == null) "10" else "20"
    /**
     * Gives "all" when there is no brand.
     */
    val brandName: String
        get() = brand?.id ?: "all"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerParams) return false

        if (productType != other.productType) return false
        if (brand != other.brand) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productType.hashCode()
        // A null brand adds 0 to the hash, so the hash is consistent with equals.
        result = 31 * result + (brand?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BannerParams(productType=$productType, brand=$brand)"
    }


}
