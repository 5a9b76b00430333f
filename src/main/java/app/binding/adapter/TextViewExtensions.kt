/*
 * Binding helpers that format text for TextViews. Each one takes nullable model values, chooses a
 * string resource or format, and writes text, colour, typeface, tint or visibility onto the view.
 * The helpers handle null differently: some leave the view unchanged, some clear it, and some show
 * an empty string. The price helpers parse numeric strings before formatting them into the app's
 * price templates.
 */
package app.binding.adapter

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import app.extension.formatEpochSeconds
import app.model.StaffData
import com.pal.shopapp.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

fun TextView.setSpannedText(value: String?) {
    // Null leaves the current text in place instead of clearing it.
    if (value == null) return
    text = HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

fun TextView.setTextWithNewlines(value: String?) {
    // Turns the two-character sequence backslash-n into a real line break; null clears the text.
    text = value?.replace("\\n", "\n")
}

fun TextView.setRankingStyle(rank: Int?) {
    if (rank == null) return
    // Only ranks 1 to 3 are styled; other ranks, and null, leave the current tint and text colour
    // unchanged.
    when (rank) {
        1 -> {
            backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.ranking_first_icon)
            setTextColor(ContextCompat.getColor(context, R.color.ranking_first_label))
        }
        2 -> {
            backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.ranking_second_icon)
            setTextColor(ContextCompat.getColor(context, R.color.ranking_second_label))
        }
        3 -> {
            backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.ranking_third_icon)
            setTextColor(ContextCompat.getColor(context, R.color.ranking_third_label))
        }
    }
}

fun TextView.setBoldLabel(isBold: Boolean) {
    if (isBold) {
        setTypeface(null, Typeface.BOLD)
        setTextColor(ContextCompat.getColor(context, R.color.black))
    } else {
        setTypeface(null, Typeface.NORMAL)
        setTextColor(ContextCompat.getColor(context, R.color.gray))
    }
}

fun TextView.setDurationText(duration: Long?) {
    // Null duration gives an empty string, not null.
    text = duration?.let { formatEpochSeconds(it) }.orEmpty()
}

fun TextView.setFormattedDate(
    date: String?,
    format: String?,
) {
    // A missing date or pattern clears the text, while an empty date shows a dash.
    if (date == null || format == null) {
        text = null
        return
    }
    if (date.isEmpty()) {
        text = "-"
        return
    }
    try {
        // The input is parsed with the caller's pattern and then re-written as year.month.day with
        // two-digit month and day.
        val parsed = LocalDate.parse(date, DateTimeFormatter.ofPattern(format))
        text = parsed.format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))
    } catch (e: Exception) {
        // On a parse failure the text is cleared and the exception is logged at debug level.
        text = null
        Timber.d(e)
    }
}

fun TextView.setCompoundDrawableTint(tint: Int?) {
    tint ?: throw RuntimeException("Color is non-null.")
    // Slots follow the relative order start, top, end, bottom; empty slots stay null.
    val drawables = arrayOfNulls<Drawable>(4)
    compoundDrawablesRelative.forEachIndexed { i, relative ->
        if (relative != null) {
            val compoundDrawable = DrawableCompat.wrap(relative)
            DrawableCompat.setTint(compoundDrawable, tint)
            // SRC_IN replaces the drawable's colours with the tint but keeps its alpha shape.
            DrawableCompat.setTintMode(compoundDrawable, PorterDuff.Mode.SRC_IN)
            drawables[i] = compoundDrawable
        }
    }
    // Re-applies all four drawables with their intrinsic bounds so the tinted wrappers replace the
    // originals.
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        drawables[0],
        drawables[1],
        drawables[2],
        drawables[3],
    )
}

fun TextView.setItemText(itemText: Any) {
    // An Int is treated as a string resource id and a String is set as is; any other type is
    // ignored.
    when (itemText) {
        is Int -> setText(itemText)
        is String -> text = itemText
    }
}

fun TextView.setPriceText(
    price: String?,
    listPrice: String?,
    priceSale: String?,
) {
    // listPrice wins over price whenever it is present, and its value must be an integer string
    // because toInt throws otherwise.
    if (listPrice != null) {
        // A sale price of "0" counts as no sale.
        if (!priceSale.isNullOrEmpty() && priceSale != "0") {
            text = String.format(
                context.getString(R.string.price_sale),
                listPrice.toInt(),
                priceSale.toInt(),
            )
        } else {
            text = String.format(context.getString(R.string.price), listPrice.toInt())
        }
    } else {
        setPriceFromString(price)
    }
}

fun TextView.setPriceFromString(price: String?) {
    // Null leaves the current text unchanged.
    price?.let {
        text = String.format(context.getString(R.string.price), it.toInt())
    }
}

fun TextView.setStaffName(staff: StaffData?) {
    text = staff?.let {
        // The staff name is placed into the format first and the result is parsed as HTML, so
        // markup in the name is rendered.
        HtmlCompat.fromHtml(
            String.format(context.getString(R.string.format_staff_name), it.name),
            HtmlCompat.FROM_HTML_MODE_COMPACT,
        )
    } ?: ""
}

fun TextView.setHeightText(height: Int?) {
    text = height?.let {
        String.format(context.getString(R.string.height), it)
    } ?: ""
}

fun TextView.setTextOrHide(resId: Int?) {
    resId?.let {
        text = context.getString(it)
        visibility = View.VISIBLE
    } ?: run {
        text = null
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        visibility = View.INVISIBLE
    }
}

/** The binding-adapter name of setRankingStyle that the data-binding classes call. */
fun TextView.setRankStyle(rank: Int?) = setRankingStyle(rank)

/**
 * Shows the original price, or, when a sale price differs from it, the sale price followed by the
 * discount text (the binding colours the text red in that case).
 */
fun TextView.setPrice(originalPrice: String?, salePrice: String?, discountText: String?) {
    // A sale applies only when the sale price is non-empty and differs from the original: "1000"
    // and "800" is a sale, "1000" and "1000" is not.
    val onSale = !salePrice.isNullOrEmpty() && salePrice != originalPrice
    val sale = salePrice?.toIntOrNull()
    val off = discountText?.toIntOrNull()
    // When both values parse, as with sale "800" and discount "20", they go into the sale template
    // as integers.
    text = if (onSale && sale != null && off != null) {
        context.getString(R.string.price_sale, sale, off)
    } else if (onSale) {
        // When either value fails to parse, as with discount "20%off", the result is the price
        // text for "800" followed by a space and "20%off".
        listOfNotNull(
            String.format(context.getString(R.string.price), salePrice),
            discountText?.takeIf { it.isNotEmpty() },
        ).joinToString(" ")
    } else {
        // With no sale, the original price is shown, and a null original gives an empty string.
        originalPrice?.let { String.format(context.getString(R.string.price), it) }.orEmpty()
    }
}
