/*
 * Starts activities and a background job from a Context. It can share plain text, view URIs with
 * fallbacks, open a messaging profile or the store page, and send a URI either to the product
 * detail screen or to the in-app web view. openProductUri uses openWebUri as its fallback. Each
 * method starts its target at once and returns nothing.
 */
package app.launch

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.cart.ItemLink
import com.pal.shopapp.R
import jp.draneno.app.presentation.product.detail.ProductDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import jp.draneno.app.presentation.web.WebViewActivity
import jp.draneno.app.service.DeviceRegisterJobIntentService

object IntentHelper {

    fun shareText(context: Context, text: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"
        // A null title lets the system chooser use its default heading.
        context.startActivity(Intent.createChooser(intent, null))
    }

    fun openUri(context: Context, uri: Uri?) {
        if (uri == null) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            // If starting the view throws any exception, the base URL string resource is opened in
            // its place.
            val base = context.getString(R.string.pal_base_url)
            val basePath = Uri.parse(base)
            context.startActivity(Intent(Intent.ACTION_VIEW, basePath))
        }
    }

    fun openLineProfile(context: Context, lineId: String) {
        val uri = Uri.parse("https://line.me/R/ti/p/$lineId")
        // Pinned to the messaging app's package so the profile opens in that app; if that fails,
        // the catch retries the same URI with no package so any handler can take it.
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage("jp.naver.line.android")
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://line.me/R/ti/p/$lineId")))
        }
    }

    fun openStorePage(context: Context) {
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.shopapp"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
        }
    }

    fun openProductUri(context: Context, uri: Uri?) {
        if (uri == null) return
        // When fromUri yields null, the elvis sends the URI to openWebUri; otherwise the link
        // opens the product detail screen.
        ItemLink.fromUri(uri, context)?.also { link ->
            context.startActivity(
                ProductDetailActivity.createIntent(
                    context,
                    DetailEvent.DetailItemSelected(link)
                )
            )
        } ?: openWebUri(context, uri)
    }

    fun startDeviceRegister(context: Context, intent: Intent = Intent(context, DeviceRegisterJobIntentService::class.java)) {
        DeviceRegisterJobIntentService.enqueueWork(context, intent)
    }

    fun openWebUri(context: Context, uri: Uri?) {
        if (uri == null) return
        context.startActivity(WebViewActivity.createIntent(context, uri.toString()))
    }

}
