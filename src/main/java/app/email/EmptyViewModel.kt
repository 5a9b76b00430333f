package app.email

import androidx.lifecycle.ViewModel
import app.feed.MessageType
import app.launch.SingleLiveEvent
import app.model.DmMessagesData
import app.notification.FavoriteNotification

/**
 * Shared by the message screen and its tab pages (activity scope): what a page selected, for the
 * activity to act on.
 */
class EmptyViewModel : ViewModel() {

    /** A message picked in the message or staff-letter tab, with the tab's type. */
    val messageSelected = SingleLiveEvent<Pair<MessageType, DmMessagesData>>()

    /** A favourite-item notification picked in the first tab. */
    val selectedFavoriteNotification = SingleLiveEvent<FavoriteNotification>()

    /** The staff-letter tab asks for a login. */
    val refreshEvent = SingleLiveEvent<Unit>()
}
