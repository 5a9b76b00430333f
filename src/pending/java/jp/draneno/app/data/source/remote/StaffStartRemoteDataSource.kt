package jp.draneno.app.data.source.remote

import android.content.Context
import ba.a_2
import jp.draneno.app.data.api.response.staffstart.average.AverageScore
import jp.draneno.app.data.api.response.staffstart.blog.Blogs
import jp.draneno.app.data.api.response.staffstart.coordinate.Coordinates
import jp.draneno.app.data.api.response.staffstart.review.StaffReviews
import jp.draneno.app.data.retrofit.StaffStartClient
import jp.draneno.app.data.source.StaffStartDataSource
import k9.n_2

/**
 * Every method forwards its arguments unchanged, nulls included, and ends with the same
 * .w(a_2.a()) call. A new method should keep that shape so all results come back alike.
 */
class StaffStartRemoteDataSource(context: Context, private val client: StaffStartClient) :
    StaffStartDataSource {

    override fun searchStaffBlogs(
        merchantId: String,
        limit: Int?,
        page: Int,
        sort: String,
        keyword: String?,
        category: String?,
        offset: Int?
    ): n_2<Blogs> {
        // The client takes the same argument order as this method. Null keyword and category
        // values are passed through as they are.
        return client.getHomeAllBlogs(merchantId, limit, page, sort, keyword, category, offset)
            .w(a_2.a())
    }

    override fun fetchStaffReviews(
        merchantId: String,
        baseProductCode: String,
        page: Int,
        limit: Int?,
        sort: String
    ): n_2<StaffReviews> {
        return client.getStaffReviews(merchantId, baseProductCode, page, limit, sort)
            .w(a_2.a())
    }

    override fun fetchStaffBlogsByPage(
        merchantId: String,
        limit: Int?,
        page: Int,
        sort: String,
        keyword: String?,
        offset: Int?
    ): n_2<Blogs> {
        // Unlike searchStaffBlogs there is no category here. The other arguments keep the
        // signature's order.
        return client.getSearchBlogs(merchantId, limit, page, sort, keyword, offset)
            .w(a_2.a())
    }

    override fun fetchAverageScore(
        merchantId: String,
        baseProductCode: String
    ): n_2<AverageScore> {
        return client.getStaffReviewAverage(merchantId, baseProductCode)
            .w(a_2.a())
    }

    override fun searchStaffCoordinates(
        merchantId: String,
        limit: Int?,
        sort: String,
        cid: String,
        offset: Int?,
        keyword: String?,
        category: String?
    ): n_2<Coordinates> {
        // Unlike the other coordinate calls there is no page argument, so the position comes only
        // from limit and offset.
        return client.getHomeCoordinates(merchantId, limit, sort, cid, offset, keyword, category)
            .w(a_2.a())
    }

    override fun fetchStaffCoordinatesPage(
        merchantId: String,
        limit: Int?,
        page: Int,
        sort: String,
        offset: Int?,
        keyword: String?,
        category: String?,
        tag: String?,
        brand: String?,
        minPrice: Int?,
        maxPrice: Int?
    ): n_2<Coordinates> {
        // Eleven positional arguments in signature order. Swapping neighbours of the same type,
        // such as tag and brand or minPrice and maxPrice, still compiles, so keep the order exact.
        return client.getSearchCoordinates(
            merchantId,
            limit,
            page,
            sort,
            offset,
            keyword,
            category,
            tag,
            brand,
            minPrice,
            maxPrice
        ).w(a_2.a())
    }

    override fun fetchStaffCoordinatesByFilter(
        merchantId: String,
        limit: Int?,
        page: Int,
        sort: String,
        offset: Int?,
        keyword: String?,
        category: String?,
        tag: String?
    ): n_2<Coordinates> {
        return client.getHomeAllCoordinates(merchantId, limit, page, sort, offset, keyword, category, tag)
            .w(a_2.a())
    }

    override fun fetchStaffBlogsByFilter(
        merchantId: String,
        limit: Int?,
        articleId: String,
        sort: String,
        keyword: String?,
        category: String?
    ): n_2<Blogs> {
        // articleId stands where the other blog calls take page. It is a non-null String.
        return client.getHomeBlogs(merchantId, limit, articleId, sort, keyword, category)
            .w(a_2.a())
    }

    override fun fetchStaffCoordinatesSorted(
        merchantId: String,
        baseProductCode: String,
        limit: Int?,
        page: Int,
        sort: String
    ): n_2<Coordinates> {
        return client.getStaffCoordinates(merchantId, baseProductCode, limit, page, sort)
            .w(a_2.a())
    }
}
