/*
 * Each page keeps only resource ids and resolves them when given a Context, so the enum itself
 * holds no Context or loaded resources.
 */
package app.walkthrough

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.pal.shopapp.R

/** The walkthrough's pages, in the order the pager shows them. */
enum class WalkthroughPage(
    @DrawableRes private val iconRes: Int,
    @StringRes private val titleRes: Int,
    @StringRes private val subtitleRes: Int
) {
    /**
     * All three pages use the same icon; only their titles and subtitles differ.
     */
    ITEMS(R.drawable.apptimize_tab_icon, R.string.walkthrough_items_title, R.string.walkthrough_items_subtitle),
    FOLLOW(R.drawable.apptimize_tab_icon, R.string.walkthrough_follow_title, R.string.walkthrough_follow_subtitle),
    MEMBER(R.drawable.apptimize_tab_icon, R.string.walkthrough_member_title, R.string.walkthrough_member_subtitle);

    fun getIcon(context: Context): Drawable? = ContextCompat.getDrawable(context, iconRes)

    /**
     * Looked up on each call, so the text follows the configuration of the context passed in.
     */
    fun getTitle(context: Context): String = context.getString(titleRes)

    fun getSubtitle(context: Context): String = context.getString(subtitleRes)
}
