/*
 * Sealed set of app error cases, carrying a message, a C21 error response or a string resource id.
 */
package jp.draneno.app.data

sealed class AppError {
    data class AccessTokenError(val message: String): jp.draneno.app.data.AppError()
    data class C21AuthError(val error: jp.draneno.app.data.api.response.c21.Error): jp.draneno.app.data.AppError()
    data class C21Error(val message: String): jp.draneno.app.data.AppError()
    data class C21SearchError private constructor(val messageResId: Int = 0): jp.draneno.app.data.AppError()
}
