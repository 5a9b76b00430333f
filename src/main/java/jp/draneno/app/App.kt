/*
 * Sets up the process-wide libraries once per process and tracks whether the user has just come
 * back to the app from the background. onCreate stores the instance for the companion accessors,
 * then initialises preferences, date-time data, KARTE and Koin. Last, it registers itself for
 * activity lifecycle callbacks. The started and stopped callbacks keep a count of started
 * activities and move a three-value state. isReturnedToForeground lets other code read that state.
 */
package jp.draneno.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.deeplink.DeepLinkPlugin
import app.di2.AppModule
import app.di2.AppModules
import com.pal.shopapp.R
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import com.google.gson.Gson
import com.jakewharton.threetenabp.AndroidThreeTen
import io.karte.android.KarteApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application(), Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Assigned in onCreate; calling getInstance before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: App

        fun fromContext(context: Context): App {
            // Uses the context itself if it is the App, else its application context; the cast
            // throws if neither is an App.
            return context as? App ?: context.applicationContext as App
        }

        fun getInstance(): App = instance
    }

    private var startedActivityCount = 0
    /**
     * Starts as FOREGROUND, so a cold start never reports a return to the foreground until the app
     * has first gone to the background.
     */
    private var state = ForegroundState.FOREGROUND

    enum class ForegroundState {
        BACKGROUND,
        RETURNED_TO_FOREGROUND,
        FOREGROUND
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Kotpref must be initialised before UserPreference is written further down in this
        // method.
        Kotpref.init(this)
        Kotpref.gson = Gson()
        AndroidThreeTen.init(this)
        // KARTE finds its libraries before setup configures them; the deep-link plugin is the app's own.
        KarteApp.register(DeepLinkPlugin())
        KarteApp.setup(this, getString(R.string.karte_api_key))
        startKoin {
            androidContext(applicationContext)
            modules(listOf(AppModule.module, AppModules.appModule))
        }
        // Runs on every process start, so a maintenance flag saved earlier does not carry over
        // into a new launch.
        UserPreference.isMaintenanceMode = false
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
        when {
            // Example: leaving the app takes the count from 1 to 0 (BACKGROUND), and coming back
            // takes it to 1 (RETURNED_TO_FOREGROUND). Opening a second activity takes it to 2
            // (FOREGROUND). A count of 1 while in FOREGROUND leaves the state as it is.
            startedActivityCount == 1 && state == ForegroundState.BACKGROUND -> state = ForegroundState.RETURNED_TO_FOREGROUND
            startedActivityCount > 1 -> state = ForegroundState.FOREGROUND
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
        if (startedActivityCount == 0) {
            state = ForegroundState.BACKGROUND
        }
    }

    fun getAppContext(): Context = applicationContext

    /**
     * True only from the first activity start after going to the background until another activity
     * starts.
     */
    fun isReturnedToForeground(): Boolean {
        return state == ForegroundState.RETURNED_TO_FOREGROUND
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
