/*
 * Sealed result type with three outcomes: success data, an AppError, or any other Throwable; the
 * companion factories build each case with T inferred from context.
 */
package app.callback

import app.geofence.AppError

sealed class Result<out T>{
    data class Success<out T>(val data: T):Result<T>()
    data class Error<out T>(val appError: AppError):Result<T>()
    data class OtherError<out T>(val throwable: Throwable):Result<T>()


    companion object {
        fun <T> error(appError: AppError): Result<T> = Error<T>(appError)

        fun <T> otherError(e: Throwable): Result<T> = OtherError<T>(e)

        fun <T> success(data: T): Result<T> = Success<T>(data)
    }
}
