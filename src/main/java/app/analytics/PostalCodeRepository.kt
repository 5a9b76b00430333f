/*
 * Looks up a postal code through PostcodeApi, subscribing the request on the IO scheduler; it
 * holds no state beyond the API client.
 */
package app.analytics

import app.api.PostcodeApi
import app.data.PostalCodeRepositoryContract
import app.model.PostcodeResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class PostalCodeRepository(
  private val apiClient: PostcodeApi
) : PostalCodeRepositoryContract {

  override fun lookupPostalCode(postalCode: String): Single<PostcodeResponse> =
      apiClient.searchPostcode(postalCode).subscribeOn(Schedulers.io())
}
