/*
 * Declares two Retrofit GETs under /pycre5, resolved from the host root. One fetches recommended
 * items for a merchant, spec and cookie, and the other records a click on a product.
 */
package app.api

import app.callback.SilverEggRecommendedItem
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single
import java.util.ArrayList

/**
 * Retrofit sends each element of the cat list as its own repeated cat parameter, and sends none
 * when the list is null.
 */
interface RecommendApi {

    // /pycre5/json/recommend
    @GET("/pycre5/json/recommend")
    fun getRecommend(
            @Query("merch") merchant: String,
            @Query("spec") spec: String,
            @Query("num") num: String,
            @Query("cat") categories: ArrayList<String>?,
            @Query("cookie") cookie: String
    ): Single<SilverEggRecommendedItem>

    // /pycre5/jsonp/click
    @GET("/pycre5/jsonp/click")
    fun recordClick(
            @Query("prod") product: String,
            @Query("merch") merchant: String,
            @Query("spec") spec: String,
            @Query("cref") cref: String,
            @Query("cookie") cookie: String
    ): Single<Unit>

}
