/*
 * Exposes the staff content API to the data layer through the StaffStartDataSource interface. Each
 * override hands its arguments to one StaffStartClient call and returns that call's Single. The
 * client method's name often differs from the interface method's name, so the body shows the real
 * endpoint. Paging, sorting and filtering are all decided by the caller's arguments, and this
 * class keeps no state between calls.
 */
package jp.draneno.app.data.source.remote

import android.content.Context
import io.reactivex.schedulers.Schedulers
import jp.draneno.app.data.api.response.staffstart.average.AverageScore
import jp.draneno.app.data.api.response.staffstart.blog.Blogs
import jp.draneno.app.data.api.response.staffstart.coordinate.Coordinates
import jp.draneno.app.data.api.response.staffstart.review.StaffReviews
import jp.draneno.app.data.retrofit.StaffStartClient
import jp.draneno.app.data.source.StaffStartDataSource
import io.reactivex.Single

/**
 * Every method forwards its arguments unchanged and ends with the same
 * .subscribeOn(Schedulers.io()) call. A new method should keep that shape so all results come back alike.
 */
class StaffStartRemoteDataSource(context: Context, private val client: StaffStartClient) :
    StaffStartDataSource {

    /**
     * Searches blogs with a keyword and a category. The nullable limit and offset are passed
     * through as null, so any default for a missing value comes from the client.
     */
    override fun searchStaffBlogs(
        merchantId: String,
        limit: Int?,
        page: Int,
        sort: String,
        keyword: String,
        category: String,
        offset: Int?
    ): Single<Blogs> {
        // subscribeOn only moves the subscription onto the IO scheduler. The caller still picks
        // the thread it observes results on.
        return client.fetchBlogs(merchantId, limit, page, sort, keyword, category, offset)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Reviews are scoped to one base product code, with the page number and sort order chosen by
     * the caller.
     */
    override fun fetchStaffReviews(
        merchantId: String,
        baseProductCode: String,
        page: Int,
        limit: Int?,
        sort: String
    ): Single<StaffReviews> {
        return client.fetchStaffReviews(merchantId, baseProductCode, page, limit, sort)
            .subscribeOn(Schedulers.io())
    }

    /**
     * The interface names this a page fetch, but it is served by the client's label-based blog
     * call, which takes no category.
     */
    override fun fetchStaffBlogsByPage(
        merchantId: String,
        limit: Int?,
        page: Int,
        sort: String,
        keyword: String,
        offset: Int?
    ): Single<Blogs> {
        return client.fetchBlogsByLabel(merchantId, limit, page, sort, keyword, offset)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Needs only the merchant and the base product code. This is the single call here with no
     * paging arguments.
     */
    override fun fetchAverageScore(
        merchantId: String,
        baseProductCode: String
    ): Single<AverageScore> {
        return client.fetchAverageScore(merchantId, baseProductCode)
            .subscribeOn(Schedulers.io())
    }

    /**
     * The cid argument is forwarded as a plain string, in the fourth position of the client call.
     */
    override fun fetchStaffCoordinatesByFilter(
        merchantId: String,
        limit: Int?,
        sort: String,
        cid: String,
        offset: Int?,
        keyword: String,
        category: String
    ): Single<Coordinates> {
        return client.fetchCoordinates(merchantId, limit, sort, cid, offset, keyword, category)
            .subscribeOn(Schedulers.io())
    }

    /**
     * This is the widest query here: tag, brand and a nullable minimum and maximum price on top of
     * the paging and keyword arguments. When a bound is null it is passed on as null.
     */
    override fun fetchStaffCoordinatesPage(
        merchantId: String,
        limit: Int?,
        page: Int,
        sort: String,
        offset: Int?,
        keyword: String,
        category: String,
        tag: String,
        brand: String,
        minPrice: Int?,
        maxPrice: Int?
    ): Single<Coordinates> {
        return client.fetchCoordinatesByCategory(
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
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Same as the category-based page call but without brand and price limits. It is routed to the
     * keyword endpoint.
     */
    override fun searchStaffCoordinates(
        merchantId: String,
        limit: Int?,
        page: Int,
        sort: String,
        offset: Int?,
        keyword: String,
        category: String,
        tag: String
    ): Single<Coordinates> {
        return client.fetchCoordinatesByKeyword(merchantId, limit, page, sort, offset, keyword, category, tag)
            .subscribeOn(Schedulers.io())
    }

    /**
     * articleId replaces page and offset, so this call cannot page on its own.
     */
    override fun fetchStaffBlogsByFilter(
        merchantId: String,
        limit: Int?,
        articleId: String,
        sort: String,
        keyword: String,
        category: String
    ): Single<Blogs> {
        return client.fetchArticle(merchantId, limit, articleId, sort, keyword, category)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Lists coordinates tied to one base product code, paged and sorted by the caller.
     */
    override fun fetchStaffCoordinatesSorted(
        merchantId: String,
        baseProductCode: String,
        limit: Int?,
        page: Int,
        sort: String
    ): Single<Coordinates> {
        return client.fetchCoordinatesByProduct(merchantId, baseProductCode, limit, page, sort)
            .subscribeOn(Schedulers.io())
    }
}
