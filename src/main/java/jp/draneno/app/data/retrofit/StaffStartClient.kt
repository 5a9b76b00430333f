/*
 * Declares Retrofit GETs for coordinates, product scores, staff reviews and articles, each
 * returning an RxJava Single of the parsed model. Several methods share one path and differ only
 * in which query parameters they send, so the same endpoint receives a different filter set from
 * each. Nullable parameters are left out of the URL when null, while non-null ones are always
 * sent, even as empty strings.
 */
package jp.draneno.app.data.retrofit

import jp.draneno.app.data.api.response.staffstart.average.AverageScore
import jp.draneno.app.data.api.response.staffstart.blog.Blogs
import jp.draneno.app.data.api.response.staffstart.coordinate.Coordinates
import jp.draneno.app.data.api.response.staffstart.review.StaffReviews

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface StaffStartClient {

    /**
     * The only coordinate variant that sends cid and has no offset.
     */
    @GET("v1/coordinate")
    fun fetchCoordinates(@Query("merchant_id") merchantId: String, @Query("count") limit: Int?, @Query("sort") sortField: String, @Query("cid") userId: String, @Query("coordinate_genre") coordinateGenre: Int?, @Query("gender") gender: String, @Query("label") label: String): Single<Coordinates>

    /**
     * Adds category and height filters; when one height bound is null, only the other bound is
     * sent.
     */
    @GET("v1/coordinate")
    fun fetchCoordinatesByCategory(@Query("merchant_id") merchantId: String, @Query("count") limit: Int?, @Query("offset") offset: Int, @Query("sort") sortField: String, @Query("coordinate_genre") coordinateGenre: Int?, @Query("gender") gender: String, @Query("label") label: String, @Query("parent_category") parentCategory: String, @Query("category") subCategory: String, @Query("from_height") minHeight: Int?, @Query("to_height") maxHeight: Int?): Single<Coordinates>

    @GET("v1/coordinate")
    fun fetchCoordinatesByKeyword(@Query("merchant_id") merchantId: String, @Query("count") limit: Int?, @Query("offset") offset: Int, @Query("sort") sortField: String, @Query("coordinate_genre") coordinateGenre: Int?, @Query("gender") gender: String, @Query("label") label: String, @Query("keyword") keyword: String): Single<Coordinates>

    @GET("v1/coordinate")
    fun fetchCoordinatesByProduct(@Query("merchant_id") merchantId: String, @Query("base_product_code") baseProductCode: String, @Query("count") limit: Int?, @Query("offset") offset: Int, @Query("sort") sortField: String): Single<Coordinates>

    @GET("v1/products/detail")
    fun fetchAverageScore(@Query("merchant_id") merchantId: String, @Query("base_product_code") baseProductCode: String): Single<AverageScore>

    /**
     * Unlike the other paged calls, count is required here, and offset may be null and is then
     * dropped.
     */
    @GET("v2/staff-reviews")
    fun fetchStaffReviews(@Query("merchant_id") merchantId: String, @Query("base_product_code") baseProductCode: String, @Query("count") limit: Int, @Query("offset") offset: Int?, @Query("sort") sortField: String): Single<StaffReviews>

    @GET("v2/articles")
    fun fetchBlogs(@Query("merchant_id") merchantId: String, @Query("count") limit: Int?, @Query("offset") offset: Int, @Query("sort") sortField: String, @Query("user_gender") userGender: String, @Query("label") label: String, @Query("tag_id") tagId: Int?): Single<Blogs>

    /**
     * Filters by label_code instead of label, and sends user_gender as a nullable Int rather than
     * a String.
     */
    @GET("v2/articles")
    fun fetchBlogsByLabel(@Query("merchant_id") merchantId: String, @Query("count") limit: Int?, @Query("offset") offset: Int, @Query("sort") sortField: String, @Query("label_code") label: String, @Query("user_gender") gender: Int?): Single<Blogs>

    /**
     * Fetches by article_id with no offset, through the same path as the two blog lists.
     */
    @GET("v2/articles")
    fun fetchArticle(@Query("merchant_id") merchantId: String, @Query("count") limit: Int?, @Query("article_id") articleId: String, @Query("sort") sortField: String, @Query("user_gender") gender: String, @Query("label") label: String): Single<Blogs>
}
