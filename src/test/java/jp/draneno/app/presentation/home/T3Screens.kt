package jp.draneno.app.presentation.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import jp.draneno.app.presentation.standin.StandIn
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Opens the app's screens under Robolectric against the stand-in server (test helper for AR04/AR05). */
object T3Screens {
    /** The device starts Firebase from its init provider, which Robolectric does not run. */
    fun start() {
        StandIn.start()
        // Screens run as on a device: network work off the main thread, results posted to the main looper.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.reset()
        io.reactivex.rxjava3.android.plugins.RxAndroidPlugins.reset()
        if (FirebaseApp.getApps(StandIn.context).isEmpty()) FirebaseApp.initializeApp(StandIn.context)
    }

    fun stop() { StandIn.stop(); stopKoin() }

    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(15) { looper.idleFor(Duration.ofMillis(200)); Thread.sleep(40) }
        looper.idle()
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get().also { settle() }

    inline fun <reified F : Fragment> find(activity: FragmentActivity): F =
        all(activity.supportFragmentManager.fragments).filterIsInstance<F>().first()

    fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    inline fun <reified V : View> views(view: View): List<V> = tree(view).filterIsInstance<V>()

    fun tree(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())

    fun nextStarted(): Intent? = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
}
