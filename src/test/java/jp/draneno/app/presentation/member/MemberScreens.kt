package jp.draneno.app.presentation.member

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.account.AccountRepository
import com.google.firebase.FirebaseApp
import jp.draneno.app.App
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.MainActivity
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** Test helper for the member, coupon and menu screens: the app against the stand-in server. */
object MemberScreens {
    val app: App get() = ApplicationProvider.getApplicationContext()

    /** A fresh install (no stored login) and the stand-in server; Firebase as its provider starts it on a device. */
    fun start() {
        StubServer.start(); StubServer.reset(); UserPreference.clear()
        FirebaseApp.initializeApp(app)
        // Play services keeps the first test's package manager and its manifest check's result (zzag) for the
        // whole run; the maps tab must check this app's manifest
        com.google.android.gms.common.wrappers.Wrappers::class.java.getDeclaredField("zza").apply { isAccessible = true }
            .set(null, com.google.android.gms.common.wrappers.Wrappers())
        Class.forName("com.google.android.gms.common.internal.zzag").getDeclaredField("zzb").apply { isAccessible = true }.set(null, false)
    }

    fun stop() { StubServer.stop(); stopKoin() }

    fun idle() = repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(30) }

    /** Signs in with the app's own account repository, as its login screen does. */
    fun login() { GlobalContext.get().get<AccountRepository>().login("member@example.com", "pass1234").blockingGet() }

    /** The main screen on [item], opened the way the app opens it. */
    fun mainOn(item: MainActivity.BottomNavigationItem): MainActivity {
        MainActivity.start(app, item)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().also { idle() }
    }

    fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    fun texts(a: Activity) = texts(a.window.decorView)

    /** Clicks the clickable view that holds the text [text]. */
    fun click(root: View, text: String) {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v = find(root) ?: error("no '$text' shown")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }

    inline fun <reified T : Fragment> Fragment.child(): T = childFragmentManager.fragments.filterIsInstance<T>().single()
    inline fun <reified T : Fragment> FragmentActivity.fragment(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

    fun nextStarted() = shadowOf(app).nextStartedActivity
}
