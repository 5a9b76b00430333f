/*
 * Contract for filter options: a label resource plus an observable selection flag.
 */
package app.filter

import androidx.databinding.ObservableBoolean
import java.io.Serializable

interface FilterOption : Serializable {
    val labelResId: Int
    val selectedState: ObservableBoolean
}
