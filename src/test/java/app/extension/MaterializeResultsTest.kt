/*
 * Checks how materializeResults turns a Single's outcome into a Result. A success becomes Success,
 * and a ResponseException becomes an Error holding ServerError. An HTTP 401 becomes an Error
 * holding Unauthorized and clears the stored access token, while other HTTP failures such as 500
 * become OtherError. Each case is read through blockingGet, which waits for the mapped Single and
 * returns its one Result.
 */
package app.extension

import androidx.test.core.app.ApplicationProvider
import app.callback.Result
import app.data.ResponseException
import app.geofence.AppError
import com.chibatching.kotpref.Kotpref
import io.reactivex.rxjava3.core.Single
import jp.draneno.app.UserPreference
import model.ErrorResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MaterializeResultsTest {

    private fun <T : Any> result(single: Single<T>): Result<T> = single.materializeResults().blockingGet()

    /**
     * Wraps a JSON body in a Retrofit error response with the given status, the exception type a
     * failed Retrofit call raises; the default body carries response_code E102.
     */
    private fun httpError(code: Int, body: String = """{"response_code":"E102","message":"Session expired."}""") = HttpException(
        Response.error<Any>(code, body.toResponseBody("application/json".toMediaType()))
    )

    @Test
    fun aRejectedSessionClearsTheTokenAndCarriesTheErrorBody() {
        // UserPreference is backed by Kotpref, so Kotpref needs a context before the token can be
        // written or read.
        Kotpref.init(ApplicationProvider.getApplicationContext())
        UserPreference.c21AccessToken = "token"

        val error = (result(Single.error<String>(httpError(401))) as Result.Error).appError

        assertNull(UserPreference.c21AccessToken)
        // The 401 body is parsed into an ErrorResponse, so its response_code E102 reaches the
        // caller as responseCode.
        assertEquals("E102", ((error as AppError.Unauthorized).errorResponse as ErrorResponse).responseCode)
    }

    @Test
    fun aRejectedSessionWithAnEmptyBodyIsStillUnauthorized() {
        Kotpref.init(ApplicationProvider.getApplicationContext())
        val error = (result(Single.error<String>(httpError(401, ""))) as Result.Error).appError
        // An empty body has nothing to parse, yet the error stays Unauthorized, with a null
        // errorResponse.
        assertNull((error as AppError.Unauthorized).errorResponse)
    }

    @Test
    fun serverAndOtherFailuresAreToldApart() {
        val server = (result(Single.error<String>(ResponseException("sold out"))) as Result.Error).appError
        assertTrue(server is AppError.ServerError)
        assertEquals("sold out", server.message)
        assertTrue(result(Single.error<String>(httpError(500))) is Result.OtherError)
        assertEquals("ok", (result(Single.just("ok")) as Result.Success).data)
    }

    @Test
    fun aFailedRequestReachesTheGivenErrorHandler() {
        var caught: Throwable? = null
        // The third callback receives the Throwable of a failed Single; the first two are left
        // empty here.
        Single.error<Result<String>>(java.io.IOException("offline")).subscribeWithCallbacks({}, {}, { caught = it })
        assertEquals("offline", caught?.message)
    }
}
