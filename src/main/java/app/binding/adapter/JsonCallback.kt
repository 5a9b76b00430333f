package app.binding.adapter

/**
 * Result of a WebView page that hands a JSON payload back to the app: onJsonReceived with the
 * payload, onJsonFailed when the page could not deliver one.
 */
interface JsonCallback {
    fun onJsonReceived(json: String)
    fun onJsonFailed()
}
