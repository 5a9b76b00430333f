/*
 * Turns a string resource into a SpannableString in which the first occurrence of a second string
 * is drawn as a drawable at its intrinsic size.
 */
package app.extension

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import timber.log.Timber

fun Context.createSpanWithImage(
        @StringRes text: Int,
        @StringRes toReplaceString: Int,
        @DrawableRes drawable: Int): SpannableString {

    val actualText = getString(text)
    val toReplace = getString(toReplaceString)

    // The first split piece is the text before the first match. With no match it is the whole
    // text, so endIndex runs past the end and setSpan throws into the catch, which returns plain
    // text.
    val startIndex = actualText.split(toReplace)[0].length
    val endIndex = startIndex + toReplace.length

    val spannable = SpannableString(actualText)

    val image = ContextCompat.getDrawable(this, drawable)
    try {
        image!!.setBounds(0, 0, image.intrinsicWidth, image.intrinsicHeight)

        spannable.setSpan(ImageSpan(image), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } catch (e: Exception) {
        Timber.d(e)
    }
    return spannable
}
