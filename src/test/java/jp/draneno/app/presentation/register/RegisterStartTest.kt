/*
 * Builds RegisterActivity from its own createIntent under Robolectric and checks that the fragment
 * in the content container is TermsFragment.
 */
package jp.draneno.app.presentation.register

import androidx.test.core.app.ApplicationProvider
import jp.draneno.app.App
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The registration wizard opens on the terms step. Waits here until RegisterActivity builds. */
@RunWith(RobolectricTestRunner::class)
class RegisterStartTest {

    /**
     * stopKoin clears the global Koin context, so a later test that starts Koin again does not
     * meet one already running.
     */
    @After fun tearDown() = stopKoin()

    @Test
    fun wizardStartsWithTheTerms() {
        val context = ApplicationProvider.getApplicationContext<App>()
        // setup() drives the activity through create, start and resume, so its first fragment is
        // committed before the check.
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, RegisterActivity.createIntent(context)).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(com.pal.shopapp.R.id.content) is TermsFragment)
    }
}
