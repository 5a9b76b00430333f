package app.data

/**
 * Thrown where a server answer carries an error code; message is the server's message.
 */
class ResponseException(message: String?) : Exception(message)
