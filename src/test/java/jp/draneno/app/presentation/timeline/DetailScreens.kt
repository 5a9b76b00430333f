package jp.draneno.app.presentation.timeline

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.account.AccountRepository
import com.google.firebase.FirebaseApp
import jp.draneno.app.UserPreference
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** Test helper for the timeline detail, news and message screens: the app against the stand-in server, signed in. */
object DetailScreens {
    val app: android.app.Application get() = ApplicationProvider.getApplicationContext()

    fun start() {
        StubServer.start(); StubServer.reset(); UserPreference.clear()
        FirebaseApp.initializeApp(app)
        // Play services keeps the manifest's gms version per process; a fresh process reads it again.
        com.google.android.gms.common.internal.zzag::class.java.getDeclaredField("zzb").apply { isAccessible = true }.setBoolean(null, false)
        GlobalContext.get().get<AccountRepository>().login("member@example.com", "pass1234").blockingGet()
    }

    fun stop() { FirebaseApp.clearInstancesForTest(); org.koin.core.context.stopKoin() }

    fun idle() = repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(30) }

    fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** Texts shown, and the items each list holds. */
    fun shown(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is RecyclerView) (v.adapter as? me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<*>)?.let { a ->
            for (i in 0 until a.itemCount) out.add(a.getAdapterItem(i).toString())
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) shown(v.getChildAt(i), out)
        return out
    }

    fun shown(a: Activity) = shown(a.window.decorView).joinToString(" | ")
}

