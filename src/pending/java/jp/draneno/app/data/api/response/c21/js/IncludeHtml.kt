/*
 * Gson-mapped include HTML response with result and error strings. isSuccess is true only when
 * result equals "success", as classified through the private State enum.
 */
package jp.draneno.app.data.api.response.c21.js

import com.google.gson.annotations.SerializedName

/**
 * C21仕様のインクルードHTML
 */
data class IncludeHtml(
        @SerializedName("result") val result: String?,
        @SerializedName("error") val error: String?
) {

    private enum class State(val response: String?) {
        SUCCESS("success"),
        EMPTY("empty"),
        ERROR(null)
    }

    fun isSuccess() = when (resolveState()) {
        State.SUCCESS -> true
        else -> false
    }

    /**
     * A null, empty or unknown result maps to ERROR. "empty" maps to EMPTY, which isSuccess still
     * reports as false.
     */
    private fun resolveState() =
            if (!result.isNullOrEmpty()) {
                when (result) {
                    State.SUCCESS.response -> State.SUCCESS
                    State.EMPTY.response -> State.EMPTY
                    else -> State.ERROR
                }
            } else {
                State.ERROR
            }
}
