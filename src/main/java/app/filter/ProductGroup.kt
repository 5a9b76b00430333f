package app.filter

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.pal.shopapp.R

/**
 * code runs "001" to "004", with null for UNSPECIFIED. valueCode is a separate series, "10" to
 * "50", defined in the companion.
 */
enum class ProductGroup(
    val code: String?,
    val valueCode: String,
    private val labelRes: Int,
    private var extra: ObservableBoolean = ObservableBoolean()
) : FilterOption {

    /**
     * This is the only constant with a null code, yet its valueCode is still non-null ("10").
     */
    UNSPECIFIED(code = null, valueCode = CODE_VALUE_UNSPECIFIED, labelRes = R.string.product_all),

    WOMEN(code = "001", valueCode = CODE_VALUE_WOMEN, labelRes = R.string.product_women),

    MEN(code = "002", valueCode = CODE_VALUE_MEN, labelRes = R.string.product_men),

    KIDS(code = "003", valueCode = CODE_VALUE_KIDS, labelRes = R.string.product_kids),

    LIFESTYLE(code = "004", valueCode = CODE_VALUE_LIFESTYLE, labelRes = R.string.product_lifestyle)
    ;

    @get:StringRes
    override val labelResId: Int get() = labelRes

    override val selectedState: ObservableBoolean get() = extra

    fun getLabel(c: Context) = when (this) {
        UNSPECIFIED -> null
        else -> c.getString(labelResId)
    }
}

/**
 * These must stay const. Entries are built before the enum's companion would be initialized, so
 * they live at file level, and only compile-time constants can be inlined into their arguments.
 */
private const val CODE_VALUE_UNSPECIFIED = "10"

private const val CODE_VALUE_WOMEN = "20"

private const val CODE_VALUE_MEN = "30"

private const val CODE_VALUE_KIDS = "40"

private const val CODE_VALUE_LIFESTYLE = "50"
