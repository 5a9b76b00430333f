/*
 * Declares the product search and keyword suggestion GETs for Retrofit, each returning an RxJava
 * Single of the parsed list.
 */
package jp.draneno.app.data.retrofit

import jp.draneno.app.data.api.response.c21.search.ProductList
import jp.draneno.app.data.api.response.c21.search.SuggestList

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface C21SearchClient {
    /**
     * The nullable price bounds, keyword, page number, page size and groupId are dropped from the
     * URL when null; the String filters are always sent, even when empty.
     */
    @GET("search")
    fun searchProducts(@Query("target_type_tp") targetTypeTp: String, @Query("mk_entr_no") mkEntrNo: String, @Query("dispNo") dispNos: String,
                       @Query("pmin") minPrice: Int?, @Query("pmax") maxPrice: Int?,
                       @Query("color_category_cd") colorCategoryCodes: String, @Query("stock") stockStatus: String,
                       @Query("price_status") priceStatus: String, @Query("sale_status") saleStatus: String, @Query("groupNm") groupName: String,
                       @Query("q") keyword: String?, @Query("s") sortCode: String, @Query("o") orderCode: String,
                       @Query("p") pageNum: Int?, @Query("pl") pageSize: Int?, @Query("t") targetPage: String,
                       @Query("nf") retainTag: String, @Query("pf") status: String, @Query("groupId") groupId: String?): Single<ProductList>

    /**
     * A null keyword or maxAge leaves that parameter out.
     */
    @GET("antares/suggest")
    fun fetchSuggestions(@Query("q") keyword: String?, @Query("maxAge") maxAge: Int?): Single<SuggestList>
}
