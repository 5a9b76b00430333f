package model

/**
 * A link picked inside a timeline detail page. The detail screen opens it as an item page when it
 * points at one, otherwise in the web view; a link without a url does nothing.
 */
data class LinkData(val url: String?)
