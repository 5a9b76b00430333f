/*
 * Holds the tag selection state in a SelectionLiveData for its observers.
 */
package app.blog.ui

import androidx.lifecycle.ViewModel
import app.callback.SelectionLiveData

class CoordinateTagSelectionViewModel : ViewModel() {
    val selections = SelectionLiveData()
}
