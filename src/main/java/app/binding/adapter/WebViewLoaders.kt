/*
 * Extension functions that configure a WebView for one kind of in-app page and, in most cases,
 * start the load. Each one sets JavaScript on or off. All but loadStaffComment install a
 * WebViewClient that cancels every HTTP auth challenge, and most of them intercept link taps: the
 * tapped host is compared with the app's own host string, and the URI, sometimes tagged through
 * UtmParams, goes to an IntentHelper opener instead of loading in place. Pages report back either
 * through a JavascriptInterface object named "android" or through WebViewClient lifecycle hooks
 * that call the caller's callback. Where a function loads content, that call comes last, so the
 * client, bridges and listeners are in place for the first page.
 */
@file:JvmName("WebViewLoaders")

package app.binding.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import app.analytics.UtmParams
import app.launch.IntentHelper
import app.model.DmMessagesData
import app.timeline.model.Contents
import app.webview.WebViewSetup
import com.pal.shopapp.R
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.product.detail.ProductImagesViewModel
import jp.draneno.app.presentation.product.detail.ProductViewModel

/**
 * Loads the base URL string with url appended and routes every link tap out of the WebView. A null
 * url returns before any setting or client is changed. The pre-draw listener below fires
 * callbacks.onPageExit when the layout is ready, not when the page finishes loading.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.loadBaseUrl(url: String?, callbacks: PageCallbacks?) {
    if (url == null) {
        return
    }
    val webView = this
    settings.javaScriptEnabled = true

    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Exact host equality with the pal_host string, so a subdomain or any other host takes
            // the openUri branch. Returning true afterwards means the WebView itself never
            // navigates, whichever opener ran.
            if (request?.url?.host == view?.context?.getString(R.string.pal_host)) {
                IntentHelper.openProductUri(this@loadBaseUrl.context, request?.url)
            } else {
                IntentHelper.openUri(this@loadBaseUrl.context, request?.url)
            }
            return true
        }

        // Cancelling the challenge makes a page behind HTTP authentication fail instead of
        // prompting for credentials.
        override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
        ) { handler?.cancel() }
    }

    // Returning true lets every frame draw. The listener removes itself on the first pre-draw
    // after the measured height exceeds 100 pixels, so onPageExit fires at most once per call. If
    // the height never passes 100, the listener stays and the callback never fires. Each call adds
    // its own listener.
    viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (webView.measuredHeight > 100) {
                        webView.viewTreeObserver.removeOnPreDrawListener(this)
                        callbacks?.onPageExit()
                    }
                    return true
                }
            }
    )
    // Plain concatenation adds no separator, so url must begin exactly where the base string ends.
    this.loadUrl(context?.getString(R.string.pal_base_url) + url)
}

/**
 * A null url returns, and so does loaded == true, before the bridge is added again or the page is
 * reloaded. A null loaded proceeds the same as false.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.loadBrandPage(url: String?, loaded: Boolean?, priceInfo: ProductPriceInfo?, originalUrl: String?) {
    if (url == null) {
        return
    }
    if (loaded == true) {
       return
    }

    // The page script calls window.android.didLoadHtml with a JSON string. WebView runs
    // @JavascriptInterface methods on a background thread, so priceInfo.onValue does not run on
    // the UI thread.
    class HtmlBridge {
        @JavascriptInterface
        fun didLoadHtml(json: String) {
            priceInfo?.onValue(json)
        }
    }

    // add javascript interface
    addJavascriptInterface(HtmlBridge(), "android")
    // enabled javascript
    settings.javaScriptEnabled = true
    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

            // 商品詳細ページのURLの場合は何もしない
            if (request?.url?.toString() == context?.getString(R.string.pal_detail_web_brand)) {
                // Returning true cancels a navigation to the brand detail URL and opens nothing.
                // The item and video loaders do the opposite and return false, so the WebView
                // loads their own page.
                return true
            }
            if (request?.url?.host == view?.context?.getString(R.string.pal_host)) {
                // UTM parameters from originalUrl are applied only when it is non-empty. Otherwise
                // openProductUri receives the tapped url unchanged.
                IntentHelper.openProductUri(this@loadBrandPage.context, if(originalUrl.isNullOrEmpty()) request?.url else UtmParams.ProductHtml(originalUrl).applyTo(request?.url))
            } else {
                IntentHelper.openUri(this@loadBrandPage.context, request?.url)
            }
            return true
        }

        override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
        ) { handler?.cancel() }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // onClear runs whenever a page finishes loading, whether or not the bridge delivered a
            // value during that load.
            priceInfo?.onClear()
        }
    }

    // Loads started with loadUrl do not pass through shouldOverrideUrlLoading, so the check above
    // applies only to navigations the page itself starts.
    this.loadUrl(this.context.getString(R.string.pal_detail_web_brand) + url)
}

/**
 * Loads the video page fresh from the network and reports to callbacks twice: the page script
 * calling LeeepReadyToPlay triggers onPageEnter, and each finished page load triggers onPageExit.
 * Full-screen video is shown by attaching the player view to the activity's content frame.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.loadProductImagesVideo(callbacks: PageCallbacks?, viewModel: ProductImagesViewModel) {
    // Holds the view currently shown full-screen. It starts as this WebView, each onShowCustomView
    // replaces it, and onHideCustomView removes the latest one.
    var customView: View? = this // 元が全画面で動画を表示しない web view

    settings.apply {
        // LOAD_NO_CACHE skips the HTTP cache and always fetches from the network; loadProductVideo
        // keeps the default cache mode.
        cacheMode = WebSettings.LOAD_NO_CACHE
        javaScriptEnabled  = true
        useWideViewPort = true
        loadWithOverviewMode = true
    }

    class VideoBridge {
        @JavascriptInterface
        fun LeeepReadyToPlay() {
            callbacks?.onPageEnter()
        }
    }
    addJavascriptInterface(VideoBridge(), "android")

    webViewClient = object : WebViewClient() {
        override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
        ) { handler?.cancel() }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            callbacks?.onPageExit()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // 商品動画配信ページのURLの場合は何もしない
            if (request?.url?.toString() == context.getString(R.string.pal_detail_web_video)) {
                // false lets the WebView follow a navigation to the video page itself. Any other
                // link is handed to an opener and cancelled here.
                return false
            }

            if (request?.url?.host == view?.context?.getString(R.string.pal_host)) {
                // Own-host links open through openWebUri here, while loadBaseUrl sends the same
                // host to openProductUri.
                IntentHelper.openWebUri(this@loadProductImagesVideo.context, request?.url)
            } else {
                IntentHelper.openUri(this@loadProductImagesVideo.context, request?.url)
            }
            return true
        }
    }

    webChromeClient = object : WebChromeClient() {
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            customView = view
            // The view is added on top of everything under android.R.id.content, with MATCH_PARENT
            // in both directions. If the fragment has no activity the frame is null and nothing is
            // shown, but customView is still updated.
            val frameLayout = viewModel.fragment.activity?.findViewById<FrameLayout>(android.R.id.content)
            val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            frameLayout?.addView(customView, layoutParams)
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            val frameLayout = viewModel.fragment.activity?.findViewById<FrameLayout>(android.R.id.content)
            // Removes the view stored by the latest onShowCustomView from the same content frame.
            frameLayout?.removeView(customView)
        }
    }

    this.loadUrl(this.context.getString(R.string.pal_detail_web_video))
}

/**
 * Follows the same flow as loadProductImagesVideo but reports to an EmbedPageCallback:
 * LeeepReadyToPlay from the page triggers onVideoReady, and each finished page load triggers
 * onPageLoaded. The default cache mode stays in effect.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.loadProductVideo(callbacks: EmbedPageCallback?, contents: Contents, viewModel: ProductViewModel) {
    var customView: View? = this // 元が全画面で動画を表示しない web view
    settings.apply {
        javaScriptEnabled  = true
        useWideViewPort = true
        loadWithOverviewMode = true
    }

    class ProductVideoBridge {
        @JavascriptInterface
        fun LeeepReadyToPlay() {
            callbacks?.onVideoReady()
        }
    }
    // An object already added under the name "android" on this WebView is replaced. The new object
    // becomes visible to page script only from the next load, which loadUrl below starts.
    addJavascriptInterface(ProductVideoBridge(), "android")

    webViewClient = object : WebViewClient() {
        override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
        ) { handler?.cancel() }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            callbacks?.onPageLoaded()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // 商品動画配信ページのURLの場合は何もしない
            if (request?.url?.toString() == context.getString(R.string.pal_detail_web_video)) {
                return false
            }

            if (request?.url?.host == view?.context?.getString(R.string.pal_host)) {
                IntentHelper.openWebUri(this@loadProductVideo.context, request?.url)
            } else {
                IntentHelper.openUri(this@loadProductVideo.context, request?.url)
            }
            return true
        }
    }

    webChromeClient = object : WebChromeClient() {
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            customView = view
            val frameLayout = viewModel.fragment.activity?.findViewById<FrameLayout>(android.R.id.content)
            val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            frameLayout?.addView(customView, layoutParams)
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            val frameLayout = viewModel.fragment.activity?.findViewById<FrameLayout>(android.R.id.content)
            frameLayout?.removeView(customView)
        }
    }
    this.loadUrl(this.context.getString(R.string.pal_detail_web_video))
}

/**
 * Behaves the same as loadBaseUrl: onPageExit depends on the measured height passing 100 pixels,
 * not on onPageFinished.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.loadBaseUrlWithCallback(url: String?, callbacks: PageCallbacks?) {
    if (url == null) {
        return
    }
    val webView = this
    settings.javaScriptEnabled = true

    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (request?.url?.host == view?.context?.getString(R.string.pal_host)) {
                IntentHelper.openProductUri(this@loadBaseUrlWithCallback.context, request?.url)
            } else {
                IntentHelper.openUri(this@loadBaseUrlWithCallback.context, request?.url)
            }
            return true
        }

        override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
        ) { handler?.cancel() }
    }

    viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (webView.measuredHeight > 100) {
                        webView.viewTreeObserver.removeOnPreDrawListener(this)
                        callbacks?.onPageExit()
                    }
                    return true
                }
            }
    )
    this.loadUrl(context?.getString(R.string.pal_base_url) + url)
}

/**
 * Loads the item description page. Tapped own-host links get UtmParams.ProductHtml(originalUrl)
 * applied when originalUrl is non-empty, and onPageExit fires on each finished page load.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.loadItemPage(callbacks: PageCallbacks?, originalUrl: String?) {
    settings.javaScriptEnabled = true

    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

            // アイテム説明ページのURLの場合は何もしない
            if (request?.url?.toString() == context.getString(R.string.pal_detail_web_item)) {
                // false lets the WebView follow a navigation to the item page itself.
                return false
            }

            if (request?.url?.host == view?.context?.getString(R.string.pal_host)) {
                IntentHelper.openProductUri(this@loadItemPage.context, if(originalUrl.isNullOrEmpty()) request?.url else UtmParams.ProductHtml(originalUrl).applyTo(request?.url))
            } else {
                IntentHelper.openUri(this@loadItemPage.context, request?.url)
            }
            return true
        }

        override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
        ) { handler?.cancel() }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            callbacks?.onPageExit()
        }
    }

    this.loadUrl(this.context.getString(R.string.pal_detail_web_item))
}

/**
 * Loads the silver_egg_cookie page with no link routing. The page passes a JSON string to
 * didLoadSilverEggCookie, which forwards it to onActionWithText; load errors go to onAction.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.loadSilverEggCookiePage(callbacks: ActionCallback?) {
    settings.javaScriptEnabled = true

    class CookieBridge {
        @JavascriptInterface
        fun didLoadSilverEggCookie(json: String) {
            callbacks?.onActionWithText(json)
        }
    }
    addJavascriptInterface(CookieBridge(), "android")

    webViewClient = object : WebViewClient() {
        override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) { handler?.cancel() }
        // This overload is also called for failed subresources, not only the main page. So
        // onAction can fire several times, and even alongside a successful onActionWithText.
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            callbacks?.onAction()
        }
    }

    this.loadUrl(this.context.getString(R.string.silver_egg_cookie))
}

/**
 * Loads url exactly as given, with no prefix, and routes every tapped link out of the WebView.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.loadUrlWithRouting(url: String) {
    settings.javaScriptEnabled = true

    this.webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // isMaintenanceMode is read on each tap, not when the client is installed, so a change
            // applies from the next link onward.
            if (request?.url?.host == view?.context?.getString(R.string.pal_host)) {
                // While isMaintenanceMode is set, own-host links go through openUri instead of
                // openWebUri.
                if (UserPreference.isMaintenanceMode) {
                    IntentHelper.openUri(this@loadUrlWithRouting.context, request?.url)
                } else {
                    IntentHelper.openWebUri(this@loadUrlWithRouting.context, request?.url)
                }
            } else {
                IntentHelper.openUri(this@loadUrlWithRouting.context, request?.url)
            }
            return true
        }

        override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
        ) { handler?.cancel() }
    }
    this.loadUrl(url)
}

/**
 * Sets up only JavaScript and link interception and loads no URL, so it affects links in whatever
 * content this WebView shows. Both branches tag the URI with
 * UtmParams.BannerIncludeSetting(campaign, content) and pass it to listener before opening it; the
 * branches differ only in the opener.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.loadCampaignPage(campaign: String, content: String, listener: UriCallback) {
    this.settings.javaScriptEnabled = true
    this.webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (request?.url?.host == view?.context?.getString(R.string.pal_host)) {
                val uri = UtmParams.BannerIncludeSetting(campaign, content).applyTo(request?.url)
                listener.onUriReceived(uri!!)
                IntentHelper.openWebUri(this@loadCampaignPage.context, uri)
            } else {
                val uri = UtmParams.BannerIncludeSetting(campaign, content).applyTo(request?.url)
                listener.onUriReceived(uri!!)
                IntentHelper.openUri(this@loadCampaignPage.context, uri)
            }
            return true
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?
        ) { handler?.cancel() }
    }
}

/**
 * Shows the message's localized HTML body. Links to the own host or either customer_rings host
 * open through openWebUri with UtmParams.C21MessageHtml(message) applied; links to any other host
 * open untagged through openUri.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.loadMessageHtml(message: DmMessagesData) {
    this.settings.javaScriptEnabled = true
    this.webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // when checks equality against each branch value in turn, so the three host strings
            // act as one branch and any other host falls to else.
            when (request?.url?.host) {
                view?.context?.getString(R.string.pal_host),
                view?.context?.getString(R.string.customer_rings_host_1),
                view?.context?.getString(R.string.customer_rings_host_2) -> {
                    val uri = UtmParams.C21MessageHtml(message).applyTo(request?.url)
                    IntentHelper.openWebUri(this@loadMessageHtml.context, uri)
                }
                else -> IntentHelper.openUri(this@loadMessageHtml.context, request?.url)
            }
            return true
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?
        ) { handler?.cancel() }
    }
    // A null base URL gives the document the origin about:blank, so relative links in the body
    // have no site to resolve against.
    this.loadDataWithBaseURL(null, message.getLocalizedBody(this.context), "text/html", "UTF-8", null)
}

/**
 * A null coordinateId leaves JavaScript enabled and the auth-cancelling client installed but loads
 * nothing. Otherwise the id fills the format argument of url_coordinate_detail. No link
 * interception is set, so taps navigate inside the WebView.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.loadCoordinateDetail(coordinateId: String?) {
    this.settings.javaScriptEnabled = true
    this.webViewClient = object : WebViewClient() {
        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?
        ) { handler?.cancel() }
    }
    coordinateId?.let {
        this.loadUrl(this.context.getString(R.string.url_coordinate_detail, coordinateId))
    }
}

/**
 * Renders comment inside the html_style_staff_comment template, with JavaScript off and the
 * vertical scrollbar hidden. A null comment changes nothing, and no WebViewClient is set here, so
 * an earlier one on this WebView stays.
 */
fun WebView.loadStaffComment(comment: String?) {
    comment?.let {
        // Only System.lineSeparator() is replaced. Example: where the separator is "\n", "a\nb"
        // becomes "a<br>b"; a line break of another kind stays raw, and HTML shows it as a space.
        val html: String? = comment.replace(System.lineSeparator(), "<br>")
        html?.let {
            this.settings.javaScriptEnabled = false
            this.isVerticalScrollBarEnabled = false

            // The converted text is the format argument of html_style_staff_comment, so the
            // template decides where the body appears.
            this.loadDataWithBaseURL(
                "", this.context.getString(R.string.html_style_staff_comment, html),
                "text/html", "utf8", "")
        }
    }
}

/**
 * A null url returns before any setting changes. DOM storage is enabled here in addition to
 * JavaScript.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.loadUnisizePage(url: String?, unisizeCallbackListener: Dismissable) {
    if (url == null) return

    this.settings.javaScriptEnabled = true
    this.settings.domStorageEnabled = true

    this.webViewClient = object : WebViewClient() {
        override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) { handler?.cancel() }
        // WebView calls this for each main-frame page load it starts, so a later navigation in
        // this WebView calls dismiss again.
        override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) {
            super.onPageStarted(view, url, bitmap)
            unisizeCallbackListener.dismiss() // notify the listener once the page has started loading
        }
    }

    // Runs after the settings and client are set and before loadUrl, so whatever it configures is
    // in place for the first load.
    WebViewSetup.setup(this)

    this.loadUrl(url)
}

/** The binding-adapter name of loadCampaignPage that the data-binding classes call. */
fun WebView.setUriCallback(campaign: String, content: String, listener: UriCallback) =
    loadCampaignPage(campaign, content, listener)

/** The binding-adapter name of loadSilverEggCookiePage that the data-binding classes call. */
fun WebView.setActionCallback(callbacks: ActionCallback?) = loadSilverEggCookiePage(callbacks)
