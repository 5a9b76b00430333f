/*
 * Carries a follow id and follow type, which Gson maps to the JSON keys follow_id and follow_tp.
 */
package app.params

import com.google.gson.annotations.SerializedName

data class FollowParams(@SerializedName("follow_id") val followId: String,
                        @SerializedName("follow_tp") val followTp: String
) {
    override fun toString(): String {
        return "FollowParams(followId=$followId, followTp=$followTp)"
    }
}
