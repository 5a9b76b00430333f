/*
 * Declares one Retrofit GET for postcode lookup by query p.
 */
package app.api

import app.model.PostcodeResponse
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

/**
 * The leading slash makes Retrofit resolve /postcode from the host root, dropping any base-URL
 * path.
 */
interface PostcodeApi {

    // /postcode
    @GET("/postcode")
    fun searchPostcode(
            @Query("p") postcode: String
    ): Single<PostcodeResponse>
}
