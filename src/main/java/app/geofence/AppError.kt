package app.geofence

/**
 * The errors a data call can end with, as Result.Error carries them: a plain failure, a rejected
 * session (HTTP 401, with the parsed error body) and an error code the server answered with.
 */
sealed class AppError(override val message: String) : Throwable(message) {

    class Generic(message: String) : AppError(message)

    class Unauthorized(val errorResponse: Any?) : AppError("unauthorized")

    class ServerError(message: String?) : AppError(message.orEmpty())

    class PurchaseError(message: String) : AppError(message)
}
