package app.binding.adapter

/**
 * Events of the product description WebView: onHtmlPageLoaded when the page is ready for the HTML
 * to be injected, onMessage with the JSON the page script posts back.
 */
interface HtmlCallback {
    fun onHtmlPageLoaded()
    fun onMessage(json: String)
}
