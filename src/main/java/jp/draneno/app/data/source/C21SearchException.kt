/*
 * Wraps a ReturnVal in an Exception that has no message and no cause.
 */
package jp.draneno.app.data.source

import jp.draneno.app.data.api.response.c21.search.ReturnVal

data class C21SearchException(val returnVal: ReturnVal) : Exception()
