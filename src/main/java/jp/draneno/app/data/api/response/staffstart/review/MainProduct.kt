/*
 * Describes the product a review features, as Gson fills it from the main_product object. Only
 * color and size are declared nullable, and Item.productSummary checks both for null before
 * building its text.
 */
package jp.draneno.app.data.api.response.staffstart.review

import com.google.gson.annotations.SerializedName

/**
 * product_id and product_sku_id are Long while the prices are Int; both is_public fields arrive as
 * integers, not booleans.
 */
data class MainProduct(
    @SerializedName("base_product_code")
    val baseProductCode: String,
    @SerializedName("category")
    val category: Category,
    @SerializedName("color")
    val color: Color?,
    @SerializedName("gender")
    val gender: Gender,
    @SerializedName("is_public_product")
    val isPublicProduct: Int,
    @SerializedName("is_public_product_sku")
    val isPublicProductSku: Int,
    @SerializedName("label")
    val label: LabelX,
    @SerializedName("name")
    val name: String,
    @SerializedName("parent_category")
    val parentCategory: ParentCategory,
    @SerializedName("price")
    val price: Int,
    @SerializedName("product_code")
    val productCode: String,
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("product_image_url")
    val productImageUrl: String,
    @SerializedName("product_sku_id")
    val productSkuId: Long,
    @SerializedName("product_url")
    val productUrl: String,
    @SerializedName("selling_price")
    val sellingPrice: Int,
    @SerializedName("size")
    val size: Size?
)
