package app.binding.adapter

/** Told when an embedded page (a product video page or embedded HTML) has loaded. */
interface EmbedPageCallback {
    fun onVideoReady() {}
    fun onPageLoaded()
}
