// Stand-in for io.karte.android.core.library.Library of the KARTE Android SDK (core): the
// interface a KARTE library implements to be configured by KarteApp.
package io.karte.android.core.library

import io.karte.android.KarteApp

interface Library {
    val name: String
    val version: String
    val isPublic: Boolean
    fun configure(app: KarteApp)
    fun unconfigure(app: KarteApp) {}
}
