/*
 * Shows a value on a disabled seek bar shifted so minValue is progress 0. The value is doubled and
 * rounded first. A null value leaves the bar untouched.
 */
@file:JvmName("SeekBarExtensionsKt")

package app.extension

import androidx.appcompat.widget.AppCompatSeekBar
import kotlin.math.roundToInt

fun AppCompatSeekBar.bindStringProgress(minValue: Int, maxValue: Int, value: String?) {
    value?.let {
        with(this) {
            // Example: "3.5" with minValue 2 and maxValue 10 gives 7 - 2 = 5 on a max of 8.
            val target = (it.toDouble() * 2).roundToInt() - minValue
            this.isEnabled = false
            this.max = maxValue - minValue
            this.progress = target
        }
    }
}

fun AppCompatSeekBar.bindDoubleProgress(minValue: Int, maxValue: Int, value: Double?) {
    value?.let {
        with(this) {
            val target = (it * 2).roundToInt() - minValue
            this.isEnabled = false
            this.max = maxValue - minValue
            this.progress = target
        }
    }
}
