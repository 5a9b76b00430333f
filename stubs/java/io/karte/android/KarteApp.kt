// Stand-in for io.karte.android.KarteApp of the KARTE Android SDK (core), which no public registry
// serves. Only the members the app calls: setup with the app key, and register for a library's
// modules. Nothing is sent anywhere.
package io.karte.android

import android.content.Context
import io.karte.android.core.library.Library
import io.karte.android.core.library.Module

class KarteApp private constructor() {

    /** The app key given to setup; empty until setup runs. */
    var appKey: String = ""
        private set

    private val libraries = mutableListOf<Library>()
    private val modules = mutableListOf<Module>()

    /** Called by a library while it is configured, to add one of its modules. */
    fun register(module: Module) {
        if (modules.none { it.name == module.name }) modules.add(module)
    }

    companion object {
        internal val self = KarteApp()

        @JvmStatic
        fun setup(context: Context, appKey: String) {
            self.appKey = appKey
            self.libraries.forEach { it.configure(self) }
        }

        @JvmStatic
        fun register(library: Library) {
            if (self.libraries.none { it.name == library.name }) self.libraries.add(library)
        }
    }
}
