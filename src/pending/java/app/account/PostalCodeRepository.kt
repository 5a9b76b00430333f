package app.account

import app.datasource.PostalCodeRepositoryContract
import app.postal.PostcodeResponse
import sa.m_2

class PostalCodeRepository(private val source: PostalCodeRepositoryContract) {

    /**
     * The postal code is forwarded unchanged, with no format check done here.
     */
    fun lookupPostalCode(postalCode: String): m_2<PostcodeResponse> {
        return source.lookupPostalCode(postalCode)
    }
}
