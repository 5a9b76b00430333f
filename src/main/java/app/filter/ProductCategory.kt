/*
 * Product category filter with an all-products choice and four categories. Each constant holds the
 * string value used for filtering, a label and a selection flag. getLabel yields display text for
 * every constant except UNSPECIFIED.
 */
package app.filter

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.pal.shopapp.R

enum class ProductCategory(
    val value: String?,
    @StringRes private val labelRes: Int,
    private val selected: ObservableBoolean = ObservableBoolean(false),
): FilterOption {

    UNSPECIFIED(
        value = null,
        labelRes = R.string.product_all,
    ),

    WOMEN(
        value = "WOMEN",
        labelRes = R.string.product_women,
    ),

    MEN(
        value = "MEN",
        labelRes = R.string.product_men
    ),

    KIDS(
        value = "KIDS",
        labelRes = R.string.product_kids
    ),
    /**
     * Its value is "HOME", while its label comes from R.string.product_lifestyle, so the value
     * string and the label differ.
     */
    HOME(
        value = "HOME",
        labelRes = R.string.product_lifestyle
    );

    override val labelResId: Int get() = labelRes
    override val selectedState: ObservableBoolean get() = selected

    @Suppress("unused")
    fun getLabel(context: Context) = when(this) {
        // Returns null rather than the product_all label, so callers can detect that no category
        // restriction is set.
        UNSPECIFIED -> null
        else -> context.getString(labelResId)
    }
}
