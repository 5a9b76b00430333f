/*
 * Wraps three Rx data sources behind Single-returning calls for banners, category data, blog and
 * coordinate searches, product search and recommendations. Most blog and coordinate searches first
 * read UserPreference.barcodeId, Base64-encode it and pass it as the first argument, failing with
 * IllegalStateException when it is null. Recommendation methods chain two requests: the
 * AnalyticsService response supplies ids, which are then resolved through ApiService or
 * CacheDataSource and returned with that response's rqid. Paging comes in two forms: offset
 * searches take a page number times 30, while the id-list pagers take a start index into a list
 * the caller already holds.
 */
package app.account

import android.util.Base64
import jp.draneno.app.data.api.response.c21.category.Category
import app.banner.BannerIncludeSettingJS
import app.banner.BrandBannerIncludeSettingJS
import app.callback.SilverEggRecommendedItem
import app.cart.RelatedC21Blogs
import app.cart.RelatedC21Coordinates
import app.data.AnalyticsService
import app.data.ApiService
import app.data.CacheDataSource
import app.data.NetworkException
import app.product.model.ProductDetail
import app.model.Banner
import app.model.BlogData
import app.model.BlogResponse
import app.model.CoordinateData
import app.model.Pickup
import app.model.cart.Item
import app.model.cart.ProductList
import app.model.cart.SearchConditionCategory
import app.launch.PageCalculator
import app.params.BannerParams
import brand.DisplayBrand
import app.params.CategoryParams
import app.params.PickupParams
import app.params.ProductSearchParams
import app.params.SearchAllBlogParams
import app.params.SearchAllCoordinateParams
import app.params.SearchHomeCoordinateParams
import com.google.gson.Gson
import jp.draneno.app.UserPreference
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import io.reactivex.rxjava3.core.Single

/**
 * ApiService serves banners, pickups, categories, blogs and coordinates; CacheDataSource serves
 * product search; AnalyticsService serves recommendation lookups and click reports.
 */
class ItemRepository(
        private val c21DataSource: ApiService,
        private val c21SearchDataSource: CacheDataSource,
        private val silverEggDataSource: AnalyticsService
) {

    /**
     * The category type's numeric code is converted to a string because getAdapterRef takes it in
     * that form, alongside the brand mode and selected brand id.
     */
    fun getBanners(params: CategoryParams): Single<Category> {
        return c21DataSource.getAdapterRef(params.brandMode,
                params.selectedBrandId,
                params.categoryType.code.toString())
    }

    /**
     * Yields a one-element list holding the dispNo of the first display entry, or null when the
     * detail is null, its dispList is null or empty, or that first dispNo is null.
     */
    fun firstCategoryCodes(detail: ProductDetail?): ArrayList<String>? =
            detail?.dispList?.firstOrNull()?.dispNo?.let { arrayListOf(it) }

    /**
     * Null for all brands. Otherwise a one-element list holding the first brand's id, or empty
     * when that brand has no id (as ProductRepository.extractNames, but first brand only).
     */
    fun extractFirstGroupId(brands: DisplayBrand): ArrayList<String>? =
            if (brands.isAllBrand) null else ArrayList(listOfNotNull(brands.brand?.firstOrNull()?.id))

    /**
     * Offset-paged search sorted by "latest-published": limit 30 and offset 30 * page, so page 0
     * covers results 0..29 and page 2 covers 60..89.
     */
    fun fetchLatestProducts(params: SearchAllBlogParams, page: Int):Single<RelatedC21Blogs> {
        // Base64.DEFAULT output ends with a newline. The encoded value goes
        // through trimIndent() before it is sent.
        val secretkey = UserPreference.barcodeId ?: return Single.error(IllegalStateException("barcodeId is null"))
        // base64にする
        val base64barcode = (Base64.encodeToString(secretkey.toByteArray(), Base64.DEFAULT)).trimIndent()
        // パラメータを作る
        return c21DataSource.searchBlogs(
                base64barcode,
                null,
                30,
                30 * page,
                null,
                params.labelCode,
                null,
                null,
                null,
                null,
                params.userGender,
                "latest-published",
                params.linkKeyword
        ).map {response ->
            response.blogs
            // The response is handed to PageCalculator with the same page size of 30 and page
            // number, and its result becomes the emitted value.
            PageCalculator.paginateBlog(30, page, response)
        }
    }

    /**
     * Same offset scheme as fetchLatestProducts (30 per page, offset 30 * page), but searches
     * coordinates sorted by "time" and filtered by link keyword, genre and gender.
     */
    fun fetchTimeSortedCoordinates(params: SearchAllCoordinateParams, page: Int): Single<RelatedC21Coordinates> {
        val secretkey = UserPreference.barcodeId ?: return Single.error(IllegalStateException("barcodeId is null"))
        // base64にする
        val base64barcode = (Base64.encodeToString(secretkey.toByteArray(), Base64.DEFAULT)).trimIndent()
        // パラメータを作る
        return c21DataSource.searchCoordinates(
                base64barcode,
                null,
                30,
                30 * page,
                null,
                params.labelCode,
                null, null, null, null, null, null,
                params.linkKeyword,
                params.coordinateGenre,
                params.gender,
                null, null, null, null,
                "time",
                null,
                null
        ).map {response ->
            response.coordinates
            // The mapped value is PageCalculator's paging result for page size 30, not the raw
            // response.
            PageCalculator.paginateCoordinate(30, page, response)
        }
    }

    /**
     * Looks up blogs for one article id, with up to 50 results and no offset, so no paging
     * applies. A null blog list in the response is emitted as an empty list.
     */
    fun fetchBlogsByArticle(params: SearchAllBlogParams, articleId: String): Single<List<BlogData>> {
        val secretkey = UserPreference.barcodeId ?: return Single.error(IllegalStateException("barcodeId is null"))
        // base64にする
        val base64barcode = (Base64.encodeToString(secretkey.toByteArray(), Base64.DEFAULT)).trimIndent()

        return c21DataSource.searchBlogs(
                base64barcode,
                articleId,
                50,
                null,
                null,
                params.labelCode,
                null,
                null,
                null,
                null,
                params.userGender,
                "latest-published",
                null
        ).map {it.blogs.orEmpty()}
    }

    /**
     * Looks up coordinates for one cid, with up to 50 results and no offset. The product value
     * from coordinateParams fills the slot that fetchTimeSortedCoordinates uses for the link
     * keyword, and a null coordinate list becomes empty.
     */
    fun fetchCoordinatesByCid(
            params: SearchAllCoordinateParams,
            coordinateParams: SearchHomeCoordinateParams,
            cid: String
    ): Single<List<CoordinateData>> {
        val secretkey = UserPreference.barcodeId ?: return Single.error(IllegalStateException("barcodeId is null"))
        // base64にする
        val base64barcode = (Base64.encodeToString(secretkey.toByteArray(), Base64.DEFAULT)).trimIndent()
        // パラメータを作る
        return c21DataSource.searchCoordinates(
                base64barcode,
                cid,
                50,
                null,
                null,
                params.labelCode,
                null, null, null, null, null,
                coordinateParams.product.value,
                null,
                params.coordinateGenre,
                params.gender,
                null, null, null, null,
                "time",
                null,
                null
        ).map {it.coordinates.orEmpty()}
    }

    /**
     * Resolves external ids to items through the product search, constrained by the pickup's
     * product type and all of its brands.
     */
    fun fetchProductsByExternalIds(params: PickupParams, externalIds: List<String>): Single<List<Item>> {
        val productSearchParams = ProductSearchParams(productType = params.productType,
                brands = params.allBrands,
                codes = externalIds.toList())
        return c21SearchDataSource.searchProducts(productSearchParams).map {it.itemList}

    }

    /**
     * Pickup data is keyed only by brand mode and selected brand id; the other PickupParams fields
     * are not used here.
     */
    fun getBrandDetail(params: PickupParams): Single<Pickup> {
        return c21DataSource.getPickup(params.brandMode, params.selectedBrandId)
    }

    /**
     * Each recommended entry's first element is turned into a JSON string and parsed as
     * SilverEggRecommendedItem.Item, and its tenji value is kept as a group id. If items is null
     * or the mapped list is empty, the result fails with NetworkException and no product search is
     * made. Otherwise the ids become product-search codes, and the items that come back are
     * wrapped together with the recommendation's rqid.
     */
    fun fetchRecommendedGroups(
            merch: String,
            spec: String,
            num: String,
            cats: ArrayList<String>?,
            cookie: String
    ): Single<RecommendedItems> =
            silverEggDataSource.getRecommendations(merch, spec, num, cats, cookie).flatMap { recommendedItem ->
                recommendedItem.items
                        ?.map { Gson().fromJson(it?.get(0).toString(), SilverEggRecommendedItem.Item::class.java).tenji }
                        ?.takeUnless { it.isNullOrEmpty() }
                        ?.let { groupIds ->
                            c21SearchDataSource.searchProducts(ProductSearchParams(codes = groupIds))
                                    .map { RecommendedItems.create(it.itemList, recommendedItem.rqid) }
                        }
                        ?: Single.error(NetworkException("groupIds are null or empty"))
            }

    /**
     * The banner type is selected by the type, fixed code, brand name and product-type value code,
     * and the response passes through withoutEmptyBanners before it is emitted.
     */
    fun fetchBannerItems(params: BannerParams): Single<Banner> {
        return c21DataSource.getBanner(
                bannerType = params.bannerType,
                fixedCode = params.fixedCode,
                brandName = params.brandName,
                productType = params.productType.valueCode
        ).map { it.withoutEmptyBanners() }
    }

    /**
     * The timestamp uses the pattern yyyyMMddHHmm: 12 digits, local time, to the minute. It is
     * computed when this method is called, not when the Single is subscribed.
     */
    fun fetchCurrentBannerSettings(): Single<BannerIncludeSettingJS> {
        val date = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"))
        return c21DataSource.getBannerIncludeSetting(date)
    }

    /**
     * Runs the two setting requests one after the other, general first. Each failure is swapped
     * for that type's getDefault(), so the pair is always emitted and this Single never errors
     * from those two requests.
     */
    fun fetchBrandBannerPair(brandId: String): Single<Pair<BannerIncludeSettingJS, BrandBannerIncludeSettingJS>> =
            fetchCurrentBannerSettings().onErrorReturn { defaultBannerSetting(it) }.flatMap { bannerSetting ->
                fetchBrandBannerSetting(brandId).onErrorReturn { defaultBrandBannerSetting(it) }.map {
                    Pair(bannerSetting, it)
                }
            }

    fun fetchBrandBannerSetting(brandId: String): Single<BrandBannerIncludeSettingJS> {
        val date = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"))
        return c21DataSource.getBrandBannerIncludeSetting(brandId, date)
    }
    /**
     * 指定位置から最大30件のブログを取得する
     */
    fun fetchBlogsPage(blogIdList: List<String>, page: Int): Single<BlogResponse> {
        // page is a start index into blogIdList, not a page number, and must lie within 0..size.
        // For example, with 70 ids and page 60, 90 >= 70 selects subList(60, 70), which is 10 ids;
        // with page 0 it selects subList(0, 30).
        val nextPageIndex = page + 30
        val nextPage =
                 if (nextPageIndex >= blogIdList.size) blogIdList.subList(page, blogIdList.size)
                else blogIdList.subList(page,page+30)
        val secretkey = UserPreference.barcodeId ?: return Single.error(IllegalStateException("barcodeId is null"))
        // base64にする
        val base64barcode = (Base64.encodeToString(secretkey.toByteArray(), Base64.DEFAULT)).trimIndent()
        // The selected ids are sent comma-joined in the id slot, with every other filter left
        // null.
        return c21DataSource.searchBlogs(base64barcode, nextPage.joinToString(","),
                null, null, null, null, null, null, null, null, null, null, null)
    }

    /**
     * Recommendation entries are expected in the form "prefix_id". Blogs are fetched for the
     * extracted ids, and each blog's note is set to its matching raw entry. When prod is null, or
     * no entry has exactly one underscore, an empty list with a null rqid is emitted.
     */
    fun fetchRecommendedBlogs(
            merch: String,
            spec: String,
            num: String,
            cats: ArrayList<String>,
            cookie: String
    ): Single<Pair<List<BlogData>, String?>> =
            silverEggDataSource.getRecommendations(merch, spec, num, cats, cookie).flatMap { recommendedItem ->
                recommendedItem.prod?.filterNotNull()?.let { strings ->
                    val blg = ArrayList<String>()
                    // Entries that extractSecondPart rejects are skipped, so blg keeps the
                    // remaining ids in their recommendation order.
                    strings.forEach { product ->
                        blg.add(extractSecondPart(product) ?: return@forEach)
                    }
                    val secretkey = UserPreference.barcodeId
                    val base64barcode = (Base64.encodeToString(secretkey?.toByteArray(), Base64.DEFAULT)).trimIndent()
                    val articleIds = blg.joinToString(",")
                    // Skips the blog search when no id was extracted; in this case the rqid is
                    // dropped as well.
                    if (articleIds.isEmpty()) return@let Single.just(Pair<List<BlogData>, String?>(emptyList(), null))
                    // Results are re-sorted by each blog id's position in blg, so they follow the
                    // recommendation order. An id not found in blg gets index -1 and therefore
                    // sorts first. A null blogs list yields an empty list, but the rqid is still
                    // kept.
                    c21DataSource.searchBlogs(base64barcode, articleIds,
                            null, null, null, null, null, null, null, null, null, null, null).map { blog ->
                        blog.blogs?.onEach {
                                    // Null entries are left in the list but get no note.
                                    it ?: return@onEach
                                    // For example, the entry "x_42" becomes the note of the blog
                                    // whose id is "42". If several entries share that id, the
                                    // first one wins.
                                    it.note = strings.firstOrNull { it2 ->
                                        extractSecondPart(it2) == it.id
                                    }
                                }
                                ?.sortedWith(Comparator<BlogData> { blogData, blogData2 -> compareValues(blg.indexOf(blogData?.id), blg.indexOf(blogData2?.id)) })
                                ?.let { Pair(it, recommendedItem.rqid) }
                                ?:Pair(emptyList(),recommendedItem.rqid)
                    }
                } ?: Single.just(Pair<List<BlogData>, String?>(emptyList(), null))
            }

    /**
     * Returns the part after the underscore only when there is exactly one: "a_42" gives "42",
     * while "a_4_2" and "42" give null.
     */
    private fun extractSecondPart(s: String) = s.split("_").let { if (it.size == 2) it[1] else null }

    /**
     * 指定位置から最大30件のコーディネートを取得する
     */
    fun fetchCoordinatesPage(coordinateIdList: List<String>, page: Int): Single<app.model.Coordinate> {
        // Same start-index windowing as fetchBlogsPage: at most 30 ids from coordinateIdList,
        // starting at page, which must lie within 0..size.
        val nextPageIndex = page + 30
        val nextPage =
                if (nextPageIndex >= coordinateIdList.size) coordinateIdList.subList(page, coordinateIdList.size)
                else coordinateIdList.subList(page,page+30)
        val secretkey = UserPreference.barcodeId ?: return Single.error(IllegalStateException("barcodeId is null"))
        // base64にする
        val base64barcode = (Base64.encodeToString(secretkey.toByteArray(), Base64.DEFAULT)).trimIndent()
        // The ids are comma-joined into the id slot, and all remaining search filters are null.
        return c21DataSource.searchCoordinates(base64barcode, nextPage.joinToString(","),
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null)
    }

    /**
     * Mirrors fetchRecommendedBlogs for coordinates. Ids come from "prefix_id" entries, the memo
     * field receives the matching raw entry, and the output keeps the recommendation order.
     */
    fun fetchRecommendedCoordinates(
            merch: String,
            spec: String,
            num: String,
            cats: ArrayList<String>,
            cookie: String
    ): Single<Pair<List<CoordinateData>, String?>> =
            silverEggDataSource.getRecommendations(merch, spec, num, cats, cookie).flatMap { recommendedItem ->
                recommendedItem.prod?.filterNotNull()?.let { strings ->
                    val coord = ArrayList<String>()
                    // Entries without exactly one underscore are dropped here, so coord holds the
                    // usable ids in order.
                    strings.forEach { product ->
                        coord.add(extractSecondPart(product) ?: return@forEach)
                    }
                    val secretkey = UserPreference.barcodeId
                    val base64barcode = (Base64.encodeToString(secretkey?.toByteArray(), Base64.DEFAULT)).trimIndent()
                    val coordinateIds = coord.joinToString(",")
                    // No usable id means no coordinate request is made, and the emitted pair has
                    // an empty list and a null rqid.
                    if (coordinateIds.isEmpty()) return@let Single.just(Pair<List<CoordinateData>, String?>(emptyList(), null))
                    // The sort key is each id's index in coord; ids missing from coord give -1 and
                    // sort ahead of all others.
                    c21DataSource.searchCoordinates(base64barcode, coordinateIds,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null).map { coordinate ->
                        coordinate.coordinates?.onEach {
                                    // Null coordinates stay in the output list without a memo.
                                    it ?: return@onEach
                                    // The memo is the first raw entry whose extracted id equals
                                    // this coordinate's id, for example "c_7" for id "7".
                                    it.memo = strings.firstOrNull { it2 ->
                                        extractSecondPart(it2) == it.id
                                    }
                                }
                                ?.sortedWith(Comparator { it, it2 -> compareValues(coord.indexOf(it?.id), coord.indexOf(it2?.id)) })
                                ?.let { Pair(it,recommendedItem.rqid) }
                                ?:Pair(emptyList(),recommendedItem.rqid)
                    }
                } ?: Single.just(Pair<List<CoordinateData>, String?>(emptyList(), null))
            }

    /**
     * Passes the recommendation response through unchanged, for callers that read its items or
     * prod themselves.
     */
    fun fetchRecommendedRaw(
            merch: String,
            spec: String,
            num: String,
            cats: ArrayList<String>,
            cookie: String
    ): Single<SilverEggRecommendedItem> =
            silverEggDataSource.getRecommendations(merch, spec, num, cats, cookie)

    fun fetchCategoryList(): Single<SearchConditionCategory> =
            c21DataSource.fetchSearchConditionCategory()

    fun searchProducts(params: ProductSearchParams): Single<ProductList> =
            c21SearchDataSource.searchProducts(params)

    /**
     * Reports a click for the given product code together with the rqid and cookie. It does not
     * load any product detail.
     */
    fun fetchProductDetail(prod: String, spec: String, rqid: String, cookie: String): Single<Unit> =
            silverEggDataSource.sendClick(prod, spec, rqid, cookie)

    /**
     * Same click report as fetchProductDetail, using the item's shopItemCd as the product code.
     */
    fun fetchItemDetail(item: Item, spec: String, rqid: String, cookie: String): Single<Unit> =
            silverEggDataSource.sendClick(item.shopItemCd, spec, rqid, cookie)

    /**
     * The throwable is ignored; any failure maps to the same default setting.
     */
    private fun defaultBannerSetting(it: Throwable): BannerIncludeSettingJS = BannerIncludeSettingJS.getDefault()

    private fun defaultBrandBannerSetting(it: Throwable): BrandBannerIncludeSettingJS = BrandBannerIncludeSettingJS.getDefault()

}
