package app.webview

import android.webkit.CookieManager
import android.webkit.WebView

/**
 * The app-wide preparation of a WebView showing a partner page (size advice, shop pages): cookies
 * are accepted, third-party ones included, so the page's own session survives between loads.
 */
object WebViewSetup {
    @JvmStatic
    fun setup(webView: WebView) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)
    }
}

fun WebView.setup() = WebViewSetup.setup(this)
