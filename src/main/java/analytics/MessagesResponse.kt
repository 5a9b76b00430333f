/*
 * Wraps an HTTP response, keeping its code, headers and body, and collects the objects of the
 * body's response.messages array into messages.
 */
package analytics

import app.http.Response
import org.json.JSONException
import org.json.JSONObject

class MessagesResponse @Throws(JSONException::class) constructor(response: Response) :
    Response(response.code, response.headers, response.body) {
    val messages: MutableList<JSONObject> = ArrayList()
    val response: JSONObject?

    init {
        // A body that is not JSON gives null here, which leaves response null and messages empty;
        // a non-object element in the array still throws JSONException out of the constructor.
        val json = runCatching { JSONObject(body) }.getOrNull()
        this.response = json?.optJSONObject("response")
        if (this.response != null) {
            val messageArray = this.response.optJSONArray("messages")
            if (messageArray != null) {
                for (index in 0 until messageArray.length()) {
                    val message = messageArray.getJSONObject(index)
                    messages.add(message)
                }
            }
        }
    }
}
