/*
 * Looks up postcodes through the account PostalCodeRepository, which wraps the analytics package's
 * PostalCodeRepository over a Retrofit PostcodeApi built from R.string.mill_base_url. setUp starts
 * and resets StubServer before each test, and each test blocks on the lookup and reads its results
 * list.
 */
package app.account

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.PostcodeApi
import com.pal.shopapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/** Postcode look-up on the registration screen, through the app's repository, service and API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostalCodeRepositoryTest {

    private lateinit var repository: PostalCodeRepository

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val api = Retrofit.Builder()
            .baseUrl(context.getString(R.string.mill_base_url))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PostcodeApi::class.java)
        // The inner class shares the outer one's simple name, so it is written with its full
        // package.
        repository = PostalCodeRepository(app.analytics.PostalCodeRepository(api))
    }

    @Test
    fun knownPostcodeGivesItsAddress() {
        // A seven-digit code with no hyphen; single() fails unless exactly one address comes back.
        val address = repository.lookupPostalCode("1500041").blockingGet().results().single()
        assertEquals("東京都", address.prefectureName())
        // City and town are joined, so the expected string holds both parts.
        assertEquals("渋谷区神南", address.cityName() + address.townName())
    }

    @Test
    fun unknownPostcodeGivesNoAddress() {
        // An unknown code must give an empty list; an error would make blockingGet throw and fail
        // the test.
        assertTrue(repository.lookupPostalCode("0000000").blockingGet().results().isEmpty())
    }
}
