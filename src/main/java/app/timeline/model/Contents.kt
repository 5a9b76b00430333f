/*
 * Gson-mapped list of posts with a private total; hasTotal reports only whether total is above
 * zero.
 */
package app.timeline.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * コンテンツ
 *
 */
data class Contents(
    @SerializedName("posts")
    val posts: ArrayList<Post>,
    @SerializedName("total")
    private val total: Int
) : Serializable {

    fun hasTotal(): Boolean = total > 0

}
