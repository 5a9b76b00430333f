// Stand-in for io.karte.android.KarteApp of the KARTE Android SDK (core), which no public registry
// serves. Only the members the app calls: setup with the app key, and register for a library's
// modules. As the SDK does, each activity opened hands its intent to the deep-link modules, and a
// krt- link's command (open-settings, open-store) is carried out (app/deeplink2, the SDK's command
// handlers copied into the tree). Nothing is sent anywhere.
package io.karte.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.deeplink2.DeepLinkResolver
import io.karte.android.core.library.DeepLinkModule
import io.karte.android.core.library.Library
import io.karte.android.core.library.Module

class KarteApp private constructor() : Application.ActivityLifecycleCallbacks {

    /** The app key given to setup; empty until setup runs. */
    var appKey: String = ""
        private set

    private val libraries = mutableListOf<Library>()
    private val modules = mutableListOf<Module>()

    /** Called by a library while it is configured, to add one of its modules. */
    fun register(module: Module) {
        if (modules.none { it.name == module.name }) modules.add(module)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) return
        modules.filterIsInstance<DeepLinkModule>().forEach { it.handle(activity.intent) }
        activity.intent?.data?.let { uri -> DeepLinkResolver.resolve(uri).forEach { activity.startActivity(it as Intent) } }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        internal val self = KarteApp()

        @JvmStatic
        fun setup(context: Context, appKey: String) {
            self.appKey = appKey
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(self)
            self.libraries.forEach { it.configure(self) }
        }

        @JvmStatic
        fun register(library: Library) {
            if (self.libraries.none { it.name == library.name }) self.libraries.add(library)
        }
    }
}
