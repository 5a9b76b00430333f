/*
 * Stock filter with two options: in stock coded "1" and all with a null code.
 */
package app.filter

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.pal.shopapp.R

enum class StockFilter(
    val code: String?,
    private val labelRes: Int,
    private var extra: ObservableBoolean = ObservableBoolean()
) : FilterOption {
    IN_STOCK(code = "1", R.string.inventory_in_stock),
    ALL(code = null, R.string.inventory_all);

    @get:StringRes
    override val labelResId: Int get() = labelRes

    override val selectedState: ObservableBoolean get() = extra

    /**
     * Returns null for ALL, so only the in-stock option yields label text.
     */
    fun getLabel(c: Context) = when(this) {
        ALL -> null
        else -> c.getString(labelResId)
    }
}
