package jp.draneno.app

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.pal.shopapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Firebase dynamic links and KARTE's krt-<app key> links open the app at its launcher,
 * and the krt- scheme is the 36-character form the KARTE handlers accept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LaunchLinksTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun handlers(uri: String) = app.packageManager.queryIntentActivities(
        Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE), 0
    ).map { it.activityInfo.name }

    @Test
    fun dynamicAndKarteLinksOpenTheLauncher() {
        val launcher = "jp.draneno.app.LauncherActivity"
        assertEquals(listOf(launcher), handlers("https://${app.getString(R.string.FQDN_dynamic_links)}/abc"))
        val scheme = "krt-" + app.getString(R.string.karte_api_key)
        assertEquals(36, scheme.length)
        assertEquals(listOf(launcher), handlers("$scheme://open-settings"))
        assertEquals(emptyList<String>(), handlers("krt-other://open-settings"))
    }
}
