/*
 * Describes the author attached to a Post and is Serializable so that Post can be serialized with
 * it.
 */
package jp.draneno.app.data.api.response.leeep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PostUser(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("image_url") val imageURL: String,
    @field:SerializedName("thumbnail_url") val thumbnailURL: String
): Serializable
