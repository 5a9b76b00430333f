package app.timeline.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * 投稿
 *
 */
data class Post(
    @SerializedName("id")
    private val id: String,
    @SerializedName("media_url")
    private val mediaURL: String,
    @SerializedName("thumbnail_url")
    val thumbnailURL: String,
    @SerializedName("video_thumbnail_url")
    private val videoThumbnailURL: String,
    @SerializedName("width")
    val width: Long,
    @SerializedName("height")
    val height: Long,
    @SerializedName("duration")
    private val duration: Double,
    @SerializedName("caption")
    private val caption: String,
    @SerializedName("created_at")
    private val createdAt: String,
    @SerializedName("post_user")
    private val postUser: PostUser
) : Serializable
