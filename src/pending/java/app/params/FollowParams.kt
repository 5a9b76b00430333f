package app.params

import app.json.JsonName

data class FollowParams(@JsonName("follow_id") val followId: String,
                        @JsonName("follow_tp") val followTp: String
) {
    override fun toString(): String {
        return "FollowParams(followId=$followId, followTp=$followTp)"
    }
}
