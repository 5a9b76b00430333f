/*
 * Shows the favourites list in a WebView and decides, link by link, what stays inside it.
 * PinViewModel supplies the page address through urlEvent, and PinWebViewClient routes each tapped
 * link: the favourites list stays in the WebView with an app flag, other pages on the same host
 * open through IntentHelper with UTM parameters, and other hosts open outside. A redirectPending
 * flag in the shared view model ties the two paths together. When the user comes back, onResume
 * reloads the last flagged URL instead of requesting the list again.
 */
package pin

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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.extension.createSpanWithImage
import app.extension.setCollapseExpandCallbacks
import app.launch.IntentHelper
import com.pal.shopapp.R
import app.databinding.WebPageBinding3
import jp.draneno.app.presentation.MainActivity
import jp.draneno.app.presentation.auth.AuthActivity
import app.analytics.UtmParams
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PinFragment : Fragment() {

    companion object {

        fun newInstance(): Fragment = PinFragment()
    }

    private lateinit var binding: WebPageBinding3

    private val viewModel: PinViewModel by sharedViewModel()

    /**
     * Lazy because resources can only be read once the fragment is attached, which is after
     * construction.
     */
    private val pinUrl: String by lazy { resources.getString(R.string.pal_online_favorite_list) }

    inner class PinWebViewClient : WebViewClient() {

        /**
         * Check url starts with the favorite list url without its query
         *
         */
        private fun isFavoriteListUrl(uri: Uri): Boolean {
            // A detached fragment has no context, so nothing counts as the favourites list and the
            // caller takes the other branch.
            val context = this@PinFragment.context ?: return false
            val favoriteUrl = Uri.parse(context.getString(R.string.pal_online_favorite_list))
            val favoriteFirstBaseUrl = favoriteUrl.buildUpon()
                .clearQuery()
                .toString()
            return uri.toString().startsWith(favoriteFirstBaseUrl)
        }

        /**
         * Load the url in the web view, adding the app=true query parameter if it is missing
         */
        private fun redirectWithAppFlag(uri: Uri): Boolean {
            // Only the parameter name is checked, so a URL that already has app=false is loaded
            // unchanged.
            val redirectUrl = if (uri.queryParameterNames.contains("app")) {
                uri.toString()
            } else {
                uri.buildUpon()
                    .appendQueryParameter("app", "true")
                    .toString()
            }
            // setUrl also records the URL as currentUrl, which consumeRedirect replays when the
            // user comes back.
            viewModel.setUrl(redirectUrl)
            // True cancels the original request; only the flagged URL is loaded.
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // onPageStarted and onPageFinished toggle the view model's loading flag, which the
            // bound layout reads.
            viewModel.hideLoading()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            viewModel.showLoading()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // With no request URL, returning false lets the WebView load the link itself.
            val uri = request?.url ?: return false
            val favoriteUrl = context
                ?.getString(R.string.pal_online_favorite_list)
            // The exact list address, query included, loads directly; the same list with a
            // different query falls through to the host check below.
            if (uri.toString() == favoriteUrl) {
                return false
            }
            // Hosts are compared by exact string against the configured host, so a subdomain
            // counts as a different host.
            return if (uri.host == view?.context?.getString(R.string.pal_host)) {
                if (isFavoriteListUrl(uri)) {
                    redirectWithAppFlag(uri)
                } else {
                    // For a same-host link that is not the list, UTM parameters are added and the
                    // link is opened through IntentHelper. redirectPending is set so that onResume
                    // replays the last URL instead of starting a fresh request. True is returned
                    // even when the context is gone.
                    val targetUrl = UtmParams.FavoriteItemSetting().applyTo(uri)
                    context?.let {
                        IntentHelper.openProductUri(it, targetUrl)
                        viewModel.redirectPending.set(true)
                    }
                    true
                }
            } else {
                // Every other host is handed to IntentHelper, and the WebView never loads it;
                // requireContext throws if the fragment is detached.
                IntentHelper.openUri(requireContext(), uri)
                true
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?
        ) {
            // HTTP auth requests are cancelled
            handler?.cancel()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pin, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        with(binding.webView) {
            settings.javaScriptEnabled = true
            webViewClient = PinWebViewClient()
        }
        // The view model fires loginEvent from its network-error retry action, so retrying repeats
        // the full request for the list.
        viewModel.loginEvent.observe(viewLifecycleOwner) {
            viewModel.requestPin(pinUrl)
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered before onResume, so the first URL from requestPin or consumeRedirect already
        // has an observer.
        viewModel.urlEvent.observe(viewLifecycleOwner) {
            val agent = binding.webView.settings.userAgentString
            // The contains check keeps the token from being appended again on every load, because
            // the WebView keeps its settings between events.
            if (!agent.contains("PalApp/8.13.0")) {
                binding.webView.settings.userAgentString = "$agent PalApp/8.13.0"
            }
            binding.webView.loadUrl(it)
        }
        viewModel.reloadEvent.observe(viewLifecycleOwner) {
            // reloadEvent comes from the retry action shown when there is no access token, so it
            // leads to the sign-in screen.
            startActivity(AuthActivity.createIntent(requireContext()))
        }
    }

    override fun onResume() {
        super.onResume()
        // Either replays the URL left pending by an outbound product link, or requests the list
        // again on every other resume.
        if (!viewModel.consumeRedirect()) {
            viewModel.requestPin(pinUrl)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An expanded app bar shows a title with an inline heart image, and a collapsed one shows
        // plain text; both are skipped unless the host is MainActivity.
        binding.appBar.setCollapseExpandCallbacks(
            onExpanded = {
                (activity as? MainActivity)
                    ?.supportActionBar
                    ?.setTitle(
                        requireContext().createSpanWithImage(
                            text = R.string.home_tab_pin_stroke_white_heart,
                            toReplaceString = R.string.stroke_white_heart_span_text,
                            drawable = R.drawable.ic_stroke_white_heart_18dp
                        )
                    )
            },
            onCollapsed = {
                (activity as? MainActivity)
                    ?.supportActionBar
                    ?.setTitle(resources.getString(R.string.pal_closet))
            }
        )
    }

}
