/*
 * Gson-mapped staff review entry that turns its nested user, product and attribute data into
 * display strings. The size and shape helpers search userAttributes by slug and return null when
 * no non-empty value is found, so callers can hide those rows. The gender and height helpers
 * always produce text. Each helper reads its template from the string resources of the given
 * Context.
 */
package app.review

import android.content.Context
import app.extension.formatDashDateToDots
import com.pal.shopapp.R
import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("assessments") val assessments: List<Any>,
    @SerializedName("comment") val comment: String,
    @SerializedName("id") val id: Int,
    @SerializedName("label") val label: Label,
    @SerializedName("main_image_url") val mainImageUrl: MainImageUrl,
    @SerializedName("main_product") val mainProduct: MainProduct?,
    @SerializedName("published_at") val publishedAt: String,
    @SerializedName("shop") val shop: Shop,
    @SerializedName("tags") val tags: List<Any>,
    @SerializedName("title") val title: String,
    @SerializedName("user") val user: User,
    @SerializedName("user_attributes") val userAttributes: List<UserAttribute>
) {
    // "<color> | <size>", or empty when either is missing
    val productSummary: String
        get() = if (mainProduct?.size?.name == null || mainProduct.color?.name == null) ""
        else "${mainProduct.color.name.orEmpty()} | ${mainProduct.size.name.orEmpty()}"
    val formattedPublishedAt: String get() = publishedAt.formatDashDateToDots()
    /**
     * Joins the name with its kana reading, e.g. name "A" and nameKana "B" yield "A(B)".
     */
    val userLabel: String get() = "${user.name}(${user.nameKana})"

    /**
     * Takes the first attribute with slug "bottoms_size"; no match, a null value or "" gives null,
     * otherwise a value such as "76" is filled into the bottoms template.
     */
    fun formatBottomsSize(context: Context) = userAttributes.firstOrNull { it.userAttributeType.slug == "bottoms_size" }?.userAttributeValue?.value.takeUnless { it.isNullOrEmpty() }?.let { bottomsSize ->
        String.format(
            context.getString(R.string.product_staff_format_bottoms),
            bottomsSize
        )
    }

    fun formatShoesSize(context: Context) = userAttributes.firstOrNull { it.userAttributeType.slug == "shoes_size" }?.userAttributeValue?.value.takeUnless { it.isNullOrEmpty() }?.let { bottomsSize ->
        String.format(
            context.getString(R.string.product_staff_format_shoes),
            bottomsSize
        )
    }

    fun formatTopsSize(context: Context) = userAttributes.firstOrNull { it.userAttributeType.slug == "tops_size" }?.userAttributeValue?.value.takeUnless { it.isNullOrEmpty() }?.let { bottomsSize ->
        String.format(
            context.getString(R.string.product_staff_format_tops),
            bottomsSize
        )
    }

    /**
     * Same lookup as the size helpers, but keyed on slug "shape" and filled into the style
     * template.
     */
    fun formatShape(context: Context) = userAttributes.firstOrNull { it.userAttributeType.slug == "shape" }?.userAttributeValue?.value.takeUnless { it.isNullOrEmpty() }?.let { bottomsSize ->
        String.format(
            context.getString(R.string.product_staff_format_style),
            bottomsSize
        )
    }

    fun formatGender(context: Context) = String.format(
        context.getString(R.string.product_staff_format_gender),
        user.genderName
    )

    /**
     * Height is passed as an Int, so the template's placeholder must accept an integer argument.
     */
    fun formatHeight(context: Context) = String.format(
        context.getString(R.string.product_staff_format_height),
        user.height
    )
}
