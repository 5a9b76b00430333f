/*
 * Hosts a WebView page for a URL passed in the fragment arguments. onCreateView sets up the
 * WebView's settings, a JavaScript bridge and a custom WebViewClient, and the shared
 * WebViewViewModel then drives navigation through LiveData events observed in onActivityCreated.
 * Link taps go through PalWebViewClient.shouldOverrideUrlLoading, which sends two follow-list URLs
 * to FollowContentsActivity, loads listed hosts in place and hands any other host to an external
 * ACTION_VIEW intent. merpayPending and aupayPending carry state between those link checks: a
 * query parameter sets a flag, and the next gmo_host_1 link opens outside the app and finishes the
 * activity.
 */
package jp.draneno.app.presentation.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pal.shopapp.R
import app.databinding.WebPageBinding
import jp.draneno.app.presentation.auth.AuthActivity
import jp.draneno.app.presentation.menu.follow.FollowContentsActivity
import app.log.Logger
import model.LoginPayload
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.launch.IntentHelper
import app.webview.setup

/**
 * このクラスは外部サイトの表示共通処理を置くためのクラスです。
 */
class WebViewFragment : Fragment() {

    /**
     * Resolved lazily from the "_extra_url" argument set by newInstance. The first access also
     * runs setup() on the WebView, so it must not be read before onCreateView assigns binding, and
     * a missing argument throws.
     */
    private val url: String by lazy {
        binding.webView.setup()
        arguments?.getString("_extra_url")!!
    }

    /**
     * Scoped to the host activity through sharedViewModel, so other fragments in the same activity
     * see the same events and fields.
     */
    private val viewModel: WebViewViewModel by sharedViewModel()

    private lateinit var binding: WebPageBinding

    /**
     * Set when a link on a listed host carries payment_type=merpay; the next link whose host
     * starts with gmo_host_1 is then opened outside the app and the flag is cleared.
     */
    private var merpayPending = false

    private fun isFollowBrandUrl(request: WebResourceRequest?): Boolean {
        // Compares the full request URL exactly against the dm_open_follow_brand resource; a null
        // request turns into the string "null" and so never matches.
        return request?.url.toString() == getString(R.string.dm_open_follow_brand)
    }

    private fun openBrandFollowList() {
        FollowContentsActivity.start(requireContext(), FollowContentsActivity.TabType.BRAND)
    }

    private fun isFollowShopUrl(request: WebResourceRequest?): Boolean {
        // Same exact match as isFollowBrandUrl, but against dm_open_follow_shop.
        return request?.url.toString() == getString(R.string.dm_open_follow_shop)
    }

    private fun openShopFollowList() {
        FollowContentsActivity.start(requireContext(), FollowContentsActivity.TabType.SHOP)
    }

    private fun handlePalLogin(request: WebResourceRequest): Boolean {
        // Returns true when the URL contains the pal_login resource string: the WebView reloads
        // its current page and AuthActivity starts, and true tells shouldOverrideUrlLoading not to
        // load the login URL in place. With no context it returns false.
        return context?.let { ctx ->
            if (request.url.toString()
                    .contains(ctx.getString(R.string.pal_login))) {
                binding.webView.reload()
                startActivity(AuthActivity.createIntent(ctx))
                true
            } else {
                false
            }
        } ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // url is first read here, after onCreateView, so its lazy setup() call finds binding
        // already assigned.
        viewModel.requestUrl = url

        lifecycle.addObserver(viewModel)
    }

    /**
     * 決済フラグを初期化し、[WebViewViewModel]のイベントを監視する
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        merpayPending = false
        aupayPending = false

        viewModel.apply {
            urlEvent.observe(viewLifecycleOwner) {
                binding.webView.loadUrl(it)
            }
            errorEvent.observe(viewLifecycleOwner) {
                // start external browser & finish
                startActivity(Intent(Intent.ACTION_VIEW, it?.toUri()))
                activity?.finish()
            }
            // Each history step only runs when the WebView reports one is available, so an event
            // at either end of history does nothing.
            loginEvent.observe(viewLifecycleOwner) {
                binding.webView.apply {
                    if (canGoBack()) goBack()
                }
            }
            signupEvent.observe(viewLifecycleOwner) {
                binding.webView.apply {
                    if (canGoForward()) goForward()
                }
            }
            helpEvent.observe(viewLifecycleOwner) {
                binding.webView.reload()
            }
            paypayEvent.observe(viewLifecycleOwner) {
                activity?.finish()
            }
            dismissEvent.observe(viewLifecycleOwner) {
                shareUrl()
            }
            amazonEvent.observe(viewLifecycleOwner) {
                // The event payload runs as script in the current page; the null callback discards
                // any return value.
                binding.webView.evaluateJavascript(it, null)
            }
            completeEvent.observe(viewLifecycleOwner) {
                // Requests an in-app review through the Play review API; the review flow launches
                // only if requestReviewFlow succeeds, and an unsuccessful request does nothing.
                val manager = ReviewManagerFactory.create(requireContext())
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val reviewInfo = task.result
                        val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                        flow.addOnCompleteListener { }
                    }
                }

            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<WebPageBinding>(inflater, R.layout.fragment_web_view, container, false).apply {
            webView.let {
                // Appended to the WebView's default user agent, not in place of it, so pages can
                // detect this in-app view while keeping the platform string.
                val userAgent = " PalApp/8.13.0 unisizeSDK inappwv"
                val webSettings = it.settings
                // JavaScript must be on for page scripts to reach the bridge that
                // addJavascriptBridge registers.
                webSettings.javaScriptEnabled = true
                webSettings.domStorageEnabled = true
                webSettings.userAgentString = webSettings.userAgentString + userAgent
                addJavascriptBridge(it)

                it.webViewClient = PalWebViewClient()
                it.webChromeClient = object : WebChromeClient() {
                    // Toggles the loading indicator from page progress: for example, 45 sets
                    // VISIBLE and 100 sets GONE.
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        if (newProgress < 100) {
                            viewModel.loading.set(View.VISIBLE)
                        } else {
                            viewModel.loading.set(View.GONE)
                        }
                    }
                }
            }
        }
        return binding.root
    }

    private fun shareUrl() {
        // Does nothing when the WebView has no current URL; otherwise it shares the URL after
        // passing it through viewModel.removeSyncParams.
        val currentUrl: String = binding.webView.url
                ?: return
        IntentHelper.shareText(context!!, viewModel.removeSyncParams(currentUrl))
    }

    /**
     * Chromeのカスタムタブで開く
     */
    private fun openInChrome(uri: Uri) {
        val customTabsIntent = CustomTabsIntent.Builder().setShowTitle(true).build()
        // The Custom Tab is pinned to the Chrome package, so launchUrl depends on that package
        // being installed; NO_HISTORY keeps the tab out of the back stack once the user leaves it.
        customTabsIntent.intent.setPackage("com.android.chrome")
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        customTabsIntent.launchUrl(context!!, uri)
    }

    private fun addJavascriptBridge(webView: WebView) {
        // Exposed to page scripts as androidAmazonPay; only the methods of AmazonPayBridge
        // annotated with @JavascriptInterface can be called from them.
        webView.addJavascriptInterface(AmazonPayBridge(), "androidAmazonPay")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding still refers to the destroyed WebView after this, so no WebView calls may follow
        // onDestroyView.
        binding.webView.destroy()
    }

    /**
     * Amazon Pay連携用のJavaScriptインターフェース
     */
    internal inner class AmazonPayBridge {

        /**
         * The WebView calls bridge methods on a background thread, not the main thread.
         */
        @JavascriptInterface
        fun login(json: String) {
            // Parses the page's JSON into LoginPayload. Malformed JSON is logged and becomes an
            // empty string, as does a null token, and that empty token is still passed to
            // buildAmazonPayUri.
            val token = try {
                val payload = Gson().fromJson(json, LoginPayload::class.java)
                payload.token.orEmpty()
            } catch (e: JsonSyntaxException) {
                Logger.log(e)
                ""
            }
            val uri = viewModel.buildAmazonPayUri(token)
            openInChrome(uri)
        }

        @JavascriptInterface
        fun auth(url: String) {
            // The page-supplied string is parsed as given and opened in a Custom Tab.
            openInChrome(Uri.parse(url))
        }
    }

    /**
     * WebViewClient
     *
     * 外部サイトのページレンダリング時のハンドリング
     */
    private inner class PalWebViewClient : WebViewClient() {

        override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
            // HTTP認証要求はキャンセルする
            handler?.cancel()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // After each load, showProgress mirrors whether back history exists and showError
            // mirrors whether forward history exists, and only then is the view model given the
            // URL.
            viewModel.showProgress.set(binding.webView.canGoBack())
            viewModel.showError.set(binding.webView.canGoForward())
            viewModel.onPageFinished(url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Following WebViewClient, true keeps the WebView from loading the URL and false lets
            // it load. The flag starts true, so the external-host branch also keeps the URL out of
            // the WebView.
            var isSpecialHandle = true

            when {
                // フォロ=ブランドの一覧画面遷移.
                isFollowBrandUrl(request) -> {
                    // The hosting activity finishes before FollowContentsActivity opens on the
                    // BRAND tab, so Back does not return to this page.
                    view?.stopLoading()
                    activity!!.finish()
                    openBrandFollowList()
                    return false
                }
                isFollowShopUrl(request) -> {
                    // フォロ=ショップの一覧画面遷移.
                    view?.stopLoading()
                    activity!!.finish()
                    openShopFollowList()
                    return false
                }
                else -> {
                    val host = request?.url?.host

                    // Hosts are compared exactly against string resources; a URL with no host
                    // matches none of them and falls to the external branch.
                    when (host) {
                        getString(R.string.pal_host),
                        getString(R.string.paypay_host_1),
                        getString(R.string.paypay_host_2),
                        getString(R.string.gmo_host_1),
                        getString(R.string.gmo_host_2),
                        getString(R.string.docomo_host_1),
                        getString(R.string.docomo_host_2),
                        getString(R.string.docomo_host_3),
                        getString(R.string.docomo_host_4),
                        getString(R.string.docomo_host_5),
                        getString(R.string.docomo_host_6),
                        getString(R.string.customer_rings_host_1),
                        getString(R.string.customer_rings_host_2),
                        getString(R.string.helpfeel_host),
                        getString(R.string.wazzUp_host_1),
                        getString(R.string.wazzUp_host_2) -> {
                            // The aupay check runs first, so if both flags are set, a gmo_host_1
                            // link clears only aupayPending and finishes the activity with
                            // merpayPending still true.
                            when {
                                // au PAY決済中のGMO URLは外部で開いて終了する
                                host?.startsWith(getString(R.string.gmo_host_1)) == true && this@WebViewFragment.aupayPending -> {
                                    startActivity(Intent(Intent.ACTION_VIEW, request!!.url))
                                    this@WebViewFragment.aupayPending = false
                                    activity?.finish()
                                    return true
                                }
                                // メルペイ決済中のGMO URLは外部で開いて終了する
                                host?.startsWith(getString(R.string.gmo_host_1)) == true && this@WebViewFragment.merpayPending -> {
                                    startActivity(Intent(Intent.ACTION_VIEW, request!!.url))
                                    this@WebViewFragment.merpayPending = false
                                    activity?.finish()
                                    return true
                                }
                                else -> {
                                    // Flags are set only on listed hosts. For example, a pal_host
                                    // link containing payment_type=merpay sets merpayPending and
                                    // loads normally, and the next gmo_host_1 link then opens
                                    // externally. handlePalLogin's result decides whether this URL
                                    // loads in the WebView.
                                    if (request!!.url.toString()
                                            .contains("payment_type=merpay")) {
                                        this@WebViewFragment.merpayPending = true
                                    }
                                    if (request.url.toString()
                                            .contains("payment_type=aupay")) {
                                        this@WebViewFragment.aupayPending = true
                                    }
                                    isSpecialHandle = handlePalLogin(request)
                                }
                            }
                        }
                        else -> {
                            try {
                                // Any unlisted host goes to the system. With no matching app the
                                // exception is only logged, and because isSpecialHandle stays
                                // true, the WebView still does not load the URL.
                                startActivity(Intent(Intent.ACTION_VIEW, request?.url))
                            } catch (e: ActivityNotFoundException) {
                                Logger.log(e)
                            }
                        }
                    }

                }
            }
            return isSpecialHandle
        }
    }

    /**
     * Set by payment_type=aupay, the counterpart of merpayPending; shouldOverrideUrlLoading checks
     * it first, and onActivityCreated resets it.
     */
    private var aupayPending = false

    /**
     * このクラスの構築メソッド`newInstance`を使うように定義
     */
    companion object {
        fun newInstance(url: String) = WebViewFragment().apply {
            // Stores the URL under the same "_extra_url" key that the lazy url property reads.
            arguments = bundleOf("_extra_url" to url)
        }
    }

}
