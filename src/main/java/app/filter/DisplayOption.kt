/*
 * Serializable contract exposing a string resource label and an observable boolean flag.
 */
package app.filter

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import java.io.Serializable

interface DisplayOption : Serializable {

    @get:StringRes
    val labelRes: Int

    val extra: ObservableBoolean
}
