package app.account

import android.content.Context
import android.net.Uri
import com.pal.shopapp.R
import java.util.UUID

class AmazonPayLinkParser(private val context: Context) {

    companion object {
        // Query parameters carried over from the completion link to the order complete page
        private val ORDER_COMPLETE_PARAMS = listOf("mailSendYn", "mailMagazineYn", "brandFavoriteYn",
                "liffAccessToken", "includedNos", "isMemberAdd")
    }

    /**
     * The callback must echo the token given to createLoginUri; any mismatch makes parseWebLink
     * return ERROR.
     */
    private fun isTokenValid(uri: Uri, storedToken: String): Boolean {
        val token = uri.getQueryParameter("token")
        return (token ?: "") == storedToken
    }

    /**
     * Forwards the checkout session id and redirect URL from the callback to the login page and
     * adds the caller's warehouseTp.
     */
    private fun createLoginScript(uri: Uri, warehouseTp: String): String {
        val sessionId = uri.getQueryParameter("amazonCheckoutSessionId")
        val redirectUrl = uri.getQueryParameter("redirectUrl")
        val loginUri = Uri.parse(context.getString(R.string.amazon_pay_amazon_login)).buildUpon()
                .appendQueryParameter("amazonCheckoutSessionId", sessionId)
                .appendQueryParameter("redirectUrl", redirectUrl)
                .appendQueryParameter("warehouseTp", warehouseTp)
                .build()
        return toLoadUrlScript(loginUri)
    }

    private fun createCompleteScript(uri: Uri): String {
        val builder = Uri.parse(context.getString(R.string.amazon_pay_order_complete)).buildUpon()
        // Only keys present on the completion link are copied, in list order; a link carrying just
        // mailSendYn=1 yields the complete page plus mailSendYn=1.
        for (key in ORDER_COMPLETE_PARAMS) {
            val value = uri.getQueryParameter(key)
            if (value != null) {
                builder.appendQueryParameter(key, value)
            }
        }
        return toLoadUrlScript(builder.build())
    }

    private fun createCancelScript(warehouseTp: String): String {
        val cancelUri = Uri.parse(context.getString(R.string.amazon_pay_order_info)).buildUpon()
                .appendQueryParameter("warehouseTp", warehouseTp)
                .build()
        return toLoadUrlScript(cancelUri)
    }

    private fun parseWebLink(uri: Uri, warehouseTp: String, storedToken: String): PaymentState {
        // Only type=amazonpay marks an Amazon Pay web link; any other web link becomes
        // PaypayCompleted without a token check or script.
        return if (isAmazonPayType(uri)) {
            if (isTokenValid(uri, storedToken)) {
                PaymentState(DeepLinkType.AmazonPayLoggedIn, createLoginScript(uri, warehouseTp))
            } else {
                PaymentState(DeepLinkType.ERROR, null)
            }
        } else {
            PaymentState(DeepLinkType.PaypayCompleted, null)
        }
    }

    private fun parseAppLink(uri: Uri, warehouseTp: String): PaymentState {
        // Slashes are stripped, so /cancel and /cancel/ both match, while /complete/process
        // becomes completeprocess and falls to ERROR.
        return when (uri.path?.replace("/", "")) {
            "complete-process" -> PaymentState(DeepLinkType.AmazonPayCompleted, createCompleteScript(uri))
            "cancel" -> PaymentState(DeepLinkType.AmazonPayCancel, createCancelScript(warehouseTp))
            else -> PaymentState(DeepLinkType.ERROR, null)
        }
    }

    /**
     * All three app-link checks share one scheme resource and differ only by host; a null uri
     * gives false.
     */
    private fun isAmazonPayLink(uri: Uri?): Boolean {
        val scheme = context.getString(R.string.app_scheme_amazonpay)
        return uri?.scheme == scheme && uri?.host == "amazonpay"
    }

    private fun isAuPayLink(uri: Uri?): Boolean {
        val scheme = context.getString(R.string.app_scheme_amazonpay)
        return uri?.scheme == scheme && uri?.host == "aupay"
    }

    private fun isMerpayLink(uri: Uri?): Boolean {
        val scheme = context.getString(R.string.app_scheme_amazonpay)
        return uri?.scheme == scheme && uri?.host == "merpay"
    }

    fun createLoginUri(warehouseTp: String, storedToken: String): Uri {
        val uri = Uri.parse(context.getString(R.string.amazon_pay_app_amazon_login)).buildUpon()
                .appendQueryParameter("client", "androidApp")
                .appendQueryParameter("token", storedToken)
                .appendQueryParameter("warehouseTp", warehouseTp)
                .build()
        return uri
    }

    fun parse(uri: Uri, warehouseTp: String, storedToken: String): PaymentState {
        return when {
            isWebLink(uri) -> parseWebLink(uri, warehouseTp, storedToken)
            isAmazonPayLink(uri) -> parseAppLink(uri, warehouseTp)
            // Merpay and aupay links go through the same path parsing, so they also report
            // AmazonPayCompleted or AmazonPayCancel.
            isMerpayLink(uri) -> parseAppLink(uri, warehouseTp)
            isAuPayLink(uri) -> parseAppLink(uri, warehouseTp)
            else -> PaymentState(DeepLinkType.ERROR, null)
        }
    }

    private fun isAmazonPayType(uri: Uri?): Boolean {
        return uri?.getQueryParameter("type") == "amazonpay"
    }

    private fun isWebLink(uri: Uri?): Boolean {
        return uri?.scheme == "https" && uri?.host == "www.store.example"
    }

    // Uri leaves single quotes unencoded, so they are escaped to stay inside the JS string literal
    private fun toLoadUrlScript(uri: Uri): String {
        // For a URI ending in ?a=it's the result ends in ?a=it%27s'), keeping the literal closed
        // only by the final quote.
        return "javascript:loadUrl('" + uri.toString().replace("'", "%27") + "')"
    }

    /** Token that the login callback must echo back in its `token` query parameter. */
    fun createToken(): String {
        return UUID.randomUUID().toString()
    }

    enum class DeepLinkType {
        AmazonPayLoggedIn,
        PaypayCompleted,
        AmazonPayCompleted,
        AmazonPayCancel,
        ERROR
    }

    /**
     * script is null for ERROR and PaypayCompleted and holds a javascript:loadUrl URL for the
     * other types.
     */
    data class PaymentState(
            val deepLinkType: DeepLinkType,
            val script: String?
    )
}
