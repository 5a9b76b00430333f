package app.email

import androidx.lifecycle.ViewModel
import app.feed.MessageType
import app.model.DmMessagesData

/**
 * View model of the message detail page (MessageDetailFragment): the message whose body the page's
 * web view shows, and the tab it came from.
 */
class EmailInputFragment : ViewModel() {

    var messagesData: DmMessagesData? = null
        private set

    var messageType: MessageType? = null
        private set

    fun setMessage(message: DmMessagesData) {
        messagesData = message
    }

    fun setMessageType(type: MessageType) {
        messageType = type
    }
}
