package app.timeline.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * 投稿したユーザー
 *
 */
data class PostUser(
    @SerializedName("id")
    private val id: String,
    @SerializedName("name")
    private val name: String,
    @SerializedName("image_url")
    private val imageURL: String,
    @SerializedName("thumbnail_url")
    private val thumbnailURL: String
) : Serializable
