package model

import app.filter.ProductCategory
import app.filter.ProductGender
import app.filter.ProductGroup
import app.params.ProductSearchParams

/**
 * The home feed's product group as the coordinate search's product type (lifestyle is its HOME).
 */
fun ProductSearchParams.toCoordinateCondition(): ProductCategory = when (productType) {
    ProductGroup.WOMEN -> ProductCategory.WOMEN
    ProductGroup.MEN -> ProductCategory.MEN
    ProductGroup.KIDS -> ProductCategory.KIDS
    ProductGroup.LIFESTYLE -> ProductCategory.HOME
    ProductGroup.UNSPECIFIED -> ProductCategory.UNSPECIFIED
}

/**
 * The home feed's product group as the blog search's type, which knows only women and men.
 */
fun ProductSearchParams.toBlogCondition(): ProductGender = when (productType) {
    ProductGroup.WOMEN -> ProductGender.WOMEN
    ProductGroup.MEN -> ProductGender.MEN
    else -> ProductGender.UNSPECIFIED
}
