/*
 * Declares two Retrofit GETs, both keyed by merchant_id and base_product_code: a product detail
 * returning AverageScore and a paged staff-review list.
 */
package app.api

import app.product.AverageScore
import app.review.StaffReviews
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

/**
 * Only offset is nullable, and Retrofit omits a query whose value is null, so a null offset sends
 * no offset parameter.
 */
interface ProductApi {

    // v1/products/detail
    @GET("v1/products/detail")
    fun getProductDetail(
        @Query("merchant_id") merchantId: String,
        @Query("base_product_code") baseProductCode: String
    ): Single<AverageScore>

    // v2/staff-reviews
    @GET("v2/staff-reviews")
    fun getStaffReviews(
        @Query("merchant_id") merchantId: String,
        @Query("base_product_code") baseProductCode: String,
        @Query("count") count: Int,
        @Query("offset") offset: Int?,
        @Query("sort") sort: String
    ): Single<StaffReviews>
}
