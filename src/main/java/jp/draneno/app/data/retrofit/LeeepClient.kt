/*
 * Declares one Retrofit GET that fetches contents for a product id as an RxJava Single.
 */
package jp.draneno.app.data.retrofit

import jp.draneno.app.data.api.response.leeep.Contents

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface LeeepClient {
    @GET("contents")
    fun fetchContents(@Query("product_id") productId: String): Single<Contents>
}
