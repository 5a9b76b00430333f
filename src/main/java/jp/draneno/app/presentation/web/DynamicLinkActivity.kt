/*
 * Takes a link opened from outside the app, sends its data URI as a string in a broadcast limited
 * to this app's package, and then closes.
 */
package jp.draneno.app.presentation.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pal.shopapp.R
import androidx.appcompat.app.AppCompatActivity

class DynamicLinkActivity : AppCompatActivity() {

    private fun broadcastUri(uri: Uri?) {
        if (uri == null) return
        val intent = Intent("_broadcast_intent_filter").apply {
            // WebViewActivity's receiver is not exported, so the broadcast names this app.
            setPackage(packageName)
            putExtra("_broadcast_extra_data", uri.toString())
        }
        sendBroadcast(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_link)
        broadcastUri(intent.data)
        // Finishing right after the broadcast leaves the web screen underneath it in front.
        finish()
    }
}
