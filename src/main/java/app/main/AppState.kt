/*
 * Holds three mutable app-wide flags, each false until set.
 */
package app.main

import android.app.Application

class AppState(private val context: Application) {
    var initialized = false
    var pendingRefresh = false
    var debugMode = false
}
