/*
 * Color choices for a product filter: UNSPECIFIED plus fifteen colors. Each color carries a
 * two-digit code, three drawable IDs for the plain, selected and checked icons, and a label
 * string. Selection is tracked per constant in an ObservableBoolean that is exposed through
 * FilterOption, so generic filter UI can toggle it. getLabel turns a constant into display text
 * and yields null for UNSPECIFIED, so callers can tell that no color is chosen.
 */
package app.filter

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.pal.shopapp.R

enum class ColorFilter(
    private val filterName: String?,
    val code: String?,
    @DrawableRes val iconRes: Int,
    @DrawableRes val selectedIconRes: Int,
    @DrawableRes val checkedIconRes: Int,
    @StringRes private val labelRes: Int,
    private val selected: ObservableBoolean = ObservableBoolean(false)
) : FilterOption {
    /**
     * Has no code and no filterName, so it places no color restriction.
     */
    UNSPECIFIED(
        filterName = null,
        code = null,
        iconRes = 2131230880,
        selectedIconRes = 2131230906,
        checkedIconRes = 2131230907,
        labelRes = R.string.unspecified
    ),
    COLOR_WHITE(
        filterName = "ホワイト系",
        code = "01",
        iconRes = 2131230890,
        selectedIconRes = 2131230920,
        checkedIconRes = 2131230921,
        labelRes = R.string.search_color_white
    ),
    COLOR_BLACK(
        filterName = "ブラック系",
        code = "02",
        iconRes = 2131230877,
        selectedIconRes = 2131230894,
        checkedIconRes = 2131230895,
        labelRes = R.string.search_color_black
    ),
    COLOR_GRAY(
        filterName = "グレー系",
        code = "03",
        iconRes = 2131230882,
        selectedIconRes = 2131230902,
        checkedIconRes = 2131230903,
        labelRes = R.string.search_color_gray
    ),
    COLOR_BROWN(
        filterName = "ブラウン系",
        code = "04",
        iconRes = 2131230879,
        selectedIconRes = 2131230898,
        checkedIconRes = 2131230899,
        labelRes = R.string.search_color_brown
    ),
    COLOR_BEIGE(
        filterName = "ベージュ系",
        code = "05",
        iconRes = 2131230876,
        selectedIconRes = 2131230892,
        checkedIconRes = 2131230893,
        labelRes = R.string.search_color_beige
    ),
    COLOR_GREEN(
        filterName = "グリーン系",
        code = "06",
        iconRes = 2131230883,
        selectedIconRes = 2131230904,
        checkedIconRes = 2131230905,
        labelRes = R.string.search_color_green
    ),
    COLOR_BLUE(
        filterName = "ブルー系",
        code = "07",
        iconRes = 2131230878,
        selectedIconRes = 2131230896,
        checkedIconRes = 2131230897,
        labelRes = R.string.search_color_blue
    ),
    COLOR_PURPLE(
        filterName = "パープル系",
        code = "08",
        iconRes = 2131230887,
        selectedIconRes = 2131230914,
        checkedIconRes = 2131230915,
        labelRes = R.string.search_color_purple
    ),
    COLOR_YELLOW(
        filterName = "イエロー系",
        code = "09",
        iconRes = 2131230891,
        selectedIconRes = 2131230922,
        checkedIconRes = 2131230923,
        labelRes = R.string.search_color_yellow
    ),
    COLOR_PINK(
        filterName = "ピンク系",
        code = "10",
        iconRes = 2131230886,
        selectedIconRes = 2131230912,
        checkedIconRes = 2131230913,
        labelRes = R.string.search_color_pink
    ),
    COLOR_RED(
        filterName = "レッド系",
        code = "11",
        iconRes = 2131230888,
        selectedIconRes = 2131230916,
        checkedIconRes = 2131230917,
        labelRes = R.string.search_color_red
    ),
    COLOR_ORANGE(
        filterName = "オレンジ系",
        code = "12",
        iconRes = 2131230884,
        selectedIconRes = 2131230908,
        checkedIconRes = 2131230909,
        labelRes = R.string.search_color_orange
    ),
    COLOR_SILVER(
        filterName = "シルバー系",
        code = "13",
        iconRes = 2131230889,
        selectedIconRes = 2131230918,
        checkedIconRes = 2131230919,
        labelRes = R.string.search_color_silver
    ),
    COLOR_GOLD(
        filterName = "ゴールド系",
        code = "14",
        iconRes = 2131230881,
        selectedIconRes = 2131230900,
        checkedIconRes = 2131230901,
        labelRes = R.string.search_color_gold
    ),
    COLOR_OTHER(
        filterName = "その他",
        code = "15",
        iconRes = 2131230885,
        selectedIconRes = 2131230910,
        checkedIconRes = 2131230911,
        labelRes = R.string.search_color_other
    );

    /**
     * These two properties map the private constructor values onto the FilterOption contract, so
     * code can read any option's label and selection flag without knowing which enum it has.
     */
    override val labelResId: Int get() = labelRes
    override val selectedState: ObservableBoolean get() = selected

    @Suppress("unused")
    fun getLabel(context: Context) = when(this) {
        // Returns no label here even though labelResId points to R.string.unspecified; reading
        // labelResId directly still yields that text.
        UNSPECIFIED -> null
        else -> context.getString(labelResId)
    }
}
