package app.binding.adapter

/**
 * Events of a product page WebView that embeds a video or an HTML block: onPageLoaded when the
 * page has finished loading, onVideoReady when its player reports it can play. A page without a
 * player implements only onPageLoaded.
 */
interface EmbedPageCallback {
    fun onVideoReady() {}
    fun onPageLoaded()
}
