/*
 * Lower price bounds offered for selection, from no limit up to 50000, each with a label and a
 * selection flag exposed through DisplayOption. Constants are declared in ascending order, so
 * index and value rise together.
 */
package app.filter

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.pal.shopapp.R

enum class PriceLowerLimit(
    val value: Int,
    @StringRes override val labelRes: Int,
    private val selected: ObservableBoolean = ObservableBoolean(false)
) : DisplayOption {
    /**
     * Holds 0 as its value, but valueOrNull reports null for it.
     */
    UNSPECIFIED(value = 0, labelRes = R.string.search_lower_no_limit),
    LOWER_3000(value = 3000, labelRes = R.string.search_lower_3000),
    LOWER_5000(value = 5000, labelRes = R.string.search_lower_5000),
    LOWER_10000(value = 10000, labelRes = R.string.search_lower_10000),
    LOWER_15000(value = 15000, labelRes = R.string.search_lower_15000),
    LOWER_20000(value = 20000, labelRes = R.string.search_lower_20000),
    LOWER_30000(value = 30000, labelRes = R.string.search_lower_30000),
    LOWER_40000(value = 40000, labelRes = R.string.search_lower_40000),
    LOWER_50000(value = 50000, labelRes = R.string.search_lower_50000);

    /**
     * Null for UNSPECIFIED so that callers can omit the bound; any other constant returns its
     * value, for example 3000 for LOWER_3000.
     */
    val valueOrNull: Int? get() = when(this) {
        UNSPECIFIED -> null
        else -> value
    }
    override val extra: ObservableBoolean get() = selected

    companion object {
        /**
         * Equals the constant's ordinal: UNSPECIFIED is 0 and LOWER_5000 is 2. Reordering the
         * constants changes these indexes.
         */
        fun indexOf(lowerType: PriceLowerLimit): Int = values().indexOf(lowerType)
    }
}
