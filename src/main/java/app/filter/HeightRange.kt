/*
 * Height bands for a search filter, each pairing a lower code and an upper maxCode string with a
 * nominal centimetre value and a label resource; each entry holds its own observable selection
 * flag.
 */
package app.filter

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import com.pal.shopapp.R

enum class HeightRange(
    val code: String?,
    val maxCode: String?,
    val heightCm: Int?,
    private val labelRes: Int,
    private var extra: ObservableBoolean = ObservableBoolean()
) : FilterOption {

    /**
     * All-null codes and height mark the no-limit choice.
     */
    TALL_NO_LIMIT(code = null, maxCode = null, heightCm = null, labelRes = R.string.search_tall_no_limit),

    /**
     * Each maxCode equals the next entry's code, e.g. TALL_95 ends at 96 where TALL_100 starts, so
     * the bands are contiguous with no gaps.
     */
    TALL_95(code = "0", maxCode = "96", heightCm = 95, labelRes = R.string.search_tall_95),

    TALL_100("96", "106", 100, R.string.search_tall_100),

    TALL_110("106", "116", 110, R.string.search_tall_110),

    TALL_120("116", "126", 120, R.string.search_tall_120),

    TALL_130("126", "136", 130, R.string.search_tall_130),

    TALL_140("136", "146", 140, R.string.search_tall_140),

    TALL_150("146", "153", 150, R.string.search_tall_150),

    TALL_155("153", "158", 155, R.string.search_tall_155),

    TALL_160("158", "163", 160, R.string.search_tall_160),

    TALL_165("163", "168", 165, R.string.search_tall_165),

    TALL_170("168", "173", 170, R.string.search_tall_170),

    TALL_175("173", "178", 175, R.string.search_tall_175),

    TALL_180("178", "185", 180, R.string.search_tall_180),

    /**
     * Open-ended top band: maxCode is the largest Int written as a string.
     */
    TALL_185("185", Int.MAX_VALUE.toString(), 185, R.string.search_tall_185);

    @get:StringRes
    override val labelResId: Int get() = labelRes

    override val selectedState: ObservableBoolean get() = extra
}
