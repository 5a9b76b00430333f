/*
 * Sends a string body as JSON. The constructor sets the JSON content type header, and writeBody
 * streams the body as UTF-8.
 */
package app.http

import java.io.IOException
import java.io.OutputStream

class JsonRequest(url: String, method: String) : Request<String>(url, method) {
    init {
        headers["Content-Type"] = "application/json"
    }

    override var body: String? = null
    @Throws(IOException::class)
    override fun writeBody(outputStream: OutputStream) {
        // A null body writes nothing. Otherwise use closes the writer, which also closes the given
        // stream.
        val data = body ?: return
        outputStream.bufferedWriter(Charsets.UTF_8).use { writer ->
            writer.write(data)
        }
    }
}
