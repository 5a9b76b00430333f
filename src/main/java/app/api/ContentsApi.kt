/*
 * Declares one Retrofit GET to contents, returning a Single with the Contents for one product_id.
 */
package app.api

import app.timeline.model.Contents
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface ContentsApi {
    @GET("contents")
    fun getContents(@Query("product_id") product_id: String): Single<Contents>
}
