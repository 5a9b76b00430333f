/*
 * Holds a response's status code, headers and body text. isSuccessful is true only for codes 200
 * through 299.
 */
package app.http

open class Response(
    val code: Int,
    val headers: Map<String, List<String>>,
    val body: String
) {
    override fun toString(): String {
        return "Response{code=$code, headers=$headers, body='$body'}"
    }

    val isSuccessful: Boolean
        get() = code in 200..299
}
