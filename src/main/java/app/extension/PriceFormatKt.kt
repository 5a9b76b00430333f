/*
 * Formats price into R.string.price; a null price gives null.
 */
package app.extension

import android.content.Context
import com.pal.shopapp.R

fun formatPrice(price: Int?, context: Context): String? {
    return price?.let { String.format(context.getString(R.string.price), it) }
}
