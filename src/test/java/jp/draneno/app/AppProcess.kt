package jp.draneno.app

import app.launch.StartupGate
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric

/**
 * What the Android process does around App.onCreate that Robolectric leaves out (test helper): the
 * manifest's FirebaseInitProvider, and a fresh install's preferences (UserPreference is an object,
 * so it would keep the values an earlier test of the same sandbox wrote), and no common master
 * fetched yet (StartupGate would reuse one fetched in the last minute).
 */
object AppProcess {
    fun start() {
        UserPreference.clear()
        StartupGate::class.java.getDeclaredField("lastChecked").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.pal.shopapp.firebaseinitprovider")
    }

    fun stop() = FirebaseApp.clearInstancesForTest()
}
