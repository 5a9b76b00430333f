package app.binding.adapter

/** Told when an HTML page has loaded and when it posts a JSON message. */
interface HtmlCallback {
    fun onHtmlPageLoaded()
    fun onMessage(json: String)
}
