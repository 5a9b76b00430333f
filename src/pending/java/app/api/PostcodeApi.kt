package app.api

import app.model.PostcodeResponse
import retrofit2.http.GET
import retrofit2.http.Query
import sa.m_2

/**
 * The leading slash resolves from the host root, so any base URL path is ignored.
 */
interface PostcodeApi {

    // /postcode
    @GET("/postcode")
    fun searchPostcode(
            @Query("p") postcode: String
    ): m_2<PostcodeResponse>
}
