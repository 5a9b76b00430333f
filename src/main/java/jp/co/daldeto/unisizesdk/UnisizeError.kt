/*
 * Describes one SDK failure as an error code plus context fields, renders it as JSON and posts
 * that JSON to the address from ServerConfig. ErrorCode pairs each failure with a numeric code and
 * a fixed message. toJson copies the code, message, constructor fields and device details into one
 * object, toJsonString pretty-prints it, and send ships that text on a new thread. clientId,
 * itemId and cuid are mutable, so callers can fill them in after construction but before calling
 * send.
 */
package jp.co.daldeto.unisizesdk

import android.os.Build
import android.util.Log

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject

/**
 * Every context field defaults to an empty string, so an error built from a code alone still
 * serializes every key, with "" as the value.
 */
data class UnisizeError(
    private val errorCode: ErrorCode,
    var clientId: String = "",
    var itemId: String = "",
    private val purchaseId: String = "",
    private val other: String = "",
    var cuid: String = "",
    private val lang: String = "",
    private val viewType: String = ""
) {
    /**
     * These are read once, when the instance is constructed, and go into every JSON payload beside
     * the caller's fields; system is always the fixed platform name.
     */
    private val device: String = Build.MODEL
    private val system: String = "Android"
    private val systemVer: String = Build.VERSION.RELEASE

    /**
     * Codes are grouped by hundreds: 1xx for BANNER and the general script and JSON entries, 2xx
     * for ENQUETE, and 4xx for CVTAG, with no 3xx entries.
     */
    enum class ErrorCode(val code: Int) {
        UNISIZE_BANNER_WEB_VIEW_JAVASCRIPT_ERROR(100),
        UNISIZE_BANNER_WEB_VIEW_RECEIVED_ERROR(101),
        UNISIZE_BANNER_WEB_VIEW_SSL_ERROR(102),
        UNISIZE_BANNER_PARAM_INSUFFICIENCY_ERROR(103),
        UNISIZE_BANNER_JSON_ENCODE_ERROR(104),
        UNISIZE_EMPTY_EXECJSFUNC_ERROR(105),
        UNISIZE_RETURNED_JAVASCRIPT_ERROR(106),
        UNISIZE_EXCEPTION_ERROR(107),
        UNISIZE_ERROR_HANDLER_JAVASCRIPT_ERROR(108),
        UNISIZE_ENQUETE_WEB_VIEW_JAVASCRIPT_ERROR(200),
        UNISIZE_ENQUETE_WEB_VIEW_RECEIVED_ERROR(201),
        UNISIZE_ENQUETE_WEB_VIEW_SSL_ERROR(202),
        UNISIZE_ENQUETE_SNS_LOGIN_ERROR(203),
        UNISIZE_ENQUETE_SNS_LOGIN_SSL_ERROR(204),
        UNISIZE_CVTAG_WEB_VIEW_JAVASCRIPT_ERROR(400),
        UNISIZE_CVTAG_WEB_VIEW_RECEIVED_ERROR(401);

        /**
         * Writes to the debug log under the tag unisizeSDKError; for example,
         * UNISIZE_ENQUETE_SNS_LOGIN_ERROR prints its social-login message followed by "Error code:
         * 203".
         */
        fun logError() {
            Log.d("unisizeSDKError", "$message Error code: $code")
        }

        /**
         * The when covers all sixteen constants with no else branch, so a new constant without a
         * message fails to compile; several codes share the same text and differ only by number.
         */
        val message: String
            get() = when (this) {
                UNISIZE_BANNER_WEB_VIEW_JAVASCRIPT_ERROR -> "Error: A Javascript error has occurred."
                UNISIZE_BANNER_WEB_VIEW_RECEIVED_ERROR -> "Error: An error occurred while loading web resources, such as an access error."
                UNISIZE_BANNER_WEB_VIEW_SSL_ERROR -> "Error: An SSL-related error has occurred. There might be an issue with the SSL certificate of the page you are accessing."
                UNISIZE_BANNER_PARAM_INSUFFICIENCY_ERROR -> "Error: An error occurred because a required parameter was not set."
                UNISIZE_BANNER_JSON_ENCODE_ERROR -> "Error: A JSON encode error occurred."
                UNISIZE_EMPTY_EXECJSFUNC_ERROR -> "Error: The code for execJsFunc is empty."
                UNISIZE_RETURNED_JAVASCRIPT_ERROR -> "An error was returned during the execution of JavaScript."
                UNISIZE_EXCEPTION_ERROR -> "Error: An exception error occurred during JSON decoding."
                UNISIZE_ERROR_HANDLER_JAVASCRIPT_ERROR -> "Error: A Javascript error has occurred."
                UNISIZE_ENQUETE_WEB_VIEW_JAVASCRIPT_ERROR -> "Error: A Javascript error has occurred."
                UNISIZE_ENQUETE_WEB_VIEW_RECEIVED_ERROR -> "Error: An error occurred while loading web resources, such as an access error."
                UNISIZE_ENQUETE_WEB_VIEW_SSL_ERROR -> "Error: An SSL-related error has occurred. There might be an issue with the SSL certificate of the page you are accessing."
                UNISIZE_ENQUETE_SNS_LOGIN_ERROR -> "Error: An unexpected error occurred during social login."
                UNISIZE_ENQUETE_SNS_LOGIN_SSL_ERROR -> "Error: An SSL-related error has occurred. There might be an issue with the SSL certificate of the page you are accessing."
                UNISIZE_CVTAG_WEB_VIEW_JAVASCRIPT_ERROR -> "Error: A Javascript error has occurred."
                UNISIZE_CVTAG_WEB_VIEW_RECEIVED_ERROR -> "Error: An error occurred while loading web resources, such as an access error."
            }
    }

    /**
     * Builds a new JSONObject on each access. errorCode holds the number, not the constant name:
     * UNISIZE_ENQUETE_SNS_LOGIN_ERROR with clientId "UnisizeSnsLogin" yields errorCode 203, that
     * clientId, and "" for itemId, purchaseId and the other unset fields.
     */
    val toJson: JSONObject
        get() {
            val json = JSONObject()
            json.put("errorCode", errorCode.code)
            json.put("message", errorCode.message)
            json.put("clientId", clientId)
            json.put("itemId", itemId)
            json.put("purchaseId", purchaseId)
            json.put("cuid", cuid)
            json.put("lang", lang)
            json.put("viewType", viewType)
            json.put("device", device)
            json.put("system", system)
            json.put("systemVer", systemVer)
            json.put("other", other)
            return json
        }

    /**
     * If serialization throws, this returns a hand-built one-key JSON object instead, so send
     * still gets a body to post.
     */
    val toJsonString: String
        get() = try {
            // Indent 4 yields pretty-printed, multi-line JSON; that text is what gets trimmed and
            // posted.
            toJson.toString(4)
        } catch (e: Exception) {
            "{\"error\": \"Error serializing JSON: ${e.localizedMessage}\"}"
        }

    /**
     * Returns at once; the URL and the body text are captured here, before the thread starts, and
     * no result or failure is passed back to the caller.
     */
    fun send() {
        val urlString = ServerConfig.getAddress()
        val jsonString = this.toJsonString.trimIndent()

        // エラー情報をバックグラウンドでPOST送信
        Thread {
            // Declared outside try so that finally can disconnect even when opening the connection
            // or writing the body fails.
            var connection: HttpURLConnection? = null
            try {
                val url = URL(urlString)
                connection = url.openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                // doOutput has to be set before outputStream is used, or the POST body cannot be
                // written.
                connection.doOutput = true
                connection.doInput = true

                val input = jsonString.toByteArray(charset("UTF-8"))
                // use closes the stream after the write, which ends the request body before the
                // response code is read.
                connection.outputStream.use { os ->
                    os.write(input)
                }

                // Reading responseCode sends the request and blocks this background thread until
                // the status line arrives.
                val responseCode = connection.responseCode
                // Only 200 is treated as success; any other code, including 201 or 204, falls to
                // the else branch.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val response = connection.inputStream
                    val responseText = BufferedReader(InputStreamReader(response, Charsets.UTF_8)).use { reader ->
                        reader.readText()
                    }
                    println("Response: $responseText")
                } else {
                    println("POST request not worked. Response code: $responseCode")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                connection?.disconnect()
            }
        }.start()
    }
}
