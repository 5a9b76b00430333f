/*
 * Checks Uri.classifyDomain against hosts read from string resources, so the test follows whatever
 * hosts the build configures. Only an exact host match picks a known type. A subdomain of the
 * dynamic-links host falls to OtherDomain. URIs with no host part, such as app-settings: or a
 * mailto: address that names the pal host, are Unknown.
 */
package app.extension

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.callback.DeepLinkType
import com.pal.shopapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The domain classification BaseActivity routes KARTE message links by. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinkRoutingTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun type(url: String) = Uri.parse(url).classifyDomain(context)

    @Test
    fun linksAreClassifiedByTheirExactHost() {
        val dynamic = context.getString(R.string.FQDN_dynamic_links)
        val pal = context.getString(R.string.pal_host)
        assertEquals(DeepLinkType.DynamicLinks, type("https://$dynamic/abc"))
        assertEquals(DeepLinkType.PalDomain, type("http://$pal/item/1"))
        assertEquals(DeepLinkType.DmOpen, type("https://${context.getString(R.string.dm_open_host)}/m"))
        assertEquals(DeepLinkType.OtherDomain, type("https://sub.$dynamic/abc"))
        assertEquals(DeepLinkType.Unknown, type("app-settings:"))
        assertEquals(DeepLinkType.Unknown, type("mailto:a@$pal"))
    }
}
