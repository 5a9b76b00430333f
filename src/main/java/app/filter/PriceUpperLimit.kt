/*
 * Upper price bounds from 3000 to 50000 plus an unbounded choice, each with a label and a
 * selection flag exposed through DisplayOption.
 */
package app.filter

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.pal.shopapp.R

enum class PriceUpperLimit(
    val value: Int,
    @StringRes override val labelRes: Int,
    private val selectedState: ObservableBoolean = ObservableBoolean(false)
) : DisplayOption {

    UPPER_3000(value = 3000, labelRes = R.string.search_upper_3000),
    UPPER_5000(value = 5000, labelRes = R.string.search_upper_5000),
    UPPER_10000(value = 10000, labelRes = R.string.search_upper_10000),
    UPPER_15000(value = 15000, labelRes = R.string.search_upper_15000),
    UPPER_20000(value = 20000, labelRes = R.string.search_upper_20000),
    UPPER_30000(value = 30000, labelRes = R.string.search_upper_30000),
    UPPER_40000(value = 40000, labelRes = R.string.search_upper_40000),
    UPPER_50000(value = 50000, labelRes = R.string.search_upper_50000),
    /**
     * Declared last with Int.MAX_VALUE, so it orders above every real bound, while valueOrNull
     * returns null instead of that number.
     */
    UNSPECIFIED(value = Int.MAX_VALUE, labelRes = R.string.search_upper_no_limit);

    /**
     * Null for UNSPECIFIED; any other constant returns its value, for example 50000 for
     * UPPER_50000.
     */
    val valueOrNull: Int? get() = when(this) {
        UNSPECIFIED -> null
        else -> value
    }
    override val extra: ObservableBoolean get() = selectedState

    companion object {
        /**
         * Ordinal lookup: UPPER_3000 is 0 and UNSPECIFIED is 8. This is the opposite of
         * PriceLowerLimit, where no limit sits at index 0.
         */
        fun indexOf(searchUpperType: PriceUpperLimit): Int = values().indexOf(searchUpperType)
    }
}
