/*
 * Fetches timeline, search, shop, staff, blog, coordinate and review data by forwarding arguments
 * to three data sources, and keeps a short search-keyword history in UserPreference. Most API
 * calls send UserPreference.barcodeId, Base64-encoded with trimIndent applied, as their first
 * argument, and the stored value is read again on every call. The dynamic-link methods take a
 * resolved or unresolved PendingDynamicLinkData and read its id and type through parseIdAndType.
 * They then pick one of three lookups by type and map the first result to a DetailEvent. Paged
 * methods turn a page number into a limit of 30 and an offset of 30 times the page, and
 * PageCalculator wraps the response.
 */
package app.account

import android.content.Context
import android.net.Uri
import android.util.Base64
import brand.DisplayBrand
import app.cart.RelatedC21Blogs
import app.cart.RelatedC21Coordinates
import app.data.ApiService
import app.data.CacheDataSource
import app.data.ErrorCodeException
import app.data.LocalDataSource
import app.data.ResponseException
import app.filter.CoordinateFilterType
import app.filter.FilterType
import app.filter.ProductCategory
import app.filter.StockFilter
import app.launch.PageCalculator
import app.model.BlogResponse
import app.model.Coordinate
import app.model.ShopData
import app.model.ShopResponse
import app.model.StaffResponse
import app.model.Tag
import app.model.cart.ProductList
import app.model.cart.ResultCode
import app.model.cart.SuggestResponse
import app.params.ProductSearchParams
import app.params.SearchBlogParams
import app.params.SearchBlogWithStaffStartParams
import app.params.SearchCoordinateParams
import app.params.SearchCoordinateWithStaffStartParams
import app.params.SearchStaffShopParams
import app.params.ShopParams
import app.params.StaffPageParams
import app.params.UserReviewParams
import app.review.StaffReviews
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.pal.shopapp.R
import io.reactivex.rxjava3.core.Single
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.timeline.TimelineDetailActivity
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import app.theme.UserReview

/**
 * Holds no mutable state of its own. The context is used only to read the merchant id resource,
 * c21SearchDataSource serves suggestions and product search, staffStartDataSource serves reviews,
 * and c21DataSource serves every other query.
 */
class ContentRepository(
    private val context: Context,
    private val c21DataSource: ApiService,
    private val c21SearchDataSource: CacheDataSource,
    private val staffStartDataSource: LocalDataSource
) {

    /**
     * Wraps the Firebase Task in a Single whose listeners emit the resolved link or its failure,
     * so the API lookup in toTimelineDetailObservable starts only after the link resolves.
     */
    fun getTimelineDetail(uri: Uri): Single<DetailEvent> = Single.create<PendingDynamicLinkData>{ emitter ->
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(uri)
            .addOnSuccessListener { result ->
                emitter.onSuccess(result)
            }.addOnFailureListener {
                emitter.onError(it)
            }
    }.flatMap {

        return@flatMap toTimelineDetailObservable(it)
    }

    /**
     * Maps the first API result straight into StaffSelected, BrandSelected or ShopSelected,
     * carrying the whole object. A null result list fails the Single with NullPointerException.
     */
    private fun toTimelineDetailObservable(it: PendingDynamicLinkData?): Single<DetailEvent> =
        Single.create<Pair<String,String>> { emitter ->
            val link = parseIdAndType(it)
            // A link lacking either id or type fails here, so the flatMap below never runs.
            if (link != null) emitter.onSuccess(link) else emitter.onError(Exception("Illegal value"))
        }
            .flatMap {

                val id = it.first
                val type = it.second

                // The type chooses the endpoint. Any value other than staff, brand or shop throws
                // inside flatMap, and RxJava delivers that exception as the error of the returned
                // Single.
                when (type) {
                    "staff" -> {

                        // The id is wrapped in a one-item list and joined with commas, so it is
                        // sent unchanged. The seven trailing nulls leave the other staff filters
                        // unset.
                        c21DataSource.searchStaffs(
                            (Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(),
                            listOf(id).joinToString(
                                separator = ","
                            ), null, null, null, null, null, null, null
                        ).map { response -> DetailEvent.StaffSelected(response.staffs?.get(0) ?: throw NullPointerException()) }
                    }
                    "brand" -> {
                        c21DataSource.fetchBrands(
                            (Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(), id, null
                        ).map { response -> DetailEvent.BrandSelected(response.brands?.get(0) ?: throw NullPointerException()) }
                    }
                    "shop" -> {
                        // The shop id goes in the eighth position of searchShops, after six unset
                        // filters and before one more.
                        c21DataSource.searchShops(
                            (Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(), null, null, null, null, null, null, id, null
                        ).map { response -> DetailEvent.ShopSelected(response.shops?.get(0) ?: throw NullPointerException()) }
                    }
                    else -> throw NullPointerException()
                }
            }

    /**
     * Performs the same three lookups for a link that is already resolved, but emits
     * DisplaySelected with only the id and a TimelineDetailType. With getOrNull, both a null and
     * an empty result list end in NullPointerException.
     */
    fun getTimelineDetailByLink(link: PendingDynamicLinkData?): Single<DetailEvent> = Single.create<Pair<String,String>> { emitter ->
        val detail = parseIdAndType(link)
        if (detail != null) {
            emitter.onSuccess(detail)
        } else {
            emitter.onError(Exception("Illegal value"))
        }

    }.flatMap {
        val id = it.first
        val type = it.second

        when(type) {
            "staff" -> {

                c21DataSource.searchStaffs(
                    (Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(), listOf(id).joinToString(
                        separator = ","
                    ), null, null, null, null, null, null, null
                ).map { response -> response.staffs?.getOrNull(0)?.let { DetailEvent.DisplaySelected(it.staffId, TimelineDetailActivity.TimelineDetailType.STAFF) } ?: throw NullPointerException() }
            }
            "brand" -> {
                c21DataSource.fetchBrands(
                    (Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(), id,null
                ).map { response -> response.brands?.getOrNull(0)?.let { DetailEvent.DisplaySelected(it.id, TimelineDetailActivity.TimelineDetailType.BRAND) } ?: throw NullPointerException() }
            }
            "shop" -> {
                c21DataSource.searchShops(
                    (Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(), null,null,null,null,null, null ,id, null
                ).map { response -> response.shops?.getOrNull(0)?.let { DetailEvent.DisplaySelected(it.shopId, TimelineDetailActivity.TimelineDetailType.SHOP) } ?: throw NullPointerException() }
            }
            else -> throw NullPointerException()
        }
    }

    /**
     * For a link ending in ?id=12&type=shop this returns Pair("12", "shop"). A null link data, a
     * null link, or a missing parameter returns null.
     */
    private fun parseIdAndType(it: PendingDynamicLinkData?): Pair<String, String>? {
        val id = it?.link?.getQueryParameter("id") ?: null
        val type = it?.link?.getQueryParameter("type") ?: null

        return if (id != null && type != null) Pair(id, type) else null
    }

    /**
     * Keeps the history most-recent-first. A keyword already saved is moved to the front, and a
     * new keyword first drops the last entry when ten or more are saved. For example, with ten
     * saved and a new keyword, the tenth is removed and the new one becomes the first of ten.
     */
    fun addRecentSearchKeyword(c21KeyWord: String) {

        val histories = UserPreference.searchKeyWordHistory.toMutableList()

        if (histories.contains(c21KeyWord)) {
            histories.remove(c21KeyWord)
        } else {
            if (histories.size >= 10) {
                histories.remove(histories.last())
            }
        }

        histories.add(0, c21KeyWord)
        // toMutableList edits a copy, so the whole list must be written back for the change to
        // persist.
        UserPreference.searchKeyWordHistory = histories
    }

    /**
     * Reads the preference on each access, so it reflects the latest add or clear.
     */
    val recentSearchKeywords: List<String>
        get() = UserPreference.searchKeyWordHistory

    fun clearRecentSearchKeywords() {
        UserPreference.searchKeyWordHistory = emptyList()
    }

    /**
     * Forwards to the suggest endpoint, and a null limit is passed on as is.
     */
    fun searchBrands(query: String, limit: Int? = null): Single<SuggestResponse> {

        return c21SearchDataSource.fetchSuggest(query, limit)

    }

    /**
     * Every filter is null, so only the encoded barcode id is sent.
     */
    fun fetchDefaultShops(): Single<ShopResponse> {
        return c21DataSource.searchShops(
            (Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(),
            null, null, null, null, null, null, null, null
        )
    }

    fun fetchBrandTimeline(displayBrand: DisplayBrand, blogFilterType: FilterType, isNewArrival: Boolean? = null, isPopular: Boolean? = null, limit: Int?, offset: Int?): Single<BlogResponse> {

        val isFollowBrand = displayBrand.isFollowBrand
        val isAllBrand = displayBrand.isAllBrand
        // A brand id is sent only for a single chosen brand, and only the first brand in the list
        // counts. For the all-brands and followed-brands views it stays null, and isFollowBrand
        // carries the choice.
        val brandId = if (isAllBrand || isFollowBrand) null else displayBrand.brand?.firstOrNull()?.id

        // Only FOLLOW_SHOPS sets the follow-shops flag; every other filter type sends false.
        return c21DataSource.searchBlogs((Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(),
            null, limit, offset, null, brandId, null, null, isFollowBrand, blogFilterType == FilterType.FOLLOW_SHOPS, null,
            when {
                // Popular is checked first, so when both flags are true the sort key is "pv".
                isPopular == true -> "pv"
                isNewArrival == true -> "latest-published"
                else -> null
            }, null
        )
    }

    /**
     * Uses the same brand-id rule as fetchBrandTimeline. FOLLOW_SHOPS and FOLLOW_STAFF each set
     * their own flag, and the sort key is "pv" before "time".
     */
    fun fetchCoordinateTimeline(displayBrand: DisplayBrand, coordinateFilterType: CoordinateFilterType, isNewArrival: Boolean? = null, isPopular: Boolean? = null, limit: Int?, offset: Int?): Single<Coordinate> {

        val isFollowBrand = displayBrand.isFollowBrand
        val isAllBrand = displayBrand.isAllBrand
        val brandId = if (isAllBrand || isFollowBrand) null else displayBrand.brand?.firstOrNull()?.id

        return c21DataSource.searchCoordinates(
            (Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(),
            null, limit, offset, null, brandId, null, null, isFollowBrand,
            coordinateFilterType == CoordinateFilterType.FOLLOW_SHOPS, coordinateFilterType == CoordinateFilterType.FOLLOW_STAFF, null,
            null, null, null, null, null, null, null, when {
                isPopular == true -> "pv"
                isNewArrival == true -> "time"
                else -> null
            }, null, null
            )

    }

    /**
     * Turns returnVal into either the result or an ErrorCodeException. OverCap and NoResult keep
     * their own codes, and any other unmatched value is reported as ResultCode.Error, so
     * subscribers get those outcomes as errors rather than data.
     */
    fun searchItems(params: ProductSearchParams): Single<ProductList> {

        return c21SearchDataSource.searchProducts(params).map {
            return@map when (it.returnVal) {
                ResultCode.Success.code -> it
                ResultCode.OverCap.code -> throw ErrorCodeException(ResultCode.OverCap)
                ResultCode.NoResult.code -> throw ErrorCodeException(ResultCode.NoResult)
                else -> throw ErrorCodeException(ResultCode.Error)
            }
        }
    }

    fun fetchSearchFilters(params: UserReviewParams): Single<UserReview> {
        // Each optional filter is sent as its code, and a null filter object sends null.
        return c21DataSource.fetchUserReviews(params.attrGrpId, params.subDispNo, params.age?.code, params.height?.code, params.weight?.code, params.footSize?.code, params.size?.code, params.color?.code)
    }

    /**
     * Makes two calls in sequence: it fetches the brand list, then searches products in those
     * brands with all stock and the watched product codes. The watch history is read when this
     * method is called, not at subscription.
     */
    fun fetchSearchRecommendations(): Single<ProductList> {
        val watchHistory = UserPreference.watchProductHistory

        return c21DataSource.fetchBrands((Base64.encodeToString(UserPreference.barcodeId
            .orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(), null, null).flatMap { brands ->

            if (brands.responseCode != "S001" && !brands.message.isNullOrEmpty()) {
                // Reached only when responseCode differs from S001 and a message is present. A
                // differing code with an empty message still goes on to the product search.
                throw ResponseException(brands.message)
            }
            c21SearchDataSource.searchProducts(
                ProductSearchParams(
                    brands = brands.brands, stockType = StockFilter.ALL,
                    codes = watchHistory
                )
            )
        }
    }

    /**
     * Each page holds 30 coordinates for the product code, sorted by "time". Page 0 starts at
     * offset 0 and page 2 at offset 60.
     */
    fun fetchProductsByCode(productCode: String, page: Int): Single<RelatedC21Coordinates> {
        return c21DataSource.searchCoordinates(
            (Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(),
            null, 30, 30 * page, null, null,
            null, null, null, null, null, productCode, null, null, null, null, null, null, null, "time", null, null
        ).map { 
            // The size given here matches the limit of 30 sent above, so the two must change
            // together.
            PageCalculator.paginateCoordinate(30, page, it)
        }
    }

    /**
     * Queries coordinates filtered by brand, by the main and sub category codes, and by the height
     * range taken from params. Non-null height codes are converted with toInt.
     */
    fun fetchStaffs(params: SearchCoordinateParams, limit: Int?, offset: Int?): Single<Coordinate> {

        return c21DataSource.searchCoordinates(
            (Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(),
            null, limit, offset, null, params.brandId, null, null, null,null, null,
            null, null,
            // HOME goes as the "004" coordinate genre; the other categories send a gender code
            if (params.product == ProductCategory.HOME) "004" else null,
            when (params.product) {
                // Categories with no gender code, such as HOME, send no gender.
                ProductCategory.WOMEN -> 2
                ProductCategory.MEN -> 1
                ProductCategory.KIDS -> 3
                else -> null
            }?.toString(),
            params.mainCategory.code, params.subCategory.code, params.height.code?.toInt(), params.height.maxCode?.toInt(), null, null, null

        )
    }

    fun fetchStaffTimelinePage(params: SearchCoordinateWithStaffStartParams, page: Int):Single<RelatedC21Coordinates> {
        val mainCategory = params.mainCategory?.code ?: null
        val subCategory = params.subCategory?.code ?: null

        // Shorten the category codes to the form the search API expects
        val checkedMainCategory = mainCategory?.let { it.substring(2, 3) + it.substring(5) }
        // The main code keeps its third character plus everything from the sixth, so "ABCDEFG"
        // becomes "CFG". A sub code longer than seven keeps characters five and six plus
        // everything from the eighth, so "ABCDEFGH" becomes "EFH". A sub code of seven or fewer
        // characters gives null.
        val checkedSubCategory =  subCategory?.let { if (it.length > 7) it.substring(4, 4 + 2) + it.substring(4 + 3) else null }

        // A shortened sub category replaces the main one, which is then sent as null. Height
        // bounds of 0 and Int.MAX_VALUE are sent as null, so an open range adds no height filter.
        return c21DataSource.searchCoordinates((Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(),
            null, 30, 30 * page, null, params.labelCode, null, null, null, null, null, null, null,
            params.coordinateGenre,
            params.gender,
            if(checkedSubCategory == null) checkedMainCategory else null,
            checkedSubCategory,
            params.height.code?.let { if (it.toInt() != 0) it.toInt() else null },
            params.height.maxCode?.let { if (it.toInt() != Int.MAX_VALUE) it.toInt() else null }, "time", null, null
            ).map {
            // The page size here must stay equal to the limit of 30 used in the request.
            PageCalculator.paginateCoordinate(30, page, it)
        }
    }

    fun fetchStaffList(params: StaffPageParams): Single<StaffResponse> {
        // Maps StaffPageParams onto searchStaffs by position. The id list is left null, so only
        // the filters shape the result.
        return c21DataSource.searchStaffs(
            (Base64.encodeToString(UserPreference.barcodeId
                .orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(), null,
            params.count, params.offset, params.following, params.brandId, params.shopId, params.fromHeight, params.toHeight
        )
    }

    fun fetchStaffsByIds(staffIdList: List<String>): Single<StaffResponse> {
        // The ids are joined with commas, so ["a", "b"] is sent as "a,b" and an empty list sends
        // an empty string.
        return c21DataSource.searchStaffs(
            (Base64.encodeToString(UserPreference.barcodeId
                .orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(), staffIdList.joinToString(
                separator = ","
            ), null, null, null, null, null, null, null
        )
    }

    fun fetchShops(params: ShopParams): Single<ShopResponse> {
        // Prefecture codes and brand ids are joined with commas; a null list stays null.
        return c21DataSource.searchShops(
            (Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(), null,
            params.count, params.offset, null, params.prefectureCodes?.joinToString(","), params.brandIds?.joinToString(","), null, params.point?.pointSupport
        )
    }

    /**
     * Returns the shops, or an empty list when shops is null. Only a response code other than S001
     * that carries a message becomes a ResponseException.
     */
    fun fetchShopItems(params: SearchStaffShopParams):Single<List<ShopData>> {
        return c21DataSource.searchShops((Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(),
            null, null, null, null, null, params.brandId, null, null
        ).map {
            if (it.responseCode == "S001") {
                it.shops.orEmpty()
            } else if (!it.message.isNullOrEmpty()) {
                throw ResponseException(it.message)
            } else {
                it.shops.orEmpty()
            }
        }
    }

    /**
     * Searches blogs filtered only by params.brandId, with the given limit and offset.
     */
    fun fetchBrands(params: SearchBlogParams, limit: Int?, offset: Int?): Single<BlogResponse> {
        return c21DataSource.searchBlogs((Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(),
            null, limit, offset, null, params.brandId, null, null, null, null, null, null, null)
    }

    /**
     * Each page holds 30 blogs for the label code and blog genre, sorted by "latest-published" at
     * offset 30 times the page, and paginateBlog wraps the result.
     */
    fun fetchLatestPublished(params: SearchBlogWithStaffStartParams, page: Int): Single<RelatedC21Blogs> {
        return c21DataSource.searchBlogs((Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(),
        null, 30, 30 * page, null, params.labelCode, null, null, null, null, params.blogGenre, "latest-published", null)
            .map {
                PageCalculator.paginateBlog(30, page, it)
            }
    }

    fun fetchMerchantItems(shopItemCd: String, page: Int): Single<StaffReviews> {
        // The merchant id comes from a string resource and is read from the Context on each call.
        val merchantId = context.getString(R.string.staffstart_merchant_id)
        // Like the other paged calls, the page number becomes an offset of 30 per page.
        return staffStartDataSource.fetchReviews(merchantId,
            shopItemCd,
            30,
        30 * page, "time")
    }

    /**
     * Returns blogs for a single tag, sorted by "latest-published". The tag id goes in the last
     * argument as a one-item comma list.
     */
    fun fetchTagBrands(tag: Tag, limit: Int?, offset: Int?):Single<BlogResponse> {
        return c21DataSource.searchBlogs(
            (Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(),
            null, limit, offset, null, null, null, null, null, null, null, "latest-published", listOf(tag.id).joinToString(",")
        )
    }

    /**
     * Returns coordinates for the given tag string, which is passed as the last argument, sorted
     * by "time".
     */
    fun fetchTagStaffs(tag: String, limit: Int?, offset: Int?): Single<Coordinate> {
        return c21DataSource.searchCoordinates(
            (Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(), Base64.DEFAULT)).trimIndent(),
            null, limit, offset, null, null, null, null, null,null, null,
            null, null, null, null, null, null, null,null, "time", null, tag)
    }

}
