/*
 * Sort-order options, each with an optional two-digit string code and a label resource, plus a
 * helper that builds the list offered for selection.
 */
package app.filter

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.pal.shopapp.R

enum class SortOrder(
    val code: String?,
    private val labelRes: Int,
    private var extra: ObservableBoolean = ObservableBoolean()
) : FilterOption {
    /**
     * KEYWORD and RECOMMEND both have null codes, so the code alone cannot tell them apart.
     */
    KEYWORD(code = null, labelRes = R.string.order_keyword),
    NEW(code = "01", labelRes = R.string.order_new),
    POPULAR(code = "05", labelRes = R.string.order_popular),
    RECOMMEND(code = null, labelRes = R.string.order_recommend),
    LOW_TO_HIGH(code = "02", labelRes = R.string.order_low_to_high_price),
    HIGH_TO_LOW(code = "03", labelRes = R.string.order_high_to_low_price),
    CUT_OFF_RATE(code = "04", labelRes = R.string.order_descending_percent_off),
    FAVORITE(code = "07", labelRes = R.string.order_favorite),
    REVIEW(code = "06", labelRes = R.string.order_review);

    @get:StringRes
    override val labelResId: Int get() = labelRes

    override val selectedState: ObservableBoolean get() = extra

    fun getLabel(c: Context) = c.getString(labelResId)

    companion object SortOrderOptions {
        // Copies all nine entries in declaration order, always drops KEYWORD, and drops RECOMMEND
        // for brand search: 8 options normally, 7 for brands. The returned list is fresh and
        // mutable.
        fun listOptions(isBrandSearch: Boolean): List<SortOrder> =
            SortOrder.values().toMutableList().also {
                it.remove(KEYWORD)
                if (isBrandSearch)
                    it.remove(RECOMMEND)
            }
    }
}
