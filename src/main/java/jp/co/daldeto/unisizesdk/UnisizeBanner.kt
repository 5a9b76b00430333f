/*
 * A WebView subclass that shows one remote banner page and links it with the host app.
 * Construction reads the view's XML attributes into a shared UnisizeParam, installs WebView
 * settings and clients, and registers the view with SdkBridge. The caller attaches the JavaScript
 * interface with an Activity before showBanner loads the page, because WebView exposes an
 * interface only to pages loaded after it is added. When the page finishes, the style and the JSON
 * parameters are injected; the page then calls back through WebAppInterface to resize the view,
 * report clicks, errors and beid changes, or open the enquete overlay. Both classes read the same
 * param instance and report to the same listener.
 */
package jp.co.daldeto.unisizesdk

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.pal.shopapp.R
import org.json.JSONObject

/**
 * WebView that shows one banner; its parameters come from the XML attributes of the view and can
 * be changed later through updateParams.
 */
class UnisizeBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): WebView(context, attrs, defStyleAttr) {
    /**
     * Assigned in init and shared with WebAppInterface through banner.param; updateParams mutates
     * this same instance, so later toJson and getBannerUrl calls see the new values.
     */
    private var param: UnisizeParam? = null
    /**
     * Some callbacks are invoked directly from JavascriptInterface methods, which WebView runs on
     * a background thread, so listener code must not assume it is on the UI thread.
     */
    var listener: BannerListener? = null

    init {
        // The TypedArray must be recycled once read; the finally block does this even when reading
        // an attribute throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.UnisizeBanner, 0, 0).apply {
            try {
                // A missing or unknown value falls back to TEXT, so "foo" gives TEXT.
                val bannerType = BannerType.fromValue(getString(R.styleable.UnisizeBanner_bannerType) ?: "")
                    ?: BannerType.TEXT
                // Tokens are not trimmed and unknown ones are dropped: "text,ci,x" gives [TEXT,
                // CI], and "text, ci" gives only [TEXT]. A missing attribute gives an empty list,
                // which validate rejects.
                val bannerMode = getString(R.styleable.UnisizeBanner_bannerMode)?.let { bannerModeString ->
                    bannerModeString.split(",").mapNotNull { type ->
                        BannerType.fromValue(type)
                    }
                } ?: listOf()
                // Missing itm and cid become empty strings, which validate rejects; cuid may stay
                // empty.
                val itm = getString(R.styleable.UnisizeBanner_itm) ?: ""
                val cid = getString(R.styleable.UnisizeBanner_cid) ?: ""
                val cuid = getString(R.styleable.UnisizeBanner_cuid) ?: ""
                // Language defaults to "ja" when the attribute is absent.
                val lang = getString(R.styleable.UnisizeBanner_lang) ?: "ja"
                val enableWebViewLog = getBoolean(R.styleable.UnisizeBanner_enableWebViewLog, false)
                val enablePrintLog = getBoolean(R.styleable.UnisizeBanner_enablePrintLog, false)
                val sendErrorLog = getBoolean(R.styleable.UnisizeBanner_sendErrorLog, false)
                val customStyle = getString(R.styleable.UnisizeBanner_customStyle) ?: ""

                param = UnisizeParam(
                    bannerType = bannerType,
                    bannerMode = bannerMode,
                    itm = itm,
                    cid = cid,
                    cuid = cuid,
                    lang = lang,
                    enableWebViewLog = enableWebViewLog,
                    enablePrintLog = enablePrintLog,
                    sendErrorLog = sendErrorLog,
                    customStyle = customStyle
                )
            }
            finally {
                recycle()
            }
        }
        // The settings and clients are installed during construction, so any page that showBanner
        // loads later passes through these clients.
        setupWebView()
        SdkBridge.register(this)
    }

    companion object {
        /**
         * Tag used for every Log.d call made by UnisizeParam.
         */
        val TAG = UnisizeBanner::class.simpleName
    }
    /**
     * Banner types
     */
    enum class BannerType (val value: String) {
        TEXT("text"),
        EX("ex"),
        CI("ci");

        companion object {
            /**
             * The match is exact and case-sensitive: "ci" gives CI, while "CI" or "" gives null.
             */
            fun fromValue(type: String): BannerType? {
                return BannerType.entries.find {
                    it.value == type
                }
            }
        }
    }

    /**
     * Parameters for displaying banners
     * @property bannerType Display type of banner
     * @property bannerMode Banner Mode
     * @property cid Client ID
     * @property itm Item code
     * @property cuid Client Item ID
     * @property lang Language
     * @property enablePrintLog Enable Print Log
     * @property enableWebViewLog Enable WebView Log
     * @property sendErrorLog send Error Log
     * @property customStyle Style
     */
    data class UnisizeParam(
        var bannerType: BannerType,
        var bannerMode: List<BannerType>,
        var cid: String,
        var itm: String,
        var cuid: String,
        var lang: String,
        var enablePrintLog: Boolean,
        var enableWebViewLog: Boolean,
        var sendErrorLog: Boolean,
        var customStyle: String
    ) {

        /**
         * Generate a JSON string Param used in a WebView.
         */
        fun toJson(): String {
            // The parameters are serialised for the page's set_unisize_tag_param call in
            // onPageFinished.
            return JSONObject().apply {
                put("itm", itm)
                put("cid", cid)
                put("cuid", cuid)
                put("lang", lang)
                put("sdk_bnr", bannerType.value)
                // The list is joined with commas, so [TEXT, CI] becomes "text,ci".
                put("sdk_bnrmode", bannerMode.joinToString(separator = ",", transform = BannerType::value))
                // Only the CI type takes the script URL from ciJsUrl; TEXT and EX both use jsUrl.
                put("jsurl", if (bannerType == BannerType.CI) ServerConfig.ciJsUrl() else ServerConfig.jsUrl())
            }.toString()
        }

        /**
         * Build the URL of  banner.
         */
        fun getBannerUrl(): String {
            // The current time in milliseconds goes into the query, so calls made in different
            // milliseconds give different URLs; for EX the page name is
            // unisize_banner_ex_android.html.
            val now = System.currentTimeMillis()
            return "${ServerConfig.bannerBaseUrl()}unisize_banner_${bannerType.value}_android.html?v=${now}"
        }

        /**
         * Validate a parameter
         */
        fun validate() {
            // The checks run in order and the first one that fails throws, so a param that lacks
            // both bannerMode and cid reports only bannerMode. Nothing checks cuid or lang.
            if (bannerMode.isEmpty()) {
                throw IllegalArgumentException("A parameter error occurred. There is no bannerMode.")
            }
            if (cid.isEmpty()) {
                throw IllegalArgumentException("A parameter error occurred. There is no cid.")
            }
            if (itm.isEmpty()) {
                throw IllegalArgumentException("A parameter error occurred. There is no itm")
            }
        }

        /**
         * Used for page console output and for messages from WebAppInterface; it logs only when
         * enableWebViewLog is on.
         */
        fun logWebView(message: String) {
            if (enableWebViewLog) Log.d(TAG, message)
        }

        /**
         * Logs only when enablePrintLog is on and the message is not null.
         */
        fun log(message: String?) {
            if (enablePrintLog && message != null) Log.d(TAG, message)
        }
    }

    /**
     * Configure the WebView settings and clients.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView () {
        // The banner page depends on JavaScript and DOM storage; zoom is turned off through the
        // zoom controls and setSupportZoom.
        settings.apply {
            javaScriptEnabled = true
            builtInZoomControls = false
            useWideViewPort = false
            displayZoomControls = false
            domStorageEnabled = true
            loadWithOverviewMode = true
            userAgentString = UserAgentProvider.userAgent(context)
            allowFileAccess = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            setSupportZoom(false)
            mediaPlaybackRequiresUserGesture = false
        }
        // CookieManager is a process-wide singleton, so setAcceptCookie affects every WebView in
        // the app; third-party cookies are enabled for this view only.
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(this@UnisizeBanner, true)
        }
        webViewClient = object : WebViewClient() {
            // The style goes in first, then the parameters are passed by calling the page's
            // set_unisize_tag_param function.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                param?.log("WebViewClient > onPageFinished(): ${param?.bannerType} '${param?.toJson()}'")
                // applyStyle runs even when customStyle is empty and then appends an empty style
                // element.
                view?.also { webView ->
                    applyStyle(webView, param?.customStyle ?: "")
                }
                // evaluateJavascript hands back the result JSON-encoded, so a returned string
                // "ERROR" arrives as "\"ERROR\"" and is trimmed before the comparison. Any other
                // result, including "null", counts as loaded.
                evaluateJavascript("set_unisize_tag_param('${param?.toJson()}')") { result ->
                    val className = result.trim('"')
                    param?.log("JavaScript result: $className, Banner Type: ${param?.bannerType}")

                    if (className == "ERROR") {
                        notifyError(UnisizeError.ErrorCode.UNISIZE_BANNER_WEB_VIEW_JAVASCRIPT_ERROR)
                    } else {
                        listener?.onLoaded()
                    }
                }
            }

            // Errors in sub-resources such as images or scripts are only logged.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                param?.log("WebViewClient > onReceivedError()")
                param?.log("Error occurred while loading the URL: ${request?.url}")
                error?.also {
                    param?.log("Error code: ${it.errorCode}, Description: ${it.description}")
                }

                // Only an error in the top-level page
                if (request?.isForMainFrame == true) {
                    notifyError(UnisizeError.ErrorCode.UNISIZE_BANNER_WEB_VIEW_RECEIVED_ERROR)
                }
            }

            // The listener is told first, then the load is cancelled, so the page over the failing
            // connection is not shown.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                param?.log("WebViewClient > onReceivedSslError()")
                notifyError(UnisizeError.ErrorCode.UNISIZE_BANNER_WEB_VIEW_SSL_ERROR)
                handler?.cancel()
            }

            // No credentials are ever supplied.
            override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
                // HTTP authentication requests are cancelled.
                handler?.cancel()
            }

            // This returns the default result from super, so WebView handles navigation itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                param?.log("WebViewClient > onPageStarted(): ${param?.bannerType} $url")
            }
        }

        webChromeClient = object : WebChromeClient() {
            // Returning true marks the message as handled; it reaches only logWebView.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                param?.logWebView("${consoleMessage.message()} -- From line ${consoleMessage.lineNumber()} of ${consoleMessage.sourceId()}")
                return true
            }
            // Every requested resource is granted when the origin matches the banner server, and
            // the request is denied otherwise.
            override fun onPermissionRequest(request: PermissionRequest) {
                if (isBannerOrigin(request.origin)) {
                    request.grant(request.resources)
                } else {
                    param?.log("WebChromeClient > onPermissionRequest() denied: ${request.origin}")
                    request.deny()
                }
            }
        }
    }

    /**
     * Whether the given origin is the origin the banner pages are served from.
     * @param origin Origin of the requesting page.
     */
    private fun isBannerOrigin(origin: Uri?): Boolean {
        if (origin == null) return false
        val base = Uri.parse(ServerConfig.bannerBaseUrl().toString())
        return base.host != null &&
            origin.scheme.equals(base.scheme, ignoreCase = true) &&
            origin.host.equals(base.host, ignoreCase = true) &&
            origin.port == base.port
    }

    /**
     * Inject the custom style sheet into the page head.
     * @param webView The WebView to style.
     * @param style CSS text.
     */
    private fun applyStyle(webView: WebView, style: String) {
        // Base64 without line wraps keeps CSS that contains quotes or newlines on one line inside
        // the single-quoted JavaScript literal; atob decodes it on the page.
        val encodedStyle = Base64.encodeToString(style.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        // A javascript: URL runs the script in the current page and appends a new style element to
        // head.
        webView.loadUrl("""
            javascript:(function() {
                var parent = document.getElementsByTagName('head').item(0);
                var style = document.createElement('style');
                style.type = 'text/css';
                style.innerHTML = window.atob('$encodedStyle');
                parent.appendChild(style);
            })()
        """.trimIndent())
    }

    /**
     * Register the JavaScript interface of the banner.
     * @param context Activity
     */
    fun attachWebAppInterface(context: Context) {
        // The context must be an Activity, because WebAppInterface casts it to Activity when it
        // resizes the view or shows the enquete.
        param?.log("addInterfaceToJavaScript()")
        val webAppInterface = WebAppInterface(context, this)
        {
            param?.logWebView(it)
        }
        // The page reaches the methods marked @JavascriptInterface through the global object named
        // "Android".
        addJavascriptInterface(webAppInterface, "Android")
    }

    /**
     * Message WebApp
     * @param jsonString The string of JSON.
     */
    fun postMessage(jsonString: String) {
        // Input that is not valid JSON throws JSONException to the caller before anything else
        // happens.
        val json = JSONObject(jsonString)
        val type = json.optString("type")
        val action = json.optString("action")
        param?.log("postMessage jsonString: $jsonString")
        // Only messages with type "uns_action" and a non-empty action are forwarded; others are
        // dropped without notice.
        if (type != "uns_action") return
        if (action.isEmpty()) return

        // JavaScript
        val execJsFunc = """
                window.postMessage($json, '*');
            """

        // evaluateJavascript must run on the UI thread, so the call is posted to the main looper
        // and works from any calling thread.
        Handler(Looper.getMainLooper()).post {
            evaluateJavascript(execJsFunc) { result ->
                val className = result.trim('"')
                // window.postMessage returns undefined, which arrives as "null". Any other result
                // is reported as an error, with its quotes trimmed, as other: "\"x\"" gives "x".
                if (result != "null") {
                    notifyError(UnisizeError.ErrorCode.UNISIZE_RETURNED_JAVASCRIPT_ERROR, className)
                } else {
                    param?.log("Info: The postMessage has been successfully sent to the banner WebView.")
                }
            }
        }
    }

    /**
     * Set parameters
     */
    fun updateParams(
        bannerType: BannerType? = null,
        bannerMode: List<BannerType>? = null,
        itm: String? = null,
        cid: String? = null,
        cuid: String? = null,
        lang: String? = null,
        enableWebViewLog: Boolean? = null,
        enablePrintLog: Boolean? = null,
        sendErrorLog: Boolean? = null,
        customStyle: String? = null
    ) {
        // A null argument leaves its field unchanged, and nothing changes at all when param is
        // null.
        bannerType?.let { param?.bannerType = it }
        bannerMode?.let { param?.bannerMode = it }
        itm?.let { param?.itm = it }
        cid?.let { param?.cid = it }
        cuid?.let { param?.cuid = it }
        lang?.let { param?.lang = it }
        enableWebViewLog?.let { param?.enableWebViewLog = it }
        enablePrintLog?.let { param?.enablePrintLog = it }
        sendErrorLog?.let {  param?.sendErrorLog = it }
        customStyle?.let { param?.customStyle = it }

        // No page is reloaded here; the new values reach the page at the next onPageFinished, for
        // example after showBanner.
        param?.apply {
            log("setupParam(): ${this.bannerType}")
            try {
                // Problems are reported to the listener rather than thrown; the toJson result is
                // discarded and the call only brings encoding failures to light.
                validate()
                toJson()
            } catch (e: IllegalArgumentException) {
                // This catch must come before the Throwable catch, or validate failures would be
                // reported as JSON encode errors.
                notifyError(UnisizeError.ErrorCode.UNISIZE_BANNER_PARAM_INSUFFICIENCY_ERROR, e.message ?: "")
            } catch (e: Throwable) {
                notifyError(UnisizeError.ErrorCode.UNISIZE_BANNER_JSON_ENCODE_ERROR)
            }
        }
    }

    /**
     * Load a banner.
     */
    fun showBanner() {
        param?.log("ShowBanner(): ${param?.bannerType}")
        // showBanner does not call validate; the parameters are checked only in updateParams.
        param?.also { param ->
            loadUrl(param.getBannerUrl())
        } ?: run {
            notifyError(UnisizeError.ErrorCode.UNISIZE_BANNER_WEB_VIEW_SSL_ERROR)
        }
    }

    /**
     * Notice an error.
     * @param errorCode UnisizeError.ErrorCode
     */
    private fun notifyError(errorCode: UnisizeError.ErrorCode, other: String = "") {
        // Missing fields become empty strings in the error.
        val bannerType = param?.bannerType?.value ?: ""
        val cid = param?.cid ?: ""
        val itm = param?.itm ?: ""
        val cuid = param?.cuid ?: ""

        // enablePrintLog and sendErrorLog each control one output; the listener is always
        // notified.
        UnisizeError(errorCode, cid, itm, other = other, cuid = cuid, viewType = bannerType).also { error ->
            if (param?.enablePrintLog == true)  errorCode.logError()
            if (param?.sendErrorLog == true) error.send()

            listener?.onError(error)
        }
    }

    /**
     * WebApp Interface Class
     */
    class WebAppInterface(private val context: Context, private val banner: UnisizeBanner, private val onMessageReceived: (String) -> Unit) {
        /**
         * Root of the inflated overlay. It is null when no enquete is shown, and showEnquete
         * reuses it when it is set.
         */
        private var enqueteView: View? = null

        /**
         * Passes events from the enquete view back to this interface, the banner's listener and
         * SdkBridge.
         */
        class EnqueteListener(private val owner: WebAppInterface): UnisizeEnqueteListener {
            override fun onFail(error: UnisizeError) {
                owner.banner.param?.log("UnisizeEnqueteListener > didFail()")
                // Failures from the enquete pass through completeAndNotify, which fills in missing
                // ids.
                owner.completeAndNotify(error)
            }
            override fun onClose() {
                owner.banner.param?.log("UnisizeEnqueteListener > enqueteClose()")
                owner.showEnqueteDismiss()
            }
            override fun onPostMessage(jsonString: String) {
                owner.banner.param?.log("UnisizeEnqueteListener > postMessage()")
                // The JSON is passed unchanged to SdkBridge.send.
                SdkBridge.send(jsonString)
            }
            override fun onFinish() {
                owner.banner.param?.log("UnisizeEnqueteListener > didFinish()")
            }
        }

        /**
         * Notice an error.
         *
         * @param errorCode UnisizeError.ErrorCode
         */
        private fun notifyError(errorCode: UnisizeError.ErrorCode) {
            val bannerType = banner.param?.bannerType?.value ?: ""
            val cid = banner.param?.cid ?: ""
            val itm = banner.param?.itm ?: ""
            val cuid = banner.param?.cuid ?: ""
            UnisizeError(errorCode, cid, itm, cuid = cuid, viewType = bannerType).also { error ->
                if (banner.param?.enablePrintLog == true) errorCode.logError()
                if (banner.param?.sendErrorLog == true) error.send()

                banner.listener?.onError(error)
            }
        }

        /**
         * Complete a error.
         *
         * @param error UnisizeError
         */
        private fun completeAndNotify(error: UnisizeError) {
            // Only empty fields are filled: an error with an empty clientId and cid "C1" gets
            // "C1". Unlike notifyError, this never calls logError.
            if (error.clientId.isEmpty()) error.clientId = banner.param?.cid ?: ""
            if (error.itemId.isEmpty()) error.itemId = banner.param?.itm ?: ""
            if (error.cuid.isEmpty()) error.cuid = banner.param?.cuid ?: ""

            if (banner.param?.sendErrorLog == true) error.send()

            banner.listener?.onError(error)
        }

        /**
         * Set a size of Banner
         *
         * @param jsonString A string of JSON.
         */
        private fun setBannerSize2(jsonString: String) {
            banner.param?.log("WebAppInterface > setBannerSize()")
            banner.param?.log(jsonString)
            // A missing or non-numeric width or height makes getInt throw on the JavaScript thread
            // before any UI work is posted.
            val jsonObject = JSONObject(jsonString)
            val width = jsonObject.getInt("width")
            val height = jsonObject.getInt("height")
            (context as Activity).runOnUiThread {
                // Layout changes must happen on the UI thread, while this method runs on WebView's
                // JavaScript thread.
                applyBannerSize(height, width, jsonString)
            }
        }

        /**
         * Private function to apply the actual size calculation and listeners notification
         *
         * @param height Banner height.
         * @param width  Banner width.
         * @param jsonString The string of JSON.
         */
        private fun applyBannerSize(height: Int, width: Int, jsonString: String) {
            // Pixel size
            val scale = (context as Activity).resources.displayMetrics.density
            // dp is converted to px and truncated: height 50 at density 2.75 gives 137.5, which
            // becomes 137.
            val scaledHeight = (height * scale).toInt()
            val scaledWidth = (width * scale).toInt()
            banner.param?.log("Json: $jsonString")

            // Only the height is applied to the view; reassigning layoutParams triggers a new
            // layout pass, and the width is only reported.
            banner.layoutParams.height = scaledHeight
            banner.layoutParams = banner.layoutParams
            banner.param?.log("scaledWidth: $scaledWidth  scaledHeight: $scaledHeight")
            // The listener receives both sizes in pixels.
            banner.listener?.onSizeChanged(scaledWidth, scaledHeight)
        }

        /**
         * Show and setup the enquete view.
         */
        private fun showEnquete() {
            // The overlay is inflated once and added full-size to the Activity's content
            // FrameLayout, above the existing content.
            if (enqueteView == null) {
                enqueteView = View.inflate(context, R.layout.enquete_view, null).apply {
                    val frame = (context as Activity).findViewById<FrameLayout>(android.R.id.content)
                    val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                    params.gravity = Gravity.CENTER
                    frame.addView(this, params)
                }
            }
            // This local shadows the field and refers to the UnisizeEnquete child inside the
            // overlay.
            val enqueteView = enqueteView?.findViewById<UnisizeEnquete>(R.id.enquete)

            // The listener, bridge, parameters and load are set again on each call, including when
            // an existing overlay is reused.
            enqueteView?.listener = EnqueteListener(this)
            enqueteView?.registerJsBridge()
            enqueteView?.setParams(
                banner.param?.enableWebViewLog ?: false,
                banner.param?.enablePrintLog ?: false
            )
            enqueteView?.loadEnquete()
        }

        /**
         * Dismissing an enquete view.
         */
        private fun showEnqueteDismiss() {
            // Removal runs on the main thread; clearing the field makes the next click inflate a
            // new overlay.
            Handler(Looper.getMainLooper()).post {
                (context as Activity).findViewById<FrameLayout>(android.R.id.content).removeView(enqueteView)
                enqueteView = null
            }
        }

        /**
         * CI Banner Size
         *
         * @param jsonString A string of JSON.
         */
        @JavascriptInterface
        fun ciBannerSize(jsonString: String) {
            // All three size entry points share setBannerSize2.
            banner.param?.log("WebAppInterface > ciBannerSize()")
            setBannerSize2(jsonString)
        }

        /**
         * EX Banner Size
         *
         * @param jsonString A string of JSON.
         */
        @JavascriptInterface
        fun exBannerSize(jsonString: String) {
            // Same handling as the CI and text size calls.
            banner.param?.log("WebAppInterface > exBannerSize()")
            setBannerSize2(jsonString)
        }

        /**
         * Text Banner Size
         *
         * @param jsonString A string of JSON.
         */
        @JavascriptInterface
        fun textBannerSize(jsonString: String) {
            // Same handling as the CI and EX size calls.
            banner.param?.log("WebAppInterface > textBannerSize()")
            setBannerSize2(jsonString)
        }

        /**
         * Show Unisize Enquete.
         *
         * @param bannerType Unused.
         */
        @JavascriptInterface
        fun unisizeBannerClickedHandler(bannerType: String) {
            banner.param?.log("WebAppInterface > unisizeBannerClickedHandler()")
            // View work is posted to the main thread, but onClick runs at once on the JavaScript
            // thread, possibly before the overlay appears.
            Handler(Looper.getMainLooper()).post {
                showEnquete()
            }
            banner.listener?.onClick()
        }

        /**
         * Handle an error reported by the banner page.
         *
         * @param message Error message
         */
        @JavascriptInterface
        fun unisizeBannerErrorHandler(message: String) {
            // The page's message goes only to logWebView; it is not put into the error that the
            // listener receives.
            notifyError(UnisizeError.ErrorCode.UNISIZE_ERROR_HANDLER_JAVASCRIPT_ERROR)
            banner.param?.logWebView(message)
        }

        /**
         * Set Beid
         *
         * @param jsonString A String of JSON.
         */
        @JavascriptInterface
        fun unisizeBeidChangedHandler(jsonString: String) {
            banner.param?.log("WebAppInterface > unisizeBeidChangedHandler()")
            banner.param?.log(jsonString)
            // getString throws when any of the three keys is missing, so all three are required
            // before the listener is called.
            val jsonObject = JSONObject(jsonString)
            val beid = jsonObject.getString("beid")
            val recommendedItems = jsonObject.getString("recommendedItems")
            val type = jsonObject.getString("type")
            banner.param?.log("beid: $beid")
            banner.param?.log("recommendedItems: $recommendedItems")
            banner.param?.log("type: $type")

            banner.listener?.onBeidChanged(beid, recommendedItems, type)
        }

        /**
         * Notify that the item is not supported.
         */
        @JavascriptInterface
        fun unisizeUnsupported() {
            banner.param?.log("WebAppInterface > unisizeUnsupported()")
            // This is reported through onUnsupported only; it is neither logged as an error nor
            // sent.
            val errorMessage = "info: This item is not supported for unisize. " +
                    "cid: ${banner.param?.cid}, " +
                    "itm: ${banner.param?.itm}, " +
                    "cuid: ${banner.param?.cuid}"
            banner.listener?.onUnsupported(errorMessage)
        }
    }
}
