package app.account

import android.content.Context
import android.util.Base64
import app.cart.CartSkuInfo
import app.cart.ItemLink
import app.callback.SilverEggRecommendedItem
import app.callback.Result
import app.filter.SortOrder
import app.model.cart.Item
import app.model.cart.ProductList
import app.params.ProductSearchParams
import app.params.EmbedVideo
import app.params.UserReviewParams
import app.product.AverageScore
import app.product.model.ProductDetail
import app.product.model.SkuInfo
import app.review.StaffReviews
import app.theme.UserReview
import brand.DisplayBrand
import app.banner.IncludeHtml
import app.model.CoordinateData
import app.data.AnalyticsService
import app.data.ApiService
import app.data.ProductRepository as ContentsSource
import app.data.CacheDataSource
import app.data.LocalDataSource
import app.data.NetworkException
import app.data.ResponseException
import app.extension.materializeResults
import com.pal.shopapp.R
import jp.draneno.app.UserPreference
import app.model.BrandData
import app.model.CartAdd
import app.model.CartSummary
import app.model.CodeInfoData
import app.model.CodeInfo
import app.model.Coordinate
import app.model.PinEdit
import app.model.PinProduct
import app.model.RestockMailResponse
import app.timeline.model.Contents
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.LocalDateTime

/**
 * Keeps an in-memory brand cache (brands plus last_sync_time) that syncBrandList, getBrand and
 * brands() share. The other methods pass requests through: they build arguments from
 * UserPreference and the given model, then check or map the reply. Calls that need the member guId
 * return a Single that errors with "guid must not be null" when it is unset, and no request is
 * made.
 */
class ProductRepository(
    private val c21DataSource: ApiService,
    private val c21SearchDataSource: CacheDataSource,
    private val staffStartDataSource: LocalDataSource,
    private val leeepDataSource: ContentsSource,
    private val silverEggDataSource: AnalyticsService,
    private val context: Context) {


    /**
     * A reply whose responseCode is not "S001" becomes a ResponseException carrying the server
     * message, so the stream errors instead of emitting the detail.
     */
    private fun checkProductDetail(value: ProductDetail): ProductDetail {
        return if (value.responseCode == "S001") {
            value
        } else {
            throw ResponseException(value.message)
        }
    }

    fun fetchProductDetail(detailItem: ItemLink): Single<Result<ProductDetail>> {
        // A null or empty member rank code is sent as null, so only a real rank reaches the API.
        return c21DataSource.getProductDetail(detailItem.id, UserPreference.memberRankCode
                .takeUnless { it.isNullOrEmpty() }, detailItem.colorCode, UserPreference.guId)
                .map(::checkProductDetail)
                .doOnSuccess {
                    // Runs only after checkProductDetail has accepted the reply, so a rejected
                    // detail is never added to the viewing history. A missing attribute group id
                    // leaves the history as it is.
                    it.goodsInfo.getAttGrpIdValue()?.let(::addRecentSearch)
                }
                .materializeResults()
    }

    /**
     * Keeps a most-recent-first history of at most 60 distinct ids. A repeated id moves to the
     * front without growing the list. A new id arriving when 60 are stored first drops the oldest,
     * last entry. Example: [a, b, c] with b viewed again becomes [b, a, c].
     */
    private fun addRecentSearch(newValue: String) {
        val history = UserPreference.watchProductHistory.toMutableList()
        if (history.contains(newValue)) {
            history.remove(newValue)
        }
        else if (history.size >= 60) {
            history.remove(history.last())
        }
        history.add(0, newValue)
        // toMutableList made a copy, so the updated list must be assigned back to the preference
        // to be kept.
        UserPreference.watchProductHistory = history
    }

    /**
     * Null until the first successful syncBrandList. A null value also makes isBrandCacheStale
     * report stale.
     */
    private var brands: List<BrandData>? = null
    /**
     * Time of the last successful brand fetch, checked against a 10-minute window.
     */
    private var last_sync_time: LocalDateTime? = null

    /**
     * Searches only the list cached by syncBrandList. Before any sync, or when no brand has the
     * product's maker entry code (the brand number), the stream fails with "brand not found".
     */
    fun getBrand(productDetail: ProductDetail): Single<BrandData> {
        return Single.create {
            // Compares the product's goodsInfo.mkEntrCd with each brandNo, and the first matching
            // brand is emitted.
            brands?.find { brand: BrandData -> productDetail.goodsInfo.mkEntrCd == brand.brandNo }?.run(it::onSuccess) ?: kotlin.run{
                it.onError(Throwable("brand not found"))
            }
        }
    }

    /**
     * Returns the non-null brand ids only when a DisplayBrand is given and isAllBrand is false. A
     * null DisplayBrand, an all-brand selection or a null brand list yields null.
     */
    fun extractNames(brands: DisplayBrand?): ArrayList<String>? {
        return if (brands?.isAllBrand == false) {
            val brandList = brands.brand
            brandList?.mapNotNull { it.id }?.let { ArrayList(it) }
        } else {
            null
        }
    }

    /**
     * Sends the SKU values joined by joinSkuValues, together with the attribute group id and the
     * guId.
     */
    fun addToCart(productDetail: ProductDetail): Single<PinProduct> {
        return UserPreference.guId?.let { guid ->
            c21DataSource.pinProduct(productDetail.joinSkuValues(), productDetail.goodsInfo.getAttGrpIdValue(), guid)
        } ?: Single.error(Throwable("guid must not be null"))
    }

    fun searchSimilarProducts(productDetail: ProductDetail): Single<ProductList> {
        // With no secondDisp no search is made. Otherwise the search asks for the 11 most popular
        // items within the range built by buildRange.
        return if(productDetail.secondDisp == null)
            Single.error(Throwable("Subcategory is unspecified."))
        else c21SearchDataSource.searchProducts(ProductSearchParams(shopOption = productDetail.buildRange(), sortType = SortOrder.POPULAR, limit = 11))
    }

    /**
     * Parses the first element of each recommended item as JSON into SilverEggRecommendedItem.Item
     * and keeps the non-null tenji values as group ids. It looks those ids up through the product
     * search and combines the found items with the recommendation's rqid in RecommendedItems. A
     * null or empty id list becomes a NetworkException, so the search is never called with no
     * codes.
     */
    fun getRecommendedItems(spec: String, num: String, targetItems: ArrayList<String>? = null, cookie: String): Single<RecommendedItems> {
        return silverEggDataSource.getRecommendations("YOUR_SITE_ID", spec, num, targetItems, cookie)
                .flatMap {
                    val groupIds = it.items?.map { item-> Gson().fromJson(item?.get(0).toString(), SilverEggRecommendedItem.Item::class.java).tenji }?.filterNotNull()
                    groupIds?.takeIf { list -> list.isNotEmpty() }?.let { ids ->
                        c21SearchDataSource.searchProducts(ProductSearchParams(codes = ids))
                                .map { res->
                                    RecommendedItems.create(res.itemList, it.rqid)
                                }
                    } ?: Single.error(NetworkException("groupIds are null or empty"))
                }
    }

    /**
     * Follows the same recommendation-then-search flow as getRecommendedItems, but returns the raw
     * ProductList paired with rqid instead of building RecommendedItems.
     */
    fun getRecommendedProductsWithBrand(spec: String, num: String, targetItems: ArrayList<String>?, cookie: String): Single<Pair<ProductList, String?>> {
        return silverEggDataSource.getRecommendations("YOUR_SITE_ID", spec, num, targetItems, cookie)
                .flatMap {
                    val groupIds = it.items?.map { item-> Gson().fromJson(item?.get(0).toString(), SilverEggRecommendedItem.Item::class.java).tenji }?.filterNotNull()
                    groupIds?.takeIf { list -> list.isNotEmpty() }?.let { ids ->
                        c21SearchDataSource.searchProducts(ProductSearchParams(codes = ids))
                            .map { res->
                                res to it.rqid
                            }
                    } ?: Single.error(NetworkException("groupIds are null or empty"))
                }
    }

    fun searchByLinkAttGroupIds(productDetail: ProductDetail): Single<ProductList> {
        // Searches at most the first 30 linked attribute group ids. A null or empty list errors
        // without a request.
        return productDetail.goodsInfo.linkAttGrpIds?.takeIf { it.isNotEmpty() }?.let {
            c21SearchDataSource.searchProducts(ProductSearchParams(codes = it.take(30)))
        } ?: Single.error(Throwable("linkAttGrpIds are null."))
    }

    /**
     * Orders the coordinates by id. A null coordinates list yields an empty list.
     */
    private fun mapStocks(response: Coordinate): List<CoordinateData> {
        return response.coordinates.orEmpty().sortedWith(Comparator { a, b ->
            compareValues(a.id, b.id)
        })
    }

    fun getProductStockList(productDetail: ProductDetail): Single<List<CoordinateData>> {
        // The barcode id, empty when unset, is Base64-encoded. trimIndent removes the blank last
        // line left by the newline that Base64.DEFAULT output ends with. Only shopItemCd and a few
        // literal values are set, and every other filter is null.
        return c21DataSource.searchCoordinates(
                UserPreference.barcodeId.orEmpty().toByteArray().let {
                    Base64.encodeToString(it, Base64.DEFAULT)
                }.trimIndent(),
                null, 11, 0, null, null, null, null, null, null, null,
                productDetail.goodsInfo.shopItemCd,
                null, null, null, null, null, null, null,
                "time", null, null).map(::mapStocks)
    }

    private fun mapCodeInfoList(response: CodeInfo): List<CodeInfoData> {
        // A null codeInfos list is mapped to an empty list.
        return response.codeInfos.orEmpty()
    }

    fun getStockList(productId: String): Single<Contents> {
        return leeepDataSource.getProduct(productId)
    }

    fun getStaffStartStock(productDetail: ProductDetail): Single<AverageScore> {
        // The merchant id comes from a string resource, and a missing shopItemCd is sent as an
        // empty string.
        return staffStartDataSource.getAverageScore(context.getString(R.string.staffstart_merchant_id), productDetail.goodsInfo.shopItemCd.orEmpty())
    }

    fun getStaffReviews(productDetail: ProductDetail): Single<StaffReviews> {
        return staffStartDataSource.fetchReviews(context.getString(R.string.staffstart_merchant_id), productDetail.goodsInfo.shopItemCd.orEmpty(), 11, null, "time")
    }

    fun searchCategory(params: UserReviewParams): Single<UserReview> {
        return c21DataSource.fetchUserReviews(
                params.attrGrpId,
                params.subDispNo)
    }

    /**
     * Returns an empty list before the first sync instead of null, and it never starts a sync
     * itself.
     */
    fun brands(): List<BrandData> {
        return brands ?: listOf()
    }

    /**
     * Fetches only when the cache is stale; otherwise it completes at once with no request. The
     * list and the timestamp are stored together only on success, so a failed fetch keeps the old
     * cache and its age, and the next call tries again.
     */
    fun syncBrandList(): Completable {
        return if (isBrandCacheStale()) {
            c21DataSource.fetchBrands(UserPreference.barcodeId.orEmpty().toByteArray().let{
                Base64.encodeToString(it, Base64.DEFAULT)
            }.trimIndent(), null, null)
                    .doOnSuccess {
                        brands = it.brands
                        last_sync_time = LocalDateTime.now()
                    }
                    .ignoreElement()

        } else Completable.complete()
    }

    /**
     * Stale when no brands are cached, when no sync time is recorded, or when more than 10 minutes
     * have passed. Example: after a sync at 12:00, a call at 12:09 reuses the list, while a call
     * at 12:10:01 fetches again.
     */
    private fun isBrandCacheStale() =
            brands.let {
                if (it == null) true
                else {
                    last_sync_time?.let { synced -> LocalDateTime.now().isAfter(synced.plusMinutes(10L)) } ?: true
                }
            }

    fun parseIsSuccess(json: String): Boolean {
        // Any parse exception, or a null parse result, is reported as false, so a malformed body
        // never throws here.
        return runCatching {
            Gson().fromJson(json, IncludeHtml::class.java)
        }.getOrNull().run {
            this?.isSuccess() ?: false
        }
    }

    /**
     * Uses the same "S001" check as checkProductDetail, applied to the cart-add reply.
     */
    private fun mapSkuInfo(response:CartAdd): CartAdd {
        return if (response.responseCode == "S001") {
            response
        } else {
            throw ResponseException(response.message)
        }
    }


    /**
     * Registers the SKU's goodsStkNo under the item's attribute group id with status "register"; a
     * missing group id is sent as an empty string. materializeResults wraps the whole expression,
     * so the missing-guId error also arrives as a Result.
     */
    fun getCartSkuResult(cartSkuInfo: CartSkuInfo): Single<Result<PinEdit>> {
        return (UserPreference.guId?.let { guid->c21DataSource
                .addCartSku(goodsNo= cartSkuInfo.goodsInfo.getAttGrpIdValue().orEmpty(), sku_info=cartSkuInfo.skuInfo.goodsStkNo, status = "register", guid = guid)
                .map(::mapCartResult) }
                ?: Single.error(Throwable("guid must not be null"))).materializeResults()
    }

    private fun mapCartResult(response: PinEdit): PinEdit {
        return if (response.responseCode == "S001") {
            response
        } else {
            throw ResponseException(response.message)
        }
    }

    fun getMemberByEmail(category: Int, email: String): Single<Result<RestockMailResponse>> {
        // The category is sent as its decimal string, and any response code other than "S001"
        // becomes a failed Result.
        return c21DataSource.getMember(category.toString(), email).map(::mapMemberResult).materializeResults()
    }

    private fun mapMemberResult(response: RestockMailResponse): RestockMailResponse {
        return if (response.responseCode == "S001") {
            response
        } else {
            throw ResponseException(response.message)
        }
    }

    fun getSkuInfo(skuInfo: SkuInfo): Single<Result<CartAdd>> {
        // Always requests a quantity of 1 for the SKU's shopSkuCd, stock type and order type.
        return (UserPreference.guId?.let { guid->c21DataSource
                .getCartAdd(shopSkuCd = skuInfo.shopSkuCd, quantity = 1, stockTp = skuInfo.stockTp, ordTp = skuInfo.ordTp, guid = guid)
                .map(::mapSkuInfo) }
                ?: Single.error(Throwable("guid must not be null"))).materializeResults()
    }

    fun addItemToCart(item: Item, spec: String, rqid: String, cookie: String): Single<Unit> {
        // Only reports a click on the item's attribute group id to the analytics source, with
        // spec, rqid and cookie attached. No cart request is made here.
        return silverEggDataSource.sendClick(item.attGrpId, spec, rqid, cookie)
    }

    fun getProductCode(productId: String): String? {
        // Returns the embed script built by EmbedVideo.LeeepEmbed for the given product id.
        return EmbedVideo.LeeepEmbed(productId = productId).toScript()
    }

    fun deleteCartSku(cartSkuInfo: CartSkuInfo): Single<Result<PinEdit>> {
        // Makes the same addCartSku request as getCartSkuResult, with status "delete" instead of
        // "register".
        return (UserPreference.guId?.let { guid->c21DataSource
                .addCartSku(goodsNo= cartSkuInfo.goodsInfo.getAttGrpIdValue().orEmpty(), sku_info=cartSkuInfo.skuInfo.goodsStkNo, status = "delete", guid = guid)
                .map(::mapDeleteResult) }
                ?: Single.error(Throwable("guid must not be null"))).materializeResults()
    }

    fun getCart(): Single<CartSummary> {
        return UserPreference.guId?.let { guid-> c21DataSource.getCart(guid) } ?: Single.error(Throwable("guid must not be null"))
    }

    private fun mapDeleteResult(response: PinEdit): PinEdit {
        return if (response.responseCode == "S001") {
            response
        } else {
            throw ResponseException(response.message)
        }
    }

    fun getCodeInfoList(): Single<List<CodeInfoData>> {
        // Sends the API key from a string resource with a fixed, comma-separated list of codes,
        // and a null result list becomes empty.
        return c21DataSource.getCodeInfo(context.getString(R.string.code_info_api_key), "2028,2033").map(::mapCodeInfoList)
    }

}
