/*
 * Gson model wrapping the Message list read from the messages key; the annotation targets the
 * backing field.
 */
package jp.draneno.app.data.api.response.message

import com.google.gson.annotations.SerializedName

data class Messages(
    @field:SerializedName("messages") val messages: List<Message>
)
