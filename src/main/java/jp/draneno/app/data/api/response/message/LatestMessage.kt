/*
 * Carries the publish times of the newest private and public messages, and either one is null if
 * the JSON omits it.
 */
package jp.draneno.app.data.api.response.message

import com.google.gson.annotations.SerializedName

data class LatestMessage(
    @field:SerializedName("latestPrivateMessagePublishAt") val latestPrivateMessagePublishAt: Long?,
    @field:SerializedName("latestPublicMessagePublishAt") val latestPublicMessagePublishAt: Long?
)
