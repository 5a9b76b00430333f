package app.data

/**
 * Thrown where a call chain cannot go on with what the network returned.
 */
class NetworkException(message: String?) : Exception(message)
