/*
 * Keeps a shared SelectionLiveData of tag selections for fragments.
 */
package app.blog.ui

import androidx.lifecycle.ViewModel
import app.callback.SelectionLiveData

class TagSelectionViewModel : ViewModel() {
    val selections = SelectionLiveData()
}
