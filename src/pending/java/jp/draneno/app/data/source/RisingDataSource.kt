/*
 * Declares RxJava calls whose paged results use MetaData and Content from the rising sdk model
 * package. Most searches take a typed params or query object plus a single ids String.
 * searchBlogsByIds, searchHomeCoordinates, fetchBlogsByIds, fetchCoordinatesByKeys and saveShopIds
 * take a List<String> instead. fetchCoordinatesByIds also takes a List<String>, yet returns a
 * MetaData pair rather than a bare list.
 */
package jp.draneno.app.data.source

import content.DetailContent
import jp.lanteno.rising.sdk.model.Content
import jp.lanteno.rising.sdk.model.MetaData
import jp.draneno.app.data.api.request.BrandQuery
import jp.draneno.app.data.api.request.CoordinateQuery
import jp.draneno.app.data.api.request.DetailQuery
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
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Calls for blogs, brands, coordinates, content, news, shops and staff. Paged searches pair
 * MetaData with the items. By-ids, by-keys and home lookups return the list alone. Save and remove
 * calls return Completable.
 */
interface RisingDataSource {

    // blog

    fun searchBlogsByIds(params: SearchBlogParams, ids: List<String>): Single<List<Blog>>

    /**
     * ids is a single String here, unlike the List<String> that searchBlogsByIds takes.
     */
    fun searchBlogs(params: SearchBlogParams, ids: String): Single<Pair<MetaData, List<Blog>>>

    /**
     * This takes a Tag response object as its params, not a request query type;
     * searchCoordinatesByTag does the same.
     */
    fun searchBlogsByTag(params: Tag, ids: String): Single<Pair<MetaData, List<Blog>>>

    fun searchBlogsByShop(params: ShopQuery, ids: String): Single<Pair<MetaData, List<Blog>>>

    fun searchBlogsByStaff(params: StaffQuery, ids: String): Single<Pair<MetaData, List<Blog>>>

    fun searchTimelineBlogs(params: SearchTimelineBlogParams, ids: String): Single<Pair<MetaData, List<Blog>>>

    fun fetchBlog(id: String): Single<Blog>

    /**
     * This takes only a fields String, with no search params, and still returns a MetaData pair.
     */
    fun fetchBlogList(fields: String): Single<Pair<MetaData, List<Blog>>>

    /**
     * This returns the same List<Blog> as searchBlogsByIds but takes no SearchBlogParams.
     */
    fun fetchBlogsByIds(ids: List<String>): Single<List<Blog>>

    // brand

    fun fetchBrand(query: BrandQuery): Single<Brand>

    /**
     * Returns Completable, not an n_2 result like the fetch calls.
     */
    fun saveBrands(brands: List<Brand>): Completable

    /**
     * This returns the bare list with no MetaData and takes no arguments, unlike searchBrands.
     */
    fun fetchBrands(): Single<List<Brand>>

    fun searchBrands(params: String): Single<Pair<MetaData, List<Brand>>>

    /**
     * This takes whole Brand objects, not ids, in the same way as saveBrands.
     */
    fun removeBrands(brands: List<Brand>): Completable

    // coordinate

    fun fetchCoordinatesByIds(ids: List<String>, fields: String): Single<Pair<MetaData, List<Coordinate>>>

    /**
     * This looks items up by keys rather than ids, takes no fields argument and returns no
     * MetaData.
     */
    fun fetchCoordinatesByKeys(keys: List<String>): Single<List<Coordinate>>

    fun searchCoordinates(params: SearchCoordinateParams, ids: String): Single<Pair<MetaData, List<Coordinate>>>

    /**
     * Unlike the other coordinate searches, this takes ids as a List<String> and returns no
     * MetaData.
     */
    fun searchHomeCoordinates(params: SearchHomeCoordinateParams, ids: List<String>): Single<List<Coordinate>>

    fun searchCoordinatesByTag(params: Tag, ids: String): Single<Pair<MetaData, List<Coordinate>>>

    fun searchCoordinatesByShop(params: ShopQuery, ids: String): Single<Pair<MetaData, List<Coordinate>>>

    fun searchCoordinatesByStaff(params: StaffQuery, ids: String): Single<Pair<MetaData, List<Coordinate>>>

    fun fetchCoordinate(query: CoordinateQuery): Single<Coordinate>

    fun fetchCoordinateList(fields: String): Single<Pair<MetaData, List<Coordinate>>>

    fun searchTimelineCoordinates(params: SearchTimelineCoordinateParams, ids: String): Single<Pair<MetaData, List<Coordinate>>>

    // content

    fun fetchDetail(query: DetailQuery, fields: String): Single<DetailContent>

    /**
     * limit is passed as a String, not a number.
     */
    fun fetchContentList(limit: String): Single<Pair<MetaData, List<Content>>>

    // news

    fun fetchNews(contentId: String): Single<News>

    fun fetchAllNews(): Single<Pair<MetaData, List<News>>>

    fun searchNewsList(params: SearchNewsQuery, ids: String): Single<Pair<MetaData, List<News>>>

    /**
     * fetchNewsFeed, searchNews and fetchNewsByBrand share the same single sort-String signature,
     * so only the chosen method name distinguishes them.
     */
    fun fetchNewsFeed(sort: String): Single<Pair<MetaData, List<News>>>

    fun searchNews(sort: String): Single<Pair<MetaData, List<News>>>

    fun fetchNewsByBrand(sort: String): Single<Pair<MetaData, List<News>>>

    // shop

    fun fetchShop(params: ShopQuery): Single<Shop>

    /**
     * ids is one String, but the result is a plain List<Shop> without MetaData.
     */
    fun fetchShopList(ids: String): Single<List<Shop>>

    fun saveShops(shops: List<Shop>): Completable

    /**
     * This takes a single id string, whereas saveShops takes whole Shop objects.
     */
    fun deleteShop(id: String): Completable

    /**
     * This stores ids only, without Shop objects.
     */
    fun saveShopIds(ids: List<String>): Completable

    fun deleteFavorite(id: String): Completable

    fun fetchShopsByKeyword(params: String): Single<Pair<MetaData, List<Shop>>>

    /**
     * Items come back as List<Any>, so callers must check each element's type before using it.
     */
    fun fetchShopRelatedItems(params: ShopQuery, ids: String): Single<Pair<MetaData, List<Any>>>

    fun searchShops(params: SearchShopParams, ids: String): Single<Pair<MetaData, List<Shop>>>

    // staff

    fun fetchStaff(contentId: String): Single<Staff>

    /**
     * This looks the staff up by a StaffQuery, whereas fetchStaff takes a contentId String.
     */
    fun fetchStaffByQuery(params: StaffQuery): Single<Staff>

    /**
     * This also returns List<Any>, like fetchShopRelatedItems, so the elements need a type check.
     */
    fun fetchStaffRelatedItems(params: StaffQuery, ids: String): Single<Pair<MetaData, List<Any>>>

    fun saveStaffs(staffs: List<Staff>): Completable

    /**
     * This takes only fields and returns a MetaData pair, like fetchBlogList.
     */
    fun fetchStaffs(fields: String): Single<Pair<MetaData, List<Staff>>>

    fun searchStaffs(params: SearchStaffParams, ids: String): Single<Pair<MetaData, List<Staff>>>

    // other

    fun saveAll(staffs: List<Staff>, shops: List<Shop>, brands: List<Brand>): Completable

    /**
     * This is the same as saveAll but without the staff list.
     */
    fun saveShopsAndBrands(shops: List<Shop>, brands: List<Brand>): Completable
}
