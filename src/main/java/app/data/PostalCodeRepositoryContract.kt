package app.data

import app.model.PostcodeResponse
import io.reactivex.rxjava3.core.Single

/**
 * Postcode look-up (implemented by app.analytics.PostalCodeRepository over app.api.PostcodeApi).
 */
interface PostalCodeRepositoryContract {

    fun lookupPostalCode(postalCode: String): Single<PostcodeResponse>
}
