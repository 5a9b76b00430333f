package app.analytics

import app.api.PostcodeApi
import repository.PostalCodeRepositoryContract
import postcode.PostcodeResponse

internal class PostalCodeRepository(
  private val apiClient: PostcodeApi
) : PostalCodeRepositoryContract {

  /**
   * The code is passed through as given, with no formatting or validation here.
   */
  override fun lookupPostalCode(postalCode: String): sa.m_2<PostcodeResponse> =
      apiClient.searchPostcode(postalCode).v(jb.a_2.a())
}
