// Stand-in for io.karte.android.core.library.DeepLinkModule of the KARTE Android SDK (core): a
// module that is handed each intent that opens the app.
package io.karte.android.core.library

import android.content.Intent

interface DeepLinkModule : Module {
    fun handle(intent: Intent?)
}
