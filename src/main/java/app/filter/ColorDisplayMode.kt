/*
 * Two color display choices, each pairing a query key with a label string and its own selection
 * flag; ALL carries a null key and REPRESENTATIVE a non-null one.
 */
package app.filter

import android.content.Context
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.pal.shopapp.R

enum class ColorDisplayMode(
    val key: String?,
    @StringRes private val labelRes: Int,
    private val selected: ObservableBoolean = ObservableBoolean(false),
) : FilterOption {

    REPRESENTATIVE(
        key = "att_grp_id",
        labelRes = R.string.display_color_representative
    ),
    ALL(
        key = null,
        labelRes = R.string.display_color_all
    );

    override val labelResId: Int get() = labelRes
    override val selectedState: ObservableBoolean get() = selected

    @Suppress("unused")
    fun getDisplayLabel(context: Context): String = context.getString(labelResId)
}
