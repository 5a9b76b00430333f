/*
 * A WebView subclass that shows a survey page from the configured server and reports what happens
 * to an UnisizeEnqueteListener. The constructor sets up the WebView settings, the cookies, a page
 * client and a chrome client. The host then calls setParams and registerJsBridge before
 * loadEnquete, so that logging is on and the "Android" bridge exists when the page loads. When a
 * page finishes, a JavaScript call decides between onFinish and onFail, and messages sent by the
 * page through WebAppInterface can trigger onPostMessage and onClose. Popup windows opened by the
 * page become a full-screen SNS login overlay in the host Activity, and photo picking and the
 * camera permission also go through that Activity.
 */
package jp.co.daldeto.unisizesdk

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

class UnisizeEnquete(context: Context, attrs: AttributeSet): WebView(context, attrs) {
    /**
     * Receives every outcome: onFinish, onFail, onPostMessage and onClose; with no listener set,
     * these are silently dropped.
     */
    var listener: UnisizeEnqueteListener? = null

    /**
     * Both flags start false, so nothing is logged until setParams turns them on; even the
     * "setupParam()" line in setParams is checked against the old value.
     */
    private var loggingEnabled = false
    private var consoleLoggingEnabled = false

    init {
        configureWebView()
    }

    /**
     * Creates an empty, uniquely named JPEG (for example JPEG_20240101_120000_123.jpg) for the
     * camera to write into; if external storage is unavailable the directory is null and the
     * system temp directory is used.
     */
    private fun createPhotoFile(context: Context): File? {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", dir)
    }

    private fun isServerOrigin(origin: Uri?): Boolean {
        if (origin == null) {
            return false
        }
        val base = Uri.parse(ServerConfig.baseUrl())
        return origin.scheme.equals(base.scheme, ignoreCase = true) &&
            origin.host.equals(base.host, ignoreCase = true) &&
            origin.port == base.port
    }

    private fun reportError(errorCode: UnisizeError.ErrorCode, message: String) {
        logDebug("Error: $errorCode")
        listener?.onFail(UnisizeError(errorCode, message))
    }

    /**
     * Run once from init, before any page is loaded, so every load uses these settings and
     * clients.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        settings.apply {
            this.javaScriptEnabled = true
            this.builtInZoomControls = false
            this.useWideViewPort = false
            this.displayZoomControls = false
            this.domStorageEnabled = true
            this.loadWithOverviewMode = true
            this.allowFileAccess = true
            this.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            this.mediaPlaybackRequiresUserGesture = false

            userAgentString = UserAgentProvider.userAgent(context)
            setSupportZoom(false)
            // Lets window.open on the page reach onCreateWindow below; without it no popup, and so
            // no SNS login overlay, is created.
            setSupportMultipleWindows(true)
            setMediaPlaybackRequiresUserGesture(false)
            safeBrowsingEnabled = false
        }

        webViewClient = object : WebViewClient() {
            // Returning false means the WebView itself loads every navigation in this view.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                logDebug("WebViewClient > onPageFinished()")

                // evaluateJavascript returns the result JSON-encoded, so a string comes back
                // wrapped in quotes; "\"ERROR\"" is trimmed to ERROR and reported as a failure,
                // and any other result counts as success.
                evaluateJavascript("set_unisize_iframe_param('')") { result ->
                    logDebug("JavaScript result: " + result.trim { it == '"' })
                    if (result.trim { it == '"' } == "ERROR") {
                        reportError(UnisizeError.ErrorCode.UNISIZE_ENQUETE_WEB_VIEW_JAVASCRIPT_ERROR, "Enquete")
                    } else {
                        listener?.onFinish()
                    }
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                logDebug("WebViewClient > onPageStarted()")
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)

                logDebug("WebViewClient > onReceivedError()")

                // Only failures of the main document are reported; errors on images, scripts or
                // iframes are ignored.
                if (request != null && request.isForMainFrame) {
                    reportError(UnisizeError.ErrorCode.UNISIZE_ENQUETE_WEB_VIEW_RECEIVED_ERROR, "Enquete")
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)

                logDebug("WebViewClient > onReceivedSslError()")

                // The error is reported first and then the load is cancelled, so the page with the
                // bad certificate never proceeds.
                reportError(UnisizeError.ErrorCode.UNISIZE_ENQUETE_WEB_VIEW_SSL_ERROR, "Enquete")
                handler?.cancel()
            }
        }

        CookieManager.getInstance().run {
            this.setAcceptCookie(true)
            // Third-party cookies are turned on for this WebView in particular, in addition to
            // cookies in general.
            this.setAcceptThirdPartyCookies(this@UnisizeEnquete, true)
        }

        webChromeClient = object : WebChromeClient() {
            // The overlay added to the Activity's content frame; it is non-null while the login
            // view is shown and is reused by later calls to showSnsLogin.
            private var snsLoginView: View? = null
            // Holds the one invisible WebView handed to the page for window.open; the old one is
            // destroyed when it is replaced or when the overlay closes.
            private var popupWebView: WebView? = null

            override fun onPermissionRequest(request: PermissionRequest) {
                // Grants every resource the page asks for (camera, for example), but only to pages
                // whose origin matches the server; everything else is denied.
                if (isServerOrigin(request.origin)) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                if (consoleLoggingEnabled) {
                    logDebug("UnisizeEnquete > ${consoleMessage.message()} -- From line ${consoleMessage.lineNumber()} of ${consoleMessage.sourceId()}")
                }
                // Returning true marks the message as handled, so the default console logging is
                // skipped whatever the flag says.
                return true
            }

            fun openSnsLogin(url: String) {
                // Posting puts off inflating the overlay until the current WebView callback has
                // returned.
                Handler(Looper.getMainLooper()).post {
                    showSnsLogin(url)
                }
            }

            private fun closeSnsLogin(v: View) {
                logDebug("UnisizeSnsLoginView > setOnClickListener")

                snsLoginView?.apply {
                    // The inner WebView is stopped, blanked and given plain clients before
                    // destroy, so that no more callbacks reach the SDK's listeners once it is
                    // gone.
                    findViewById<WebView>(ViewIds.snsLoginWebView)?.apply {
                        this.stopLoading()
                        this.loadUrl("about:blank")

                        this.webViewClient = WebViewClient()
                        this.webChromeClient = WebChromeClient()
                        this.removeAllViews()
                        this.destroy()
                    }
                }
                (context as Activity).findViewById<FrameLayout>(android.R.id.content).removeView(snsLoginView)
                snsLoginView = null
                popupWebView?.destroy()
                popupWebView = null
            }

            private fun showSnsLogin(url: String) {
                // The layout is inflated and added to the Activity only the first time; later
                // calls reuse it and just load the new URL. The context must be an Activity, or
                // the cast fails.
                if (snsLoginView == null) {
                    snsLoginView = View.inflate(context, LayoutRes.snsLoginLayout, null)
                    (context as Activity).findViewById<FrameLayout>(android.R.id.content).addView(
                        snsLoginView!!,
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        ).apply { gravity = Gravity.CENTER }
                    )
                }

                snsLoginView?.findViewById<UnisizeSnsLogin>(ViewIds.snsLoginWebView)?.apply {
                    // The listener, bridge and logging flags are set again each time the view is
                    // shown, so the reused view always matches the current settings.
                    this.listener = SnsLoginListener(this@UnisizeEnquete, this)
                    addJavascriptBridge()

                    this.setParams(consoleLoggingEnabled, loggingEnabled)
                    this.show(url)
                }

                snsLoginView?.findViewById<Button>(ViewIds.closeButton)?.apply {
                    this.setOnClickListener {view -> closeSnsLogin(view)}
                }
            }

            override fun onCloseWindow(window: WebView?) {
                logDebug("UnisizeEnquete > onCloseWindow")
            }

            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                // The popup WebView is never put in the layout; it only catches the first URL the
                // page opens and sends it to the SNS login overlay.
                val webview = WebView(view.context)
                popupWebView?.destroy()
                popupWebView = webview
                Log.d("UnisizeEnquete", "onCreateWindow")

                webview.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        if (url != null) {
                            openSnsLogin(url)
                        }
                        return false
                    }

                    override fun onReceivedHttpAuthRequest(
                        view: WebView?,
                        handler: HttpAuthHandler?,
                        host: String?,
                        realm: String?
                    ) {
                        // Credentials are sent only to the server's own host; auth challenges from
                        // any other host are cancelled.
                        if (host != null && host.equals(Uri.parse(ServerConfig.baseUrl()).host, ignoreCase = true)) {
                            handler?.proceed("demo-user", "YOUR_HTTP_AUTH_PASSWORD")
                        } else {
                            handler?.cancel()
                        }
                    }
                }

                (resultMsg?.obj as? WebView.WebViewTransport)?.apply {
                    this.setWebView(webview)
                }
                // Hands the new WebView back to the page's window.open call; returning true tells
                // the WebView that the window was created.
                resultMsg?.sendToTarget()

                return true
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                logDebug("UnisizeEnquete > onShowFileChooser")

                if (filePathCallback == null) {
                    return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                }

                // Without a ComponentActivity there is no activity result registry, so the default
                // handling (no chooser) is used.
                val activity = context as? ComponentActivity ?: return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                val photoFile = createPhotoFile(activity)
                val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    photoFile?.let {
                        putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(activity, "${activity.packageName}.provider", it)
                        )
                    }
                }

                // The launcher is registered with a fixed key on each chooser request, outside
                // onCreate, so this call is allowed at any time.
                val launcher = activity.activityResultRegistry.register(
                    "pickOrCaptureImage",
                    ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // A gallery pick returns its URI in data; the camera writes to
                        // EXTRA_OUTPUT and returns no data, so the photo file's URI is used
                        // instead.
                        val uri = result?.data?.data ?: Uri.fromFile(photoFile)
                        filePathCallback.onReceiveValue(arrayOf(uri))
                    } else {
                        // Passing null on cancel ends the request, which the WebView needs before
                        // a later file input can open the chooser again.
                        filePathCallback.onReceiveValue(null)
                    }
                }
                val gallery = Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" }
                launcher.launch(
                    Intent.createChooser(gallery, "Select Picture").apply {
                        // The camera capture is offered as an extra choice beside the gallery
                        // pickers in a single chooser.
                        putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(capture))
                    }
                )
                return true
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val handled = super.dispatchKeyEvent(event)

        if (event.action == KeyEvent.ACTION_UP) {
            // Enter reports unicodeChar 10; when the key is released, the keyboard is hidden after
            // the normal dispatch, and the value the normal dispatch returned is passed back
            // unchanged.
            if (event.unicodeChar == '\n'.code) { // Enter key
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)?.apply {
                    this.hideSoftInputFromWindow(windowToken, 0)
                }
            }
        }

        return handled
    }

    fun registerJsBridge() {
        logDebug("addInterfaceToJavaScript()")
        // Appears to page scripts as window.Android; as with any addJavascriptInterface call, only
        // pages loaded after this call can see it.
        addJavascriptInterface(WebAppInterface(this) {msg -> logDebug(msg)}, "Android")
    }

    fun setParams(consoleLoggingEnabled: Boolean, loggingEnabled: Boolean) {
        logDebug("setupParam()")
        this.consoleLoggingEnabled = consoleLoggingEnabled
        this.loggingEnabled = loggingEnabled
    }

    fun loadEnquete() {
        logDebug("show()")
        val unixTime = System.currentTimeMillis()
        // The timestamp query (for example ?v=1700000000000) makes each load a different URL, so a
        // cached page is not reused; the base URL has to end in "/" for the path to join.
        loadUrl(ServerConfig.baseUrl() + "unisize_enquete_android.html?v=$unixTime")
    }

    /**
     * Internal so that SnsLoginListener can log through the same flag.
     */
    internal fun logDebug(msg: String) {
        if (loggingEnabled) {
            Log.d("UnisizeEnquete", msg)
        }
    }

    // Hands the keyboard the WebView's own input connection, or a basic one if none is available
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        return super.onCreateInputConnection(outAttrs) ?: BaseInputConnection(this, false)
    }

    /**
     * Its methods are called by page scripts on a WebView background thread, not the main thread.
     */
    class WebAppInterface(
        private val unisizeEnquete: UnisizeEnquete,
        private val onMessageReceived: ((String) -> Unit)
    ) {
        @JavascriptInterface
        fun unisizeEnqueteErrorHandler(message: String) {
            logDebug("Javascript error: $message")
        }

        @JavascriptInterface
        @Throws(JSONException::class)
        fun unisizePostMessageHandler(jsonString: String) {
            logDebug("WebAppInterface > unisizePostMessageHandler()")
            // getString throws JSONException when "type" or "action" is missing; the exception
            // leaves this method and nothing is forwarded.
            jsonString.let {
                val json = JSONObject(it)
                val type = json.getString("type")
                val action = json.getString("action")

                logDebug("type: $type, action: $action")
                // Only "uns_action" messages go on to the log callback and the listener; for
                // example {"type":"uns_action","action":"continue purchase"} calls onPostMessage
                // and then onClose.
                when (type) {
                    "uns_action" -> {
                        onMessageReceived(it)
                        unisizeEnquete.listener?.onPostMessage(it)

                        when (action) {
                            "continue purchase", "cotinue purchase" -> {
                                unisizeEnquete.listener?.onClose()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        @JavascriptInterface
        fun confirmCameraPermission() {
            unisizeEnquete.logDebug("WebAppInterface > confirmCameraPermission()")
            requestCameraPermission()
        }

        private fun requestCameraPermission() {
            if (ContextCompat.checkSelfPermission(
                    unisizeEnquete.context,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                unisizeEnquete.logDebug("Checking camera permission")
                val permissions = arrayOf(Manifest.permission.CAMERA)

                val permissionsToRequest =
                    permissions.filter {
                        ContextCompat.checkSelfPermission(unisizeEnquete.context, it) != PackageManager.PERMISSION_GRANTED
                    }

                if (permissionsToRequest.isNotEmpty()) {
                    // The answer goes to the host Activity's onRequestPermissionsResult with
                    // request code 100, not to this bridge.
                    ActivityCompat.requestPermissions(
                        unisizeEnquete.context as Activity,
                        arrayOf(Manifest.permission.CAMERA),
                        100
                    )
                }
            } else {
                // Runs only when the permission was already held; nothing here learns about a
                // permission granted after asking.
                onCameraPermissionGranted()
            }
        }

        private fun onCameraPermissionGranted() {
            unisizeEnquete.logDebug("Camera permission granted")
        }

        private fun logDebug(msg: String) {
            // Reads the outer view's private flag directly, so bridge logging follows the same
            // setting as the view.
            if (unisizeEnquete.loggingEnabled) {
                Log.d("UnisizeEnquete", msg)
            }
        }
    }

}
