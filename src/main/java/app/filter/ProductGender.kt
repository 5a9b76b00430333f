/*
 * Gender filter limited to all, women and men, built like ProductCategory and reusing its label
 * resources for the three choices the two enums share.
 */
package app.filter

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.pal.shopapp.R

enum class ProductGender(
    val value: String?,
    @StringRes private val labelRes: Int,
    private val selected: ObservableBoolean = ObservableBoolean(false),
) : FilterOption {

    UNSPECIFIED(
        value = null,
        labelRes = R.string.product_all,
    ),

    WOMEN(
        value = "WOMEN",
        labelRes = R.string.product_women
    ),

    MEN(
        value = "MEN",
        labelRes = R.string.product_men
    );

    override val labelResId: Int get() = labelRes
    override val selectedState: ObservableBoolean get() = selected

    @Suppress("unused")
    fun getLabel(context: Context) = when(this) {
        // Null for UNSPECIFIED; the other constants resolve their label through the given Context.
        UNSPECIFIED -> null
        else -> context.getString(labelResId)
    }
}
