/*
 * Price-kind filter options with numeric string codes, label resources and a per-entry observable
 * selection flag.
 */
package app.filter

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.pal.shopapp.R

enum class PriceType(
    val code: String?,
    private val labelRes: Int,
    private var extra: ObservableBoolean = ObservableBoolean()
) : FilterOption {
    /**
     * ALL carries a null code, unlike the three concrete kinds coded 1 to 3.
     */
    ALL(code = null, labelRes = R.string.price_all),
    NORMAL(code = "1", labelRes = R.string.price_normal),
    BARGAIN(code = "2", labelRes = R.string.price_bargain),
    TIME_SALE(code = "3", labelRes = R.string.price_time_sale);
    @get:StringRes
    override val labelResId: Int get() = labelRes

    override val selectedState: ObservableBoolean get() = extra

    /**
     * Returns null for ALL, so callers get a String? and no label text for that entry.
     */
    fun getLabel(c: Context) = when (this) {
        ALL -> null
        else -> c.getString(labelResId)
    }
}
