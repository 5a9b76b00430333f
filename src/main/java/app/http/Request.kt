/*
 * Base class for HTTP requests. It holds the URL, method, mutable headers and timeout, and
 * subclasses supply the body and how it is written.
 */
package app.http

import java.io.IOException
import java.io.OutputStream

abstract class Request<T>(
    val url: String,
    val method: String,
    val headers: MutableMap<String, String> = mutableMapOf(),
) {
    var timeout = 10000
    abstract val body: T?
    val hasBody: Boolean
        get() = body != null
    @Throws(IOException::class)
    abstract fun writeBody(outputStream: OutputStream)
}
