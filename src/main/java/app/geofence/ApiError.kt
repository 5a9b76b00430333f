package app.geofence

/**
 * An API call that failed with a message meant for the user.
 */
sealed class ApiError(override val message: String) : Throwable(message) {

    class Message(message: String) : ApiError(message)
}
