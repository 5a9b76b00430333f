/*
 * Holds four SingleLiveEvent streams with no payload for open, close, refresh and dismiss signals.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.launch.SingleLiveEvent

class SignalViewModel : ViewModel() {
    val openEvents = SingleLiveEvent<Unit>()
    val closeEvents = SingleLiveEvent<Unit>()
    val refreshEvents = SingleLiveEvent<Unit>()
    val dismissEvents = SingleLiveEvent<Unit>()
}
