package app.binding.adapter

import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * A disabled button also stops taking clicks.
 */
fun FloatingActionButton.setFabEnabled(enabled: Boolean) {
    if (enabled) {
        isEnabled = true
        isClickable = true
        alpha = 1f
    } else {
        isEnabled = false
        isClickable = false
        // Disabled means fully transparent, not dimmed.
        alpha = 0f
    }
}

/**
 * Shows the button when visible is true and hides it otherwise (null included), with the button's
 * own show/hide animation.
 */
fun FloatingActionButton.setVisible(visible: Boolean?) {
    if (visible == true) show() else hide()
}
