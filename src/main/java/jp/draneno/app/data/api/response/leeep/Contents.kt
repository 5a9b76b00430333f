/*
 * Wraps a list of Post entries with a total count, and is Serializable so it can travel whole.
 */
package jp.draneno.app.data.api.response.leeep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Contents(
    @field:SerializedName("posts") val posts: ArrayList<Post>,
    @field:SerializedName("total") val total: Int
): Serializable {
    /**
     * False when total is zero or negative.
     */
    fun hasTotal(): Boolean = total > 0
}
