package app.feed

import com.google.gson.annotations.SerializedName

/**
 * The read state of one message list, kept as JSON in ReadMessagesPreference.
 */
data class ReadState(
    @SerializedName("messages")
    val messages: List<ReadMessage>,
)
