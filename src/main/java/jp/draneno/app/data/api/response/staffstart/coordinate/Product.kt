/*
 * Gson model of one product attached to a coordinate item, giving its codes, category, colour,
 * size, label, image and product page link.
 */
package jp.draneno.app.data.api.response.staffstart.coordinate

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String, isPublic included, so it holds the raw JSON text rather than a Boolean,
 * and callers must compare that text.
 */
data class Product(
    @SerializedName("base_product_code")
    val baseProductCode: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("category_code")
    val categoryCode: String,
    @SerializedName("cid")
    val cid: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("color_code")
    val colorCode: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("is_public")
    val isPublic: String,
    @SerializedName("jan_code")
    val janCode: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("label_code")
    val labelCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("product_code")
    val productCode: String,
    @SerializedName("product_url")
    val productUrl: String,
    @SerializedName("size")
    val size: String,
    @SerializedName("size_code")
    val sizeCode: String
)
