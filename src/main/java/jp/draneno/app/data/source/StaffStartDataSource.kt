/*
 * Declares RxJava reads for average scores, blogs, coordinates and reviews, and every call takes
 * userId and customerId. Blog and coordinate calls each come in filter, page and keyword variants,
 * and there is also a sorted coordinate call. Nullable Int parameters such as count, price, since
 * and perPage can be passed as null. The String parameters are non-null, so callers must always
 * supply them, even if the value is empty.
 */
package jp.draneno.app.data.source

import jp.draneno.app.data.api.response.staffstart.average.AverageScore
import jp.draneno.app.data.api.response.staffstart.blog.Blogs
import jp.draneno.app.data.api.response.staffstart.coordinate.Coordinates
import jp.draneno.app.data.api.response.staffstart.review.StaffReviews
import io.reactivex.Single

interface StaffStartDataSource {

    // average

    fun fetchAverageScore(userId: String, customerId: String): Single<AverageScore>

    // blog

    fun fetchStaffBlogsByFilter(userId: String, count: Int?, defaultId: String, brandId: String, customerId: String, latest: String): Single<Blogs>

    /**
     * Unlike the filter variant, this takes a page number and a nullable Int since, in place of
     * defaultId and latest.
     */
    fun fetchStaffBlogsByPage(userId: String, count: Int?, page: Int, brandId: String, customerId: String, since: Int?): Single<Blogs>

    fun searchStaffBlogs(userId: String, count: Int?, page: Int, keyword: String, brandId: String, customerId: String, since: Int?): Single<Blogs>

    // coordinate

    fun fetchStaffCoordinatesByFilter(userId: String, count: Int?, brandId: String, customerId: String, price: Int?, latest: String, defaultId: String): Single<Coordinates>

    /**
     * The height bounds are nullable Ints, but since and until are required Strings here, not the
     * Int? that the blog page call uses.
     */
    fun fetchStaffCoordinatesPage(userId: String, count: Int?, page: Int, brandId: String, price: Int?, customerId: String, latest: String, since: String, until: String, minHeight: Int?, maxHeight: Int?): Single<Coordinates>

    fun fetchStaffCoordinatesSorted(userId: String, customerId: String, count: Int?, page: Int, sort: String): Single<Coordinates>

    fun searchStaffCoordinates(userId: String, count: Int?, page: Int, keyword: String, price: Int?, brandId: String, customerId: String, filter: String): Single<Coordinates>

    // review

    fun fetchStaffReviews(userId: String, customerId: String, page: Int, perPage: Int?, sort: String): Single<StaffReviews>
}
