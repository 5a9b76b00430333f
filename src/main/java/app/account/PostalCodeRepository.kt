/*
 * Passes postal code lookups unchanged to the injected PostalCodeRepositoryContract and returns
 * its Single as is.
 */
package app.account

import app.data.PostalCodeRepositoryContract
import app.model.PostcodeResponse
import io.reactivex.rxjava3.core.Single

class PostalCodeRepository(private val repository: PostalCodeRepositoryContract) {

    fun lookupPostalCode(postalCode: String): Single<PostcodeResponse> {
        return repository.lookupPostalCode(postalCode)
    }
}
