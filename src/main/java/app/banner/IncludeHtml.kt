/*
 * Wraps JSON result and error strings; isSuccess is true only when result is exactly success.
 */
package app.banner

import com.google.gson.annotations.SerializedName

data class IncludeHtml(@SerializedName("result") private var result: String?,
                       @SerializedName("error") private var error: String?) {

    private enum class ResultStatus(val result: String?) {
        SUCCESS("success"),
        EMPTY("empty"),
        ERROR(null)
    }

    /**
     * A null or empty result short-circuits to ERROR; otherwise an exact match picks SUCCESS or
     * EMPTY, and any other text is ERROR.
     */
    private fun getResultStatus(): ResultStatus {
        return if (result.isNullOrEmpty()) {
            ResultStatus.ERROR
        } else {
            when (result) {
                ResultStatus.SUCCESS.result -> ResultStatus.SUCCESS
                ResultStatus.EMPTY.result -> ResultStatus.EMPTY
                else -> ResultStatus.ERROR
            }
        }
    }

    fun isSuccess(): Boolean {
        return getResultStatus() == ResultStatus.SUCCESS
    }
}
