/*
 * Declares two Retrofit GETs. suggest returns suggestions for query text q. search returns a
 * ProductList filtered by display, price range, colour, stock, price and sale status and group,
 * then sorted and paged.
 */
package app.api

import app.model.cart.ProductList
import app.model.cart.SuggestResponse
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

/**
 * Every search parameter is nullable. Retrofit leaves out any query whose value is null, so a
 * filter passed as null is not sent at all.
 */
interface SearchApi {

    // antares/suggest
    @GET("antares/suggest")
    fun suggest(
            @Query("q") query: String?,
            @Query("maxAge") maxAge: Int?
    ): Single<SuggestResponse>

    // search
    @GET("search")
    fun search(
            @Query("target_type_tp") targetType: String?,
            @Query("mk_entr_no") mkEntrNo: String?,
            @Query("dispNo") dispNo: String?,
            @Query("pmin") priceMin: Int?,
            @Query("pmax") priceMax: Int?,
            @Query("color_category_cd") colorCategoryCode: String?,
            @Query("stock") stock: String?,
            @Query("price_status") priceStatus: String?,
            @Query("sale_status") saleStatus: String?,
            @Query("groupNm") groupName: String?,
            @Query("q") query: String?,
            @Query("s") sort: String?,
            @Query("o") order: String?,
            @Query("p") page: Int?,
            @Query("pl") pageLength: Int?,
            @Query("t") type: String?,
            @Query("nf") filterNew: String?,
            @Query("pf") filterPrice: String?,
            @Query("groupId") groupId: String?
    ): Single<ProductList>
}
