/*
 * Extension mappings from ProductGroup to ProductGender and ProductCategory; the category mapping
 * covers every entry, while the gender mapping sends KIDS and LIFESTYLE to UNSPECIFIED through its
 * else branch.
 */
package app.filter

fun ProductGroup.toGenderGroup(): ProductGender = when(this) {
    ProductGroup.UNSPECIFIED -> ProductGender.UNSPECIFIED
    ProductGroup.WOMEN -> ProductGender.WOMEN
    ProductGroup.MEN -> ProductGender.MEN
    else -> ProductGender.UNSPECIFIED
}
fun ProductGroup.toProductCategory(): ProductCategory = when(this) {
    ProductGroup.UNSPECIFIED -> ProductCategory.UNSPECIFIED
    ProductGroup.WOMEN -> ProductCategory.WOMEN
    ProductGroup.MEN -> ProductCategory.MEN
    ProductGroup.KIDS -> ProductCategory.KIDS
    ProductGroup.LIFESTYLE -> ProductCategory.HOME
}
