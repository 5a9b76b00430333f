package app.settings

import androidx.lifecycle.ViewModel
import app.launch.SingleLiveEvent

/**
 * Activity-shared requests to the settings menu: other screens of the activity ask it to re-read
 * the login state or to refresh the account after a login or logout.
 */
class ScreenLogger : ViewModel() {
    val reloadEvent = SingleLiveEvent<Unit>()
    val refreshAccountEvent = SingleLiveEvent<Unit>()
}
