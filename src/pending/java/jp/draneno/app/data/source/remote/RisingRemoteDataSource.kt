/*
 * Serves as the remote RisingDataSource, built on the RisingClient SDK singleton. Every read
 * method follows the same pipeline. A helper builds the raw condition, SearchCondition.create
 * wraps it, and contentService().query runs a named query. The Contents result then becomes app
 * models, either through a mapper class (with or without the MetaData) or through a private
 * converter that switches on each item's kind. Follow methods send lists of ids to
 * followService().save or remove and reduce the reply to a Completable. Every returned stream
 * subscribes on the RxJava IO scheduler, and the class keeps no state between calls.
 */
package jp.draneno.app.data.source.remote

import io.reactivex.schedulers.Schedulers

import bc.DetailContent

import jp.lanteno.rising.sdk.RisingClient

import jp.lanteno.rising.sdk.SearchCondition

import jp.lanteno.rising.sdk.model.Content
import jp.lanteno.rising.sdk.model.Contents
import jp.lanteno.rising.sdk.model.MetaData
import jp.draneno.app.data.api.mapper.BlogMapper
import jp.draneno.app.data.api.mapper.BrandMapper
import jp.draneno.app.data.api.mapper.CoordinateMapper
import jp.draneno.app.data.api.mapper.NewsMapper
import jp.draneno.app.data.api.mapper.ShopMapper
import jp.draneno.app.data.api.mapper.StaffMapper
import jp.draneno.app.data.api.mapper.mapContentsToList
import jp.draneno.app.data.api.mapper.mapContentsWithMeta
import jp.draneno.app.data.api.request.BrandQuery
import jp.draneno.app.data.api.request.CoordinateQuery
import jp.draneno.app.data.api.request.DetailQuery
import jp.draneno.app.data.api.request.FollowQuery
import jp.draneno.app.data.api.request.SearchBlogParams
import jp.draneno.app.data.api.request.SearchCoordinateParams
import jp.draneno.app.data.api.request.SearchHomeCoordinateParams
import jp.draneno.app.data.api.request.SearchNewsQuery
import jp.draneno.app.data.api.request.SearchShopParams
import jp.draneno.app.data.api.request.SearchStaffParams
import jp.draneno.app.data.api.request.SearchTimelineBlogParams
import jp.draneno.app.data.api.request.SearchTimelineCoordinateParams
import jp.draneno.app.data.api.request.ShopQuery
import jp.draneno.app.data.api.request.StaffQuery
import jp.draneno.app.data.api.response.rising.Blog
import jp.draneno.app.data.api.response.rising.Brand
import jp.draneno.app.data.api.response.rising.Coordinate
import jp.draneno.app.data.api.response.rising.News
import jp.draneno.app.data.api.response.rising.Shop
import jp.draneno.app.data.api.response.rising.Staff
import jp.draneno.app.data.api.response.rising.Tag
import jp.draneno.app.data.source.RisingDataSource

import io.reactivex.Completable
import io.reactivex.Single

import app.filter.HeightRange

/**
 * RisingClient.instance is read when each method is called, not when its result is subscribed to.
 * The client must therefore be usable before any of these methods runs.
 */
class RisingRemoteDataSource : RisingDataSource {

    /**
     * Detail lookup of one coordinate. The query yields a list, and only its first element is
     * kept.
     */
    override fun fetchCoordinate(coordinateQuery: CoordinateQuery): Single<Coordinate> {
        // The condition is built on the caller's thread at call time. The subscribeOn below only
        // moves the subscription onto the IO scheduler.
        val condition = SearchCondition.create(
            getCoordinateCondition(coordinateQuery)
        )
        return RisingClient.instance.contentService()
            .query("detail_coordinate", condition)
            .mapContentsToList(CoordinateMapper::class.java)
            .map {
                // first() throws NoSuchElementException when nothing matched. Thrown inside map,
                // it arrives as the Single's error instead of a crash. Any matches after the first
                // are silently dropped. The same rule holds for every detail fetch that ends in
                // first().
                it.first()
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns the coordinates matched by the given external ids. mapContentsToList discards the
     * MetaData and keeps only the mapped list.
     */
    override fun fetchCoordinatesByKeys(externalIds: List<String>): Single<List<Coordinate>> {
        val condition = SearchCondition.create(
            searchCoordinatesCondition(externalIds)
        )
        // contents_by_external_ids is shared with searchHomeCoordinates, fetchBlogsByIds,
        // searchHomeBlogs and searchCoordinatesByIds. Only the condition and the mapper class tell
        // those calls apart.
        return RisingClient.instance.contentService()
            .query("contents_by_external_ids", condition)
            .mapContentsToList(CoordinateMapper::class.java)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Uses the same detail_shop_timeline query as searchBlogsByShop and fetchShopRelatedItems.
     * Here every item is mapped as a coordinate, and the MetaData is returned next to the list.
     */
    override fun searchCoordinatesByShop(shopQuery: ShopQuery, keyword: String?): Single<Pair<MetaData, List<Coordinate>>> {
        val condition = SearchCondition.create(getShopCoordinateCondition(shopQuery, keyword))
        return RisingClient.instance.contentService()
            .query("detail_shop_timeline", condition)
            .mapContentsWithMeta(CoordinateMapper::class.java)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Uses the staff counterpart of searchCoordinatesByShop. It shares detail_staff_timeline with
     * searchBlogsByStaff and fetchStaffRelatedItems, and maps every item as a coordinate.
     */
    override fun searchCoordinatesByStaff(staffQuery: StaffQuery, keyword: String?): Single<Pair<MetaData, List<Coordinate>>> {
        val condition = SearchCondition.create(getStaffCoordinateCondition(staffQuery, keyword))
        return RisingClient.instance.contentService()
            .query("detail_staff_timeline", condition)
            .mapContentsWithMeta(CoordinateMapper::class.java)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Shares the detail_tag query with searchBlogsByTag. Only the condition helper and the mapper
     * class differ.
     */
    override fun searchCoordinatesByTag(tag: Tag, keyword: String?): Single<Pair<MetaData, List<Coordinate>>> {
        val condition = SearchCondition.create(tagSearchCoordinateCondition(tag, keyword))
        return RisingClient.instance.contentService()
            .query("detail_tag", condition)
            .mapContentsWithMeta(CoordinateMapper::class.java)
            .subscribeOn(Schedulers.io())
    }

    override fun searchCoordinates(
        params: SearchCoordinateParams,
        keyword: String?
    ): Single<Pair<MetaData, List<Coordinate>>> {
        // The category filter is sent as "main.sub". For example, a main value of tops and a sub
        // value of shirts give "tops.shirts". Without a main category, null goes to the condition
        // helper.
        val category = if (params.mainCategory.value != null) "${params.mainCategory.value}.${params.subCategory.value}" else null
        // Height becomes a range expression with an inclusive lower bound and an exclusive upper
        // bound. For example, min 150 and max 160 give ">=150 AND <160". Choosing TALL_NO_LIMIT
        // passes null instead.
        val height = if (params.height != HeightRange.TALL_NO_LIMIT) ">=${params.height.min} AND <${params.height.max}" else null
        val condition = SearchCondition.create(
            searchCoordinateCondition(
                params,
                mainCategory = category,
                height = height,
                keyword = keyword
            )
        )
        // The derived category and height strings replace the raw param values through the named
        // arguments. The rest of params goes to the helper unchanged.
        return RisingClient.instance.contentService()
            .query("search_coordinate", condition)
            .mapContentsWithMeta(CoordinateMapper::class.java)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Runs the same search_coordinate query as searchCoordinates but derives no category or height
     * strings. params and keyword go straight to the condition helper.
     */
    override fun searchTimelineCoordinates(params: SearchTimelineCoordinateParams, keyword: String?): Single<Pair<MetaData, List<Coordinate>>> {
        val condition = SearchCondition.create(searchTimelineCoordinateCondition(params, keyword))
        return RisingClient.instance.contentService()
            .query("search_coordinate", condition)
            .mapContentsWithMeta(CoordinateMapper::class.java)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike searchCoordinatesByIds, this combines the external ids with search params, and the
     * MetaData is discarded.
     */
    override fun searchHomeCoordinates(params: SearchHomeCoordinateParams, externalIds: List<String>): Single<List<Coordinate>> {
        val condition = SearchCondition.create(searchHomeCoordinatesCondition(params, externalIds))
        return RisingClient.instance.contentService()
            .query("contents_by_external_ids", condition)
            .mapContentsToList(CoordinateMapper::class.java)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Loads the pinned coordinates through pin_coordinate, with the MetaData kept beside the list.
     */
    override fun fetchCoordinateList(keyword: String?): Single<Pair<MetaData, List<Coordinate>>> {
        val condition = SearchCondition.create(getPinCoordinatesCondition(keyword))
        return RisingClient.instance.contentService()
                .query("pin_coordinate", condition)
                .mapContentsWithMeta(CoordinateMapper::class.java)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Detail lookup of one shop. An empty result fails the Single through first().
     */
    override fun fetchShop(shopQuery: ShopQuery): Single<Shop> {
        val condition = SearchCondition.create(
            getShopCondition(shopQuery)
        )
        return RisingClient.instance.contentService()
            .query("detail_shop", condition)
            .mapContentsToList(ShopMapper::class.java)
            .map {
                // Only the first mapped shop is emitted.
                it.first()
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns a shop timeline that mixes coordinates and blog posts. toShopTimeline converts the
     * items instead of a single mapper, so the list is typed Any and callers must check each
     * element's type.
     */
    override fun fetchShopRelatedItems(shopQuery: ShopQuery, keyword: String?): Single<Pair<MetaData, List<Any>>> {
        val condition = SearchCondition.create(
            getShopContentsAllCondition(shopQuery, keyword)
        )
        return RisingClient.instance.contentService()
            .query("detail_shop_timeline", condition)
            .map {
                toShopTimeline(it)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * type only shapes the condition. The Kotlin type of the result is chosen later, in
     * toDetailContent, from the returned item's kind.
     */
    override fun fetchDetail(detailQuery: DetailQuery, type: String): Single<DetailContent> {
        val condition = SearchCondition.create(
            getDetailContentCondition(type, detailQuery)
        )
        return RisingClient.instance.contentService()
            .query("content_by_external_id", condition)
            .map {
                toDetailContent(it)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Shares news_shop_brand with searchNews. The two calls differ only in their condition helper.
     */
    override fun fetchNewsFeed(keyword: String?): Single<Pair<MetaData, List<News>>> {
        val condition = SearchCondition.create(
            getNewsBrandsCondition(keyword)
        )
        return RisingClient.instance.contentService()
            .query("news_shop_brand", condition)
            .mapContentsWithMeta(NewsMapper::class.java)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Looks up one news entry by id. A missing entry fails the Single through first().
     */
    override fun fetchNews(newsId: String): Single<News> {
        val condition = SearchCondition.create(
            getNewsDetailCondition(newsId)
        )
        // This call passes false as a third query argument, like fetchNewsByBrand and
        // fetchAllNews. The other queries here use the two-argument form.
        return RisingClient.instance.contentService()
            .query("detail_news", condition, false)
            .mapContentsToList(NewsMapper::class.java)
            .map {
                it.first()
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Queries news_draneno with the same third argument, false, as fetchNews.
     */
    override fun fetchNewsByBrand(keyword: String?): Single<Pair<MetaData, List<News>>> {
        val condition = SearchCondition.create(
            getNewsPalCondition(keyword)
        )
        return RisingClient.instance.contentService()
            .query("news_draneno", condition, false)
            .mapContentsWithMeta(NewsMapper::class.java)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Queries the same news_shop_brand as fetchNewsFeed, built from getNewsShopCondition instead.
     */
    override fun searchNews(keyword: String?): Single<Pair<MetaData, List<News>>> {
        val condition = SearchCondition.create(
            getNewsShopCondition(keyword)
        )
        return RisingClient.instance.contentService()
            .query("news_shop_brand", condition)
            .mapContentsWithMeta(NewsMapper::class.java)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Takes a SearchNewsQuery in addition to the keyword and runs news_brand, keeping the
     * MetaData.
     */
    override fun searchNewsBrands(query: SearchNewsQuery, keyword: String?): Single<Pair<MetaData, List<News>>> {
        val condition = SearchCondition.create(
            searchNewsBrandsCondition(query, keyword)
        )
        return RisingClient.instance.contentService()
            .query("news_brand", condition)
            .mapContentsWithMeta(NewsMapper::class.java)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Takes no input. The condition is the fixed LatestNewsCondition, so every call asks for the
     * same page.
     */
    override fun fetchAllNews(): Single<Pair<MetaData, List<News>>> {
        val condition = SearchCondition.create(
            LatestNewsCondition
        )
        return RisingClient.instance.contentService()
                .query("latest_news", condition, false)
                .mapContentsWithMeta(NewsMapper::class.java)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Lists all shops through all_shop. The MetaData is dropped, so callers get only the mapped
     * list.
     */
    override fun fetchShopList(keyword: String?): Single<List<Shop>> {
        val condition = SearchCondition.create(
            allShopsCondition(keyword)
        )
        return RisingClient.instance.contentService()
                .query("all_shop", condition)
                .mapContentsToList(ShopMapper::class.java)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Runs search_shop_v2 with params and keyword handed unchanged to searchShopCondition.
     */
    override fun searchShops(
        params: SearchShopParams,
        keyword: String?
    ): Single<Pair<MetaData, List<Shop>>> {
        val condition = SearchCondition.create(
            searchShopCondition(params, keyword)
        )
        return RisingClient.instance.contentService()
            .query("search_shop_v2", condition)
            .mapContentsWithMeta(ShopMapper::class.java)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Derives the same height range expression as searchCoordinates, but no category string. The
     * expression goes positionally to the condition helper.
     */
    override fun searchBlogs(params: SearchBlogParams, keyword: String?): Single<Pair<MetaData, List<Blog>>> {
        val height = if (params.height != HeightRange.TALL_NO_LIMIT) ">=${params.height.min} AND <${params.height.max}" else null
        val condition = SearchCondition.create(searchBlogCondition(params, height, keyword))
        return RisingClient.instance.contentService()
            .query("search_blog", condition)
            .mapContentsWithMeta(BlogMapper::class.java)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Shares search_blog with searchBlogs but skips the height conversion.
     */
    override fun searchTimelineBlogs(params: SearchTimelineBlogParams, keyword: String?): Single<Pair<MetaData, List<Blog>>> {
        val condition = SearchCondition.create(searchTimelineBlogCondition(params, keyword))
        return RisingClient.instance.contentService()
            .query("search_blog", condition)
            .mapContentsWithMeta(BlogMapper::class.java)
            .subscribeOn(Schedulers.io())
    }

    /**
     * The blog counterpart of fetchCoordinatesByKeys: same external-ids query with BlogMapper, and
     * the MetaData is discarded.
     */
    override fun fetchBlogsByIds(externalIds: List<String>): Single<List<Blog>> {
        val condition = SearchCondition.create(
            searchBlogsCondition(externalIds)
        )
        return RisingClient.instance.contentService()
                .query("contents_by_external_ids", condition)
                .mapContentsToList(BlogMapper::class.java)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Takes the same SearchBlogParams type as searchBlogs, but no height expression is derived
     * here. params goes to the helper as it is.
     */
    override fun searchHomeBlogs(params: SearchBlogParams, externalIds: List<String>): Single<List<Blog>> {
        val condition = SearchCondition.create(searchHomeBlogsCondition(params, externalIds))
        return RisingClient.instance.contentService().query("contents_by_external_ids", condition)
            .mapContentsToList(BlogMapper::class.java)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Detail lookup of one blog by id. An empty result fails the Single through first().
     */
    override fun fetchBlog(id: String): Single<Blog> {
        val condition = SearchCondition.create(
            getBlogCondition(id)
        )
        return RisingClient.instance.contentService()
                .query("detail_blog", condition)
                .mapContentsToList(BlogMapper::class.java)
                .map {
                    it.first()
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Loads the pinned blogs through pin_blog, keeping the MetaData.
     */
    override fun fetchBlogList(keyword: String?): Single<Pair<MetaData, List<Blog>>> {
        val condition = SearchCondition.create(getPinBlogCondition(keyword))
        return RisingClient.instance.contentService()
                .query("pin_blog", condition)
                .mapContentsWithMeta(BlogMapper::class.java)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike fetchCoordinatesByKeys, this keeps the MetaData and accepts a keyword for the same
     * external-ids query.
     */
    override fun searchCoordinatesByIds(externalIds: List<String>, keyword: String?): Single<Pair<MetaData, List<Coordinate>>> {
        val condition = SearchCondition.create(searchRecommendCoordinateCondition(externalIds, keyword))
        return RisingClient.instance.contentService().query("contents_by_external_ids", condition)
            .mapContentsWithMeta(CoordinateMapper::class.java)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Shares the detail_shop_timeline query with the coordinate and mixed-timeline variants. Every
     * item is mapped as a blog, so an item of another kind is left to BlogMapper.
     */
    override fun searchBlogsByShop(shopQuery: ShopQuery, keyword: String?): Single<Pair<MetaData, List<Blog>>> {
        val condition = SearchCondition.create(
            getShopBlogCondition(shopQuery, keyword)
        )
        return RisingClient.instance.contentService()
                .query("detail_shop_timeline", condition)
                .mapContentsWithMeta(BlogMapper::class.java)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Shares detail_staff_timeline with the coordinate and mixed variants, mapping every item with
     * BlogMapper.
     */
    override fun searchBlogsByStaff(staffQuery: StaffQuery, keyword: String?): Single<Pair<MetaData, List<Blog>>> {
        val condition = SearchCondition.create(getStaffBlogCondition(staffQuery, keyword))
        return RisingClient.instance.contentService()
            .query("detail_staff_timeline", condition)
            .mapContentsWithMeta(BlogMapper::class.java)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Shares detail_tag with searchCoordinatesByTag, mapping with BlogMapper.
     */
    override fun searchBlogsByTag(tag: Tag, keyword: String?): Single<Pair<MetaData, List<Blog>>> {
        val condition = SearchCondition.create(tagSearchBlogCondition(tag, keyword))
        return RisingClient.instance.contentService()
            .query("detail_tag", condition)
            .mapContentsWithMeta(BlogMapper::class.java)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Detail lookup of one brand. Only the first match is emitted, and an empty result fails the
     * Single.
     */
    override fun fetchBrand(brandQuery: BrandQuery): Single<Brand> {
        val condition = SearchCondition.create(
            getBrandCondition(brandQuery)
        )
        return RisingClient.instance.contentService()
                .query("detail_brand", condition)
                .mapContentsToList(BrandMapper::class.java)
                .map {
                    it.first()
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Uses the fixed BrandsCondition and takes no paging input. The MetaData is dropped.
     */
    override fun fetchBrands(): Single<List<Brand>> {
        val condition = SearchCondition.create(
            BrandsCondition
        )
        return RisingClient.instance.contentService()
                .query("all_brand", condition)
                .mapContentsToList(BrandMapper::class.java)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Despite the name, this runs the follow_shop query and keeps the MetaData.
     */
    override fun fetchShopsByKeyword(keyword: String?): Single<Pair<MetaData, List<Shop>>> {
        val condition = SearchCondition.create(getFollowShopsCondition(keyword))
        return RisingClient.instance.contentService()
                .query("follow_shop", condition)
                .mapContentsWithMeta(ShopMapper::class.java)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Runs follow_brand, keeping the MetaData beside the mapped brands.
     */
    override fun searchBrands(keyword: String?): Single<Pair<MetaData, List<Brand>>> {
        val condition = SearchCondition.create(getFollowBrandsCondition(keyword))
        return RisingClient.instance.contentService()
                .query("follow_brand", condition)
                .mapContentsWithMeta(BrandMapper::class.java)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Runs follow_staff_v2 with the keyword, keeping the MetaData.
     */
    override fun fetchStaffs(keyword: String?): Single<Pair<MetaData, List<Staff>>> {
        val condition = SearchCondition.create(getFollowStaffsCondition(keyword))
        return RisingClient.instance.contentService()
                .query("follow_staff_v2", condition)
                .mapContentsWithMeta(StaffMapper::class.java)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Follows the given shops by sending only their ids in one save call. An empty list still
     * makes the call, with an empty id list.
     */
    override fun saveShops(shops: List<Shop>): Completable {
        return RisingClient.instance.followService().save(
            shops.map {
                it.id
            }
        )
            .subscribeOn(Schedulers.io())
            .ignoreElement()
    }

    /**
     * Saves raw ids directly, skipping the model-to-id mapping done in saveShops.
     */
    override fun saveShopIds(ids: List<String>): Completable {
        return RisingClient.instance.followService().save(ids)
            .subscribeOn(Schedulers.io())
            .ignoreElement()
    }

    /**
     * Unfollows brands, the remove counterpart of saveBrands. Only the ids of the models are sent.
     */
    override fun removeBrands(brands: List<Brand>): Completable {
        return RisingClient.instance.followService().remove(
            brands.map {
                it.id
            }
        )
            .subscribeOn(Schedulers.io())
            .ignoreElement()
    }

    /**
     * Follows the given brands by sending their ids in one save call.
     */
    override fun saveBrands(brands: List<Brand>): Completable {
        return RisingClient.instance.followService().save(brands.map { it.id })
            .subscribeOn(Schedulers.io())
            .ignoreElement()
    }

    /**
     * Sends one combined save request rather than three. The order is staff ids, then shop ids,
     * then brand ids. For example, 2 staffs, 1 shop and 1 brand produce a 4-id list in that order.
     * plus only concatenates, so a repeated id is sent twice.
     */
    override fun saveAll(staffs: List<Staff>, relatedFollowShops: List<Shop>, relatedFollowBrands: List<Brand>): Completable {
        val items = staffs
            .map {
                it.id
            }
            .plus(
                relatedFollowShops.map {
                    it.id
                }
            )
            .plus(
                relatedFollowBrands.map {
                    it.id
                }
            )
        return RisingClient.instance.followService().save(items)
            .subscribeOn(Schedulers.io())
            .ignoreElement()
    }

    /**
     * Unfollows a single staff by wrapping its id in a one-element list for remove. saveStaff is
     * the matching follow call.
     */
    override fun deleteStaff(id: String): Completable {
        return RisingClient.instance.followService().remove(
            listOf(id)
        )
            .subscribeOn(Schedulers.io())
            .ignoreElement()
    }

    override fun saveStaffs(staffs: List<Staff>): Completable {
        return RisingClient.instance.followService().save(
            staffs.map {
                it.id
            }
        )
            .subscribeOn(Schedulers.io())
            .ignoreElement()
    }

    /**
     * Works like saveAll without the staff ids: shop ids first, then brand ids, all in one save
     * request.
     */
    override fun saveShopsAndBrands(shops: List<Shop>, relatedFollowBrands: List<Brand>): Completable {
        val items = shops
            .map {
                it.id
            }
            .plus(
                relatedFollowBrands.map {
                    it.id
                }
            )
        return RisingClient.instance.followService().save(items)
            .subscribeOn(Schedulers.io())
            .ignoreElement()
    }

    /**
     * Looks up a staff by the external staff id through staff_by_external_staff_id.
     * fetchStaffByQuery instead uses detail_staff with a StaffQuery. Both keep only the first
     * match.
     */
    override fun fetchStaff(staffId: String): Single<Staff> {
        val condition = SearchCondition.create(
            searchStaffByExternalStaffIdCondition(staffId)
        )
        return RisingClient.instance.contentService()
            .query("staff_by_external_staff_id", condition)
            .mapContentsToList(StaffMapper::class.java)
            .map {
                it.first()
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Same first-match rule as fetchStaff, but driven by a StaffQuery and the detail_staff query.
     */
    override fun fetchStaffByQuery(staffQuery: StaffQuery): Single<Staff> {
        val condition = SearchCondition.create(
            getStaffCondition(staffQuery)
        )
        return RisingClient.instance.contentService()
            .query("detail_staff", condition)
            .mapContentsToList(StaffMapper::class.java)
            .map {
                it.first()
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The staff counterpart of fetchShopRelatedItems. toStaffTimeline converts the items into a
     * mixed list of coordinates and blogs.
     */
    override fun fetchStaffRelatedItems(staffQuery: StaffQuery, keyword: String?): Single<Pair<MetaData, List<Any>>> {
        val condition = SearchCondition.create(getStaffContentsAllCondition(staffQuery, keyword))
        return RisingClient.instance.contentService()
            .query("detail_staff_timeline", condition)
            .map {
                toStaffTimeline(it)
            }
            .subscribeOn(Schedulers.io())
    }

    override fun searchStaffs(
        params: SearchStaffParams,
        keyword: String?
    ): Single<Pair<MetaData, List<Staff>>> {
        // Builds the same height range expression as searchCoordinates and searchBlogs.
        // TALL_NO_LIMIT again yields null.
        val height = if (params.height != HeightRange.TALL_NO_LIMIT) ">=${params.height.min} AND <${params.height.max}" else null
        val condition = SearchCondition.create(
            searchStaffCondition(params, height, keyword)
        )
        return RisingClient.instance.contentService()
            .query("search_staff", condition)
            .mapContentsWithMeta(StaffMapper::class.java)
            .subscribeOn(Schedulers.io())
    }

    override fun fetchContentList(keyword: String?): Single<Pair<MetaData, List<Content>>> {
        // Asks for every followed kind at once: brand, shop, staff, coordinate and blog_post.
        // Leaving a kind out of this list would leave it out of the feed.
        val followQuery = FollowQuery(listOf("brand", "shop", "staff", "coordinate", "blog_post"))
        val condition = SearchCondition.create(getAllFollowContentsCondition(followQuery, keyword))
        return RisingClient.instance.contentService()
                .query("follow_contents", condition)
                .map {
                    // The items stay raw SDK Content objects. Unlike the other reads, no mapper
                    // runs here.
                    toContentPage(it)
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Follows one staff by id, the counterpart of deleteStaff.
     */
    override fun saveStaff(id: String): Completable {
        return RisingClient.instance.followService().save(listOf(id))
                .subscribeOn(Schedulers.io())
                .ignoreElement()
    }

    /**
     * Pairs the MetaData with the untouched item list.
     */
    private fun toContentPage(contents: Contents): Pair<MetaData, List<Content>> {
        return contents.meta to contents.items
    }

    private fun toShopTimeline(contents: Contents): Pair<MetaData, List<Any>> {
        // Item order is kept. A single item whose kind is neither coordinate nor blog_post throws,
        // and because this runs inside map, the whole page fails, not just that item.
        return contents.meta to contents.items.map { content ->
            when (content.kind) {
                "coordinate" -> CoordinateMapper(content).convert()
                "blog_post" -> BlogMapper(content).convert()
                else -> throw IllegalArgumentException("It is a type that does not exist")
            }
        }
    }

    // Only the first content is returned, typed by its kind.
    private fun toDetailContent(contents: Contents): DetailContent {
        // Every item is converted before first() picks one. An unknown kind anywhere in the result
        // therefore fails the call even when the first item is valid. An empty result fails with
        // NoSuchElementException.
        return contents.items.map { content: Content ->
            when (content.kind) {
                "shop" -> DetailContent.Shop(ShopMapper(content).convert())
                "brand" -> DetailContent.Brand(BrandMapper(content).convert())
                "staff" -> DetailContent.Staff(StaffMapper(content).convert())
                else -> throw IllegalArgumentException("It is a type that does not exist")
            }
        }.first()
    }

    private fun toStaffTimeline(contents: Contents): Pair<MetaData, List<Any>> {
        // Applies the same kind switch and error rule as toShopTimeline. The two functions stay
        // identical only while both are changed together.
        return contents.meta to contents.items.map { content ->
            when (content.kind) {
                "coordinate" -> CoordinateMapper(content).convert()
                "blog_post" -> BlogMapper(content).convert()
                else -> throw IllegalArgumentException("It is a type that does not exist")
            }
        }
    }
}
