package app.binding.adapter

/** Told when a WebView page starts (onPageEnter) and finishes (onPageExit) loading. */
interface PageCallbacks {
    fun onPageEnter() {}
    fun onPageExit()
}
