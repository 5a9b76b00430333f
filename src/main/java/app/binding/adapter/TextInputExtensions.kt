/*
 * A null resource id clears the error; otherwise the string is shown.
 */
package app.binding.adapter

import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.setErrorResource(
    resId: Int?,
) {
    error = resId?.let { context.getString(it) }
}
