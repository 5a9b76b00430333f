/*
 * Checks two URL rules. UtmParams.applyTo sets the utm query parameters on a Uri.
 * UtmUrlProvider.getBrandSearchUrl rebuilds a brand search URL, swapping the brand id in the b
 * parameter and in the campaign.
 */
package app.analytics

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.model.BrandData
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The utm rules the outbound web URLs carry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtmUrlRulesTest {

    private fun brand(id: String) = BrandData(id, null, null, null, null, null, null, null, null, null)

    @Test
    fun paramsReplaceExistingValuesAndSkipNulls() {
        // The input already holds utm_content=old and an unrelated x=1.
        val uri = UtmParams.FavoriteItemSetting().applyTo(Uri.parse("https://shop.example/item?utm_content=old&x=1"))!!
        // The existing value is replaced, not duplicated.
        assertEquals("app_item", uri.getQueryParameter("utm_content"))
        assertEquals("app_favorite", uri.getQueryParameter("utm_campaign"))
        // Parameters outside the utm set are kept.
        assertEquals("1", uri.getQueryParameter("x"))
        // A parameter whose value is null is not added at all.
        assertNull(uri.getQueryParameter("b"))
    }

    @Test
    fun brandSearchRewritesTheLongestBrandIdInTheCampaign() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val provider = UtmUrlProvider(context, FirebaseAnalytics.getInstance(context))
        // Both ab and abc begin the campaign abc_sale; only the longest match is replaced, so the
        // result is xyz_sale rather than xyzc_sale.
        val url = provider.getBrandSearchUrl(
            "https://shop.example/top?b=ab&utm_campaign=abc_sale",
            "https://shop.example/search",
            "xyz",
            listOf(brand("ab"), brand("abc"))
        )
        val uri = Uri.parse(url)
        // The b parameter holds the new brand id.
        assertEquals("xyz", uri.getQueryParameter("b"))
        assertEquals("xyz_sale", uri.getQueryParameter("utm_campaign"))
    }
}
