/*
 * Describes one post, mapped by Gson from snake_case JSON keys to camelCase properties, with its
 * author nested as a PostUser. It is Serializable, so PostUser must stay serializable for a Post
 * or a Contents holding it to be serialized.
 */
package jp.draneno.app.data.api.response.leeep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Post(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("media_url") val mediaURL: String,
    @field:SerializedName("thumbnail_url") val thumbnailURL: String,
    @field:SerializedName("video_thumbnail_url") val videoThumbnailURL: String,
    @field:SerializedName("width") val width: Long,
    @field:SerializedName("height") val height: Long,
    @field:SerializedName("duration") val duration: Double,
    @field:SerializedName("caption") val caption: String,
    @field:SerializedName("created_at") val createdAt: String,
    @field:SerializedName("post_user") val postUser: PostUser
): Serializable
