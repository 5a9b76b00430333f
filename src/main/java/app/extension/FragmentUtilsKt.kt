/*
 * Fragment helpers for window brightness, the soft keyboard, a progress dialog and toasts.
 * Brightness changes go through the host window's attributes and are skipped when there is no
 * activity.
 */
package app.extension

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.dialog.ProgressDialogFragment

fun Fragment.resetBrightness() {
    activity?.window?.let { window ->
        val layoutParams = window.attributes
        // -1 hands brightness back to the system; reassigning attributes is what applies the
        // change.
        layoutParams.screenBrightness = -1f
        window.attributes = layoutParams
    }
}

fun Fragment.toggleBrightness() {
    activity?.window?.let { window ->
        val layoutParams = window.attributes
        // Switches between full brightness 1 and system -1; any other earlier value goes to 1.
        if (layoutParams.screenBrightness == 1f) {
            layoutParams.screenBrightness = -1f
        } else {
            layoutParams.screenBrightness = 1f
        }
        window.attributes = layoutParams
    }
}

fun Fragment.hideKeyboard() {
    val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun Fragment.showProgressDialog() {
    // Looks in childFragmentManager, so this dialog is separate from the activity-level one that
    // showProgress uses under the same tag.
    val progress = childFragmentManager.findFragmentByTag("progress")
    if (progress == null) {
        ProgressDialogFragment().show(childFragmentManager, "progress")
    }
}

fun Fragment.dismissProgressDialog() {
    val fragment = childFragmentManager.findFragmentByTag("progress") as? ProgressDialogFragment
    fragment ?: return
    fragment.dismiss()
}

fun Fragment.showToastRes(@StringRes message: Int) {
    Toast.makeText(this.context!!, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.showToast(text: String) {
    Toast.makeText(this.context!!, text, Toast.LENGTH_SHORT).show()
}
