/*
 * Shows a favorite-list web page in a WebView and takes its actions from a Koin-injected view
 * model. On each resume the fragment asks the view model to load the list by its title resource,
 * unless tryRestorePending returns true. URL events load pages, login events open the auth screen,
 * and retry events request the list again. The inner WebViewClient keeps favorite-list pages in
 * the WebView, sends other same-host links to product screens with UTM parameters (setting
 * pinPendingFlag), and opens foreign hosts through IntentHelper.
 */
package search.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.analytics.UtmParams
import app.databinding.WebViewBinding3
import app.launch.IntentHelper
import com.pal.shopapp.R
import jp.draneno.app.presentation.auth.AuthActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductPinFragment : Fragment() {

    private lateinit var binding: WebViewBinding3

    private val viewModel: ProductPinViewModel by viewModel()

    /**
     * Lazy, so getString runs only on first use, when the fragment is attached.
     */
    private val favoriteTitle: String by lazy {
        getString(R.string.pal_online_favorite_list)
    }

    override fun onResume() {
        super.onResume()

        if (!viewModel.tryRestorePending()) {
            viewModel.onPinClicked(favoriteTitle)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.apply {
            urlEvents.observe(viewLifecycleOwner) { url ->
                // 商品ピンの詳細Webページを開く
                if (!binding.webView.settings.userAgentString.endsWith(" ShopApp/8.13.0")) {
                    binding.webView.settings.userAgentString += " ShopApp/8.13.0"
                }
                binding.webView.loadUrl(url)
            }

            loginEvents.observe(viewLifecycleOwner) {
                // ログイン画面
                startActivity(AuthActivity.createIntent(requireContext()))
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is assigned here, and onActivityCreated runs after onCreateView, so binding is
        // already initialized when the observers there use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_pin, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.webView.webViewClient = WebClient().also {
            binding.webView.settings.javaScriptEnabled = true
        }

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.retryEvents.observe(viewLifecycleOwner) {
            viewModel.onPinClicked(favoriteTitle)
        }

        return binding.root
    }

    // Webviewのクライアント
    // お気に入り一覧のページはWebViewで読み込み、その他のページはアプリ側で開く
    inner class WebClient : WebViewClient() {

        /**
         * Compares against the favorite URL with its query cleared, so the favorite URL followed
         * by "?app=true" still matches. Returns false when the fragment is detached.
         */
        private fun startsWithFavoriteUrl(uri: Uri): Boolean {
            return context?.let { context ->
                val favoriteUri = context.getString(R.string.pal_online_favorite_list).toUri()
                uri.toString().startsWith(favoriteUri.buildUpon().clearQuery().toString())
            } ?: false
        }

        /**
         * Both branches return true. A URI without an "app" parameter gets app=true appended, so
         * ".../list" becomes ".../list?app=true". The result goes to viewModel.setUrl rather than
         * being loaded here.
         */
        private fun loadAppUrl(uri: Uri): Boolean {
            return if (!uri.queryParameterNames.contains("app")) {
                viewModel.setUrl(uri.buildUpon().appendQueryParameter("app", "true").toString())
                true
            } else {
                viewModel.setUrl(uri.toString())
                true
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            viewModel.hideLoading()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            viewModel.showLoading()
        }

        /**
         * Returning false lets the WebView load the request itself, and true means the client has
         * taken it.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (request?.url == null) {
                return false
            }
            // The exact favorite-list URL loads in place without any rewriting.
            if (request.url.toString() == context?.getString(R.string.pal_online_favorite_list)) {
                return false
            }
            var handled = true
            if (request.url?.host == view?.context?.getString(R.string.pal_host)) {
                if (startsWithFavoriteUrl(request.url)) {
                    handled = loadAppUrl(request.url)
                } else {
                    // If the context is null, nothing opens and no flag is set, but handled stays
                    // true, so the WebView still does not load the page.
                    val uri = UtmParams.FavoriteItemSetting().applyTo(request.url)
                    context?.let { context ->
                        IntentHelper.openProductUri(context, uri)
                        viewModel.pinPendingFlag.set(true)
                    }
                }
            } else {
                // requireContext throws if the fragment is detached.
                IntentHelper.openUri(requireContext(), request.url)
            }
            return handled
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }

        // 認証要求には応答しない
        override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
            // Cancelling refuses the credential request, so no login dialog appears.
            handler?.cancel()
        }
    }

    companion object {
        fun createInstance(): ProductPinFragment {
            return ProductPinFragment()
        }
    }
}
