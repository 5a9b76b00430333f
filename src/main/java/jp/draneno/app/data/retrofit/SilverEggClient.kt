/*
 * Declares two Retrofit GETs at the host root, one for recommendations and one for click records.
 */
package jp.draneno.app.data.retrofit

import java.util.ArrayList

import jp.draneno.app.data.api.response.silveregg.SilverEggItems

import io.reactivex.Single



import retrofit2.http.GET
import retrofit2.http.Query

interface SilverEggClient {
    /**
     * Retrofit repeats the cat parameter once per list element, so two categories give two cat
     * pairs.
     */
    @GET("/pycre5/json/recommend")
    fun fetchRecommendations(@Query("merch") merchantId: String, @Query("spec") spec: String, @Query("num") num: String,
                             @Query("cat") cats: ArrayList<String>, @Query("cookie") cookieId: String): Single<SilverEggItems>
    /**
     * Unit means the caller only learns whether the request succeeded; no response model is
     * parsed.
     */
    @GET("/pycre5/jsonp/click")
    fun recordClick(@Query("prod") productIds: String, @Query("merch") merchantId: String,
                    @Query("spec") spec: String, @Query("cref") ref: String, @Query("cookie") cookieId: String): Single<Unit>
}
