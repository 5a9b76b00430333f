/*
 * Three-way point-support filter, UNSPECIFIED, POINT and NOTPOINT, each holding a string value, a
 * label and a per-constant selection flag.
 */
package app.filter

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.pal.shopapp.R

enum class PointSupportFilter(
    val value: String?,
    @StringRes private val labelRes: Int,
    private val selected: ObservableBoolean = ObservableBoolean(false),
) : FilterOption {

    UNSPECIFIED(
        value = null,
        labelRes = R.string.unspecified
    ),

    POINT(
        value = "true",
        labelRes = R.string.point_support
    ),

    NOTPOINT(
        value = "false",
        labelRes = R.string.not_point_support
    );

    /**
     * Tri-state Boolean form of the choice. Null means no filtering, POINT gives true and NOTPOINT
     * gives false, matching the "true" and "false" strings in value.
     */
    val pointSupport: Boolean? get() = when(this) {
        UNSPECIFIED -> null
        POINT -> true
        NOTPOINT -> false
    }

    override val labelResId: Int get() = labelRes
    override val selectedState: ObservableBoolean get() = selected
}
