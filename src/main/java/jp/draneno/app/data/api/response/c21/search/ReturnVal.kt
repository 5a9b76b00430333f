/*
 * Lists the result codes that a search response's returnVal string can carry.
 */
package jp.draneno.app.data.api.response.c21.search

import androidx.annotation.StringRes

import com.pal.shopapp.R

enum class ReturnVal(val code: String, @StringRes val errorMessage: Int? = null) {
    Error("0"),
    NoResult("1"),
    Success("2"),
    /**
     * OverCap is the only code with a message resource. The other codes leave errorMessage null.
     */
    OverCap("4", R.string.error_too_many_result)
}
