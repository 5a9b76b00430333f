/*
 * Callback that receives a single Uri.
 */
package app.binding.adapter

import android.net.Uri

interface UriCallback {
    fun onUriReceived(uri: Uri)
}
