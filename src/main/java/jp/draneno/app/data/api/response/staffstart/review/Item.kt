/*
 * Wraps one staff review parsed from JSON and turns its raw fields into display text, with nested
 * types carrying the user, shop, product and attribute lists. The getters recompute on each read
 * and cache nothing. The Context methods fill an app string resource with one value. The
 * attribute-based ones return null when the attribute is missing or its name is empty.
 */
package jp.draneno.app.data.api.response.staffstart.review

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.pal.shopapp.R
import app.util.DateFormatter

data class Item(
    @SerializedName("assessments")
    val assessments: List<Assessment?>,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("label")
    val label: Label,
    @SerializedName("main_image_url")
    val mainImageUrl: MainImageUrl,
    @SerializedName("main_product")
    val mainProduct: MainProduct?,
    @SerializedName("published_at")
    val publishedAt: String,
    @SerializedName("shop")
    val shop: Shop,
    @SerializedName("tags")
    val tags: List<Any?>,
    @SerializedName("title")
    val title: String,
    @SerializedName("user")
    val user: User,
    @SerializedName("user_attributes")
    val userAttributes: List<UserAttribute>
) {
    /**
     * Recomputed on every read by passing the raw published_at string to DateFormatter.
     */
    val formattedPublishedAt: String
        get() = DateFormatter.formatDate(publishedAt)

    val productSummary: String
        get() {
            val product = mainProduct
            // Text is built only when the product and both its colour and size are present, giving
            // for example "Navy | M"; any missing part yields an empty string.
            if (product != null && product.color != null && product.size != null) {
                return "${product.color.name} | ${product.size.name}"
            }
            return ""
        }

    fun getStyleText(context: Context): String? {
        // The first attribute whose code is "shape" is used; a missing attribute, value or name
        // gives null, and so does an empty name. The tops, bottoms and shoes methods below use the
        // same lookup with their own key and format string.
        val style = userAttributes.find { it.attribute.code == "shape" }?.value?.name
        return if (style.isNullOrEmpty()) null
        else String.format(context.getString(R.string.product_staff_format_style), style)
    }

    fun getHeightLabel(context: Context): String {
        return String.format(context.getString(R.string.product_staff_format_height), user.height)
    }

    fun getGenderLabel(context: Context): String {
        return String.format(context.getString(R.string.product_staff_format_gender), user.genderName)
    }

    fun getTopsSizeText(context: Context): String? {
        val tops = userAttributes.find { it.attribute.code == "tops_size" }?.value?.name
        return if (tops.isNullOrEmpty()) null
        else String.format(context.getString(R.string.product_staff_format_tops), tops)
    }

    fun getBottomsSizeText(context: Context): String? {
        val bottoms = userAttributes.find { it.attribute.code == "bottoms_size" }?.value?.name
        return if (bottoms.isNullOrEmpty()) null
        else String.format(context.getString(R.string.product_staff_format_bottoms), bottoms)
    }

    fun getShoesSizeText(context: Context): String? {
        val shoes = userAttributes.find { it.attribute.code == "shoes_size" }?.value?.name
        return if (shoes.isNullOrEmpty()) null
        else String.format(context.getString(R.string.product_staff_format_shoes), shoes)
    }

    /**
     * A user with name N and kana K shows as "N(K)", with no space between.
     */
    val userDisplayName: String
        get() = "${user.name}(${user.nameKana})"
}
