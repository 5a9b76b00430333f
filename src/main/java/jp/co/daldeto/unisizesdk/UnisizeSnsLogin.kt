/*
 * Hosts a social-login page in a WebView and turns its load failures and SSL failures into
 * UnisizeError values for a ResultListener. Construction configures the view: JavaScript and DOM
 * storage on, zoom off, and cookies accepted, including third-party ones. It also installs clients
 * that log page events and script console output. Callers then set the logging flags with
 * setParams, may expose JsBridge to the page, and call show with the page URL. Both log flags
 * start false, so nothing is logged during construction.
 */
package jp.co.daldeto.unisizesdk

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.util.AttributeSet
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Only the constructor that takes an AttributeSet exists, as layout inflation provides; the
 * WebView is set up during construction, before a caller can assign listener or flags.
 */
class UnisizeSnsLogin(context: Context, attrs: AttributeSet) : WebView(context, attrs) {
    private var logEnabled = false
    private var consoleLogEnabled = false
    /**
     * Gets onFail for each reported error; while it is null, errors are still logged but reach no
     * one.
     */
    var listener: ResultListener? = null

    init {
        setupWebView()
    }

    // WebViewの設定
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = false
        settings.useWideViewPort = false
        settings.displayZoomControls = false
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.userAgentString = UserAgentProvider.userAgent(context)
        settings.setSupportZoom(false)
        settings.setSupportMultipleWindows(false)

        CookieManager.getInstance().setAcceptCookie(true)
        // Third-party cookie acceptance is set for each view, so this view is passed in directly.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

        webViewClient = createWebViewClient()
        webChromeClient = createChromeClient()
    }

    // ログを出力
    private fun log(message: String) {
        if (logEnabled) {
            Log.d("UnisizeSnsLogin", message)
        }
    }

    // JSブリッジを追加
    fun addJavascriptBridge() {
        log("addInterfaceToJavaScript()")
        // Scripts see this object as Android, and only unisizeEnqueteErrorHandler can be called
        // from them; it is injected on the next page load, so call this before show.
        this.addJavascriptInterface(JsBridge(this) { message -> Log.d("message", message) }, "Android")
    }

    // パラメータを設定
    fun setParams(consoleLogEnabled: Boolean, logEnabled: Boolean) {
        // This log call runs before the flags change, so its own message follows the previous
        // logEnabled value.
        log("setupParam()")
        this.consoleLogEnabled = consoleLogEnabled
        this.logEnabled = logEnabled
    }

    // URLを表示
    fun show(url: String) {
        log("show()")
        loadUrl(url)
    }

    // ChromeClientを作成
    private fun createChromeClient() = object : WebChromeClient() {
        // Returning true marks the message as handled, so it skips default console handling; it is
        // printed only when consoleLogEnabled is set.
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            if (consoleLogEnabled) {
                Log.d("UnisizeSnsLogin", "${consoleMessage.message()} -- From line ${consoleMessage.lineNumber()} of ${consoleMessage.sourceId()}")
            }
            return true
        }
    }

    // WebViewClientを作成
    private fun createWebViewClient() = object : WebViewClient() {
        // Returning false lets the WebView load every navigation itself, so login redirects stay
        // inside this view.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            log("WebViewClient > onPageStarted()")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            log("WebViewClient > onPageFinished()")
        }

        // Subresource failures are dropped; only main-frame errors become an UnisizeError, tagged
        // with clientId "UnisizeSnsLogin", and reach the listener.
        private fun reportError(isMainFrame: Boolean, errorCode: UnisizeError.ErrorCode) {
            if (isMainFrame) {
                val errorInfo = UnisizeError(
                    errorCode = errorCode,
                    clientId = "UnisizeSnsLogin"
                )
                log(errorCode.name)
                listener?.onFail(errorInfo)
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            log("WebViewClient > onReceivedError()")
            reportError(
                errorCode = UnisizeError.ErrorCode.UNISIZE_ENQUETE_SNS_LOGIN_ERROR,
                isMainFrame = request?.isForMainFrame == true
            )
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            log("WebViewClient > onReceivedSslError()")
            // SSL errors are always reported, because isMainFrame is forced to true whichever
            // resource failed.
            reportError(
                isMainFrame = true,
                errorCode = UnisizeError.ErrorCode.UNISIZE_ENQUETE_SNS_LOGIN_SSL_ERROR
            )
            // Cancelling rejects the certificate, so the load stops rather than continuing on that
            // connection.
            handler?.cancel()
        }
    }

    companion object

    // JsBridge
    class JsBridge(
        private val webView: UnisizeSnsLogin,
        private val onMessageReceived: (String) -> Unit
    ) {
        @JavascriptInterface
        fun unisizeEnqueteErrorHandler(message: String) {
            // Script-reported errors go only to the debug log when logEnabled is set; they never
            // reach the listener.
            webView.log("Javascript error: $message")
        }
    }
}
