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
import k9.b_2
import k9.n_2

/**
 * Calls for blogs, brands, coordinates, content, news, shops and staff. Paged searches pair
 * MetaData with the items. By-ids, by-keys and home lookups return the list alone. Save and remove
 * calls return b_2.
 */
interface RisingDataSource {

    // blog

    fun searchBlogsByIds(params: SearchBlogParams, ids: List<String>): n_2<List<Blog>>

    /**
     * ids arrive as one String here, while searchBlogsByIds and fetchBlogsByIds take a List.
     */
    fun searchBlogs(params: SearchBlogParams, ids: String): n_2<Pair<MetaData, List<Blog>>>

    /**
     * The query is a Tag response model, not a request params type.
     */
    fun searchBlogsByTag(params: Tag, ids: String): n_2<Pair<MetaData, List<Blog>>>

    fun searchBlogsByShop(params: ShopQuery, ids: String): n_2<Pair<MetaData, List<Blog>>>

    fun searchBlogsByStaff(params: StaffQuery, ids: String): n_2<Pair<MetaData, List<Blog>>>

    fun searchTimelineBlogs(params: SearchTimelineBlogParams, ids: String): n_2<Pair<MetaData, List<Blog>>>

    fun fetchBlog(id: String): n_2<Blog>

    fun fetchBlogList(fields: String): n_2<Pair<MetaData, List<Blog>>>

    fun fetchBlogsByIds(ids: List<String>): n_2<List<Blog>>

    // brand

    fun fetchBrand(query: BrandQuery): n_2<Brand>

    /**
     * Returns b_2, not an n_2 result like the fetch calls.
     */
    fun saveBrands(brands: List<Brand>): b_2

    fun fetchBrands(): n_2<List<Brand>>

    fun searchBrands(params: String): n_2<Pair<MetaData, List<Brand>>>

    fun removeBrands(brands: List<Brand>): b_2

    // coordinate

    fun fetchCoordinatesByIds(ids: List<String>, fields: String): n_2<Pair<MetaData, List<Coordinate>>>

    /**
     * Looks up by keys rather than ids, and the result carries no MetaData.
     */
    fun fetchCoordinatesByKeys(keys: List<String>): n_2<List<Coordinate>>

    fun searchCoordinates(params: SearchCoordinateParams, ids: String): n_2<Pair<MetaData, List<Coordinate>>>

    /**
     * Takes ids as a List and returns the coordinates without MetaData, unlike the other
     * coordinate searches.
     */
    fun searchHomeCoordinates(params: SearchHomeCoordinateParams, ids: List<String>): n_2<List<Coordinate>>

    fun searchCoordinatesByTag(params: Tag, ids: String): n_2<Pair<MetaData, List<Coordinate>>>

    fun searchCoordinatesByShop(params: ShopQuery, ids: String): n_2<Pair<MetaData, List<Coordinate>>>

    fun searchCoordinatesByStaff(params: StaffQuery, ids: String): n_2<Pair<MetaData, List<Coordinate>>>

    fun fetchCoordinate(query: CoordinateQuery): n_2<Coordinate>

    fun fetchCoordinateList(fields: String): n_2<Pair<MetaData, List<Coordinate>>>

    fun searchTimelineCoordinates(params: SearchTimelineCoordinateParams, ids: String): n_2<Pair<MetaData, List<Coordinate>>>

    // content

    fun fetchDetail(query: DetailQuery, fields: String): n_2<DetailContent>

    /**
     * limit is a String here, not an Int.
     */
    fun fetchContentList(limit: String): n_2<Pair<MetaData, List<Content>>>

    // news

    fun fetchNews(contentId: String): n_2<News>

    fun fetchAllNews(): n_2<Pair<MetaData, List<News>>>

    fun searchNewsList(params: SearchNewsQuery, ids: String): n_2<Pair<MetaData, List<News>>>

    fun fetchNewsFeed(sort: String): n_2<Pair<MetaData, List<News>>>

    fun searchNews(sort: String): n_2<Pair<MetaData, List<News>>>

    fun fetchNewsByBrand(sort: String): n_2<Pair<MetaData, List<News>>>

    // shop

    fun fetchShop(params: ShopQuery): n_2<Shop>

    fun fetchShopList(ids: String): n_2<List<Shop>>

    fun saveShops(shops: List<Shop>): b_2

    fun deleteShop(id: String): b_2

    /**
     * Stores ids only, whereas saveShops takes full Shop models.
     */
    fun saveShopIds(ids: List<String>): b_2

    fun deleteFavorite(id: String): b_2

    fun fetchShopsByKeyword(params: String): n_2<Pair<MetaData, List<Shop>>>

    /**
     * Related items come back as List<Any>, so callers must check each element's type before use.
     */
    fun fetchShopRelatedItems(params: ShopQuery, ids: String): n_2<Pair<MetaData, List<Any>>>

    fun searchShops(params: SearchShopParams, ids: String): n_2<Pair<MetaData, List<Shop>>>

    // staff

    fun fetchStaff(contentId: String): n_2<Staff>

    fun fetchStaffByQuery(params: StaffQuery): n_2<Staff>

    fun fetchStaffRelatedItems(params: StaffQuery, ids: String): n_2<Pair<MetaData, List<Any>>>

    fun saveStaffs(staffs: List<Staff>): b_2

    fun fetchStaffs(fields: String): n_2<Pair<MetaData, List<Staff>>>

    fun searchStaffs(params: SearchStaffParams, ids: String): n_2<Pair<MetaData, List<Staff>>>

    // other

    fun saveAll(staffs: List<Staff>, shops: List<Shop>, brands: List<Brand>): b_2

    /**
     * Same as saveAll but without staffs.
     */
    fun saveShopsAndBrands(shops: List<Shop>, brands: List<Brand>): b_2
}
