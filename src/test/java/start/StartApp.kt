package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import stubserver.StubServer
import java.io.File
import jp.draneno.app.Screens
import jp.draneno.app.UserPreference
import java.time.Duration

/**
 * Start runner (not a test: Surefire's default name patterns do not pick it up).
 *
 *     mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Starts the stand-in server, launches the manifest's launcher activity under Robolectric the way
 * the launcher does (first run on a fresh install, then a later run once the walkthrough has been
 * seen), drives the main looper, follows every activity the app starts, prints each screen
 * reached and saves a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {

    private val outDir = File("target/screens").apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        val port = StubServer.start()
        println("stand-in server on 127.0.0.1:$port")
        Screens.start()
        try {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            println("START ${app.packageName} (application ${app.javaClass.name})")
            run("first-run", launch)
            // A later start: the walkthrough has been seen, so the launcher routes past it.
            UserPreference.isFirstTime = false
            run("later-run", launch)
        } finally {
            Screens.stop()
        }
    }

    /** Launches [launch] and follows the activities started from it, at most 12 screens deep. */
    private fun run(label: String, launch: Intent) {
        println("== $label")
        val stack = ArrayList<ActivityController<out Activity>>()
        var pending = listOf(launch)
        var steps = 0
        while (pending.isNotEmpty() && steps < 12) {
            for (intent in pending) {
                // as Android does, the screen below the one opened is paused and stopped: only the top one is started
                stack.lastOrNull()?.let { runCatching { it.pause().stop() } }
                val controller = open(intent) ?: continue
                stack.add(controller)
                steps++
            }
            // only the top screen is visible; the ones below it were saved when they opened
            pending = drainStarted()
        }
        // finish what this run opened so the next run starts from the launcher again
        stack.lastOrNull()?.let { runCatching { it.pause().stop() } }
        stack.asReversed().forEach { runCatching { it.destroy() } }
        settle()
    }

    private fun open(intent: Intent): ActivityController<out Activity>? {
        val className = intent.component?.className
        if (className == null) {
            println("   leaves the app: ${intent.action} ${intent.data ?: ""}")
            return null
        }
        val cls = try {
            Class.forName(className).asSubclass(Activity::class.java)
        } catch (e: ReflectiveOperationException) {
            println("   cannot open $className: $e")
            return null
        }
        val controller = try {
            Robolectric.buildActivity(cls, intent).setup()
        } catch (e: Throwable) {
            println("   ${cls.simpleName} failed to start: $e")
            generateSequence(e.cause) { it.cause }.take(4).forEach { println("      caused by $it") }
            return null
        }
        settle()
        save(controller.get())
        return controller
    }

    /** Runs the main looper and gives background (network) work time to post its results. */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(30) {
            looper.idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        looper.idle()
    }

    private fun drainStarted(): List<Intent> {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // nextStartedActivity gives the latest first: open them in the order the app started them
        return generateSequence { app.nextStartedActivity }.toList().asReversed()
    }

    private fun save(activity: Activity) {
        val root = activity.window.decorView
        val width = root.width.coerceAtLeast(1)
        val height = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val name = "%02d-%s.png".format(++shot, activity.javaClass.simpleName)
        File(outDir, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filter { it.isVisible }?.joinToString { it.javaClass.simpleName }.orEmpty()
        val texts = visibleTexts(root).take(6).joinToString(" | ")
        println("   screen ${activity.javaClass.simpleName} title=\"${activity.title}\"" +
                (if (fragments.isNotEmpty()) " fragments=[$fragments]" else "") +
                " -> target/screens/$name ${width}x$height")
        if (texts.isNotEmpty()) println("      shows: $texts")
    }

    private fun visibleTexts(view: View): Sequence<String> = when {
        view.visibility != View.VISIBLE -> emptySequence()
        view is TextView -> view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { sequenceOf(it) } ?: emptySequence()
        view is ViewGroup -> (0 until view.childCount).asSequence().flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptySequence()
    }

}
