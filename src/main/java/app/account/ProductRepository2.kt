/*
 * Builds RxJava Singles over ApiService searches for blogs, brands, coordinates, staff and shops,
 * plus two analytics calls that are passed straight through. Each ApiService method reads
 * barcodeId from UserPreference when it is called and sends it Base64-encoded as the first
 * argument. Single-id fetches reduce the response to its first element through a mapper and turn a
 * missing element into NoSuchElementException. List and page fetches return the raw response
 * instead. Paged fetches cut the caller's id list into windows of at most 30 ids, joined by
 * commas.
 */
package app.account

import android.util.Base64
import app.callback.SilverEggRecommendedItem
import app.data.AnalyticsService
import app.data.ApiService
import app.model.BlogData
import app.model.BlogResponse
import app.model.BrandData
import app.model.Coordinate
import app.model.CoordinateData
import app.model.CoordinateProduct
import app.model.ShopData
import app.model.StaffData
import app.params.StaffPageParams
import io.reactivex.rxjava3.kotlin.Singles
import jp.draneno.app.UserPreference
import io.reactivex.rxjava3.core.Single

/**
 * Every request below encodes the stored barcodeId the same way, so a change to that encoding has
 * to be repeated in each method.
 */
class ProductRepository2(private val analyticsService: AnalyticsService, private val apiService: ApiService) {

    // Products ordered by date, newest first.
    fun sortEntries(coordinate: CoordinateData): List<CoordinateProduct>? {
        // sortedWith returns a new list and leaves products unchanged; a null products list gives
        // null rather than an empty list.
        return coordinate.products?.sortedWith(ByNameComparator())
    }

    /**
     * The Single fails with NoSuchElementException when the response holds no blogs;
     * SingleProductMapper does not look at the response code.
     */
    fun fetchProduct(id: String): Single<BlogData> {
        // Base64.DEFAULT does not set NO_WRAP, so the encoded text ends with a line break when it
        // reaches trimIndent().
        val encodedId = Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(Charsets.UTF_8), Base64.DEFAULT).trimIndent()
        // A one-element list joins to the id itself with no comma, so the ids argument carries
        // just this id.
        val ids = mutableListOf(id)
        val idsCommaString = ids.joinToString(",")
        return apiService.searchBlogs(encodedId, idsCommaString, null, null, null, null, null, null, null, null, null, null, null)
                .map { SingleProductMapper(it) ?: throw NoSuchElementException("no blog in the response") }
    }

    fun fetchProductsPage(externalIds: List<String>, offset: Int, count: Int?, createdAfter: Int?): Single<BlogResponse> {
        val pageSize = 30
        val ids = when {
            // With 75 ids, offset 60 gives 60 + 30 = 90 >= 75, so ids 60..74 (15 of them) are
            // sent; offset 30 gives 60 < 75, so ids 30..59 are sent. offset must lie in 0..size:
            // offset equal to size gives an empty window, and a negative or larger offset makes
            // subList throw.
            offset + pageSize >= externalIds.size -> externalIds.subList(offset, externalIds.size)
            else -> externalIds.subList(offset, offset + pageSize)
        }
        val encodedId = Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(Charsets.UTF_8), Base64.DEFAULT).trimIndent()
        val idsCommaString = ids.joinToString(",")
        // count and createdAfter are forwarded unchanged and may be null.
        return apiService.searchBlogs(encodedId, idsCommaString, count, createdAfter, null, null, null, null, null, null, null, null, null)
    }

    /**
     * A ResponseException from ProductSummaryMapper, or NoSuchElementException for an empty brand
     * list, is thrown inside map and reaches subscribers as the Single's error.
     */
    fun fetchProductSummary(id: String): Single<BrandData> {
        val encodedId = Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(Charsets.UTF_8), Base64.DEFAULT).trimIndent()
        val ids = mutableListOf(id)
        val idsCommaString = ids.joinToString(",")
        return apiService.fetchBrands(encodedId, idsCommaString, null)
                .map { ProductSummaryMapper(it) ?: throw NoSuchElementException("no brand in the response") }
    }

    /**
     * Uses the same 30-id windowing as fetchProductsPage against the coordinate search, and
     * returns the unmapped Coordinate response.
     */
    fun fetchSummaries(externalIds: List<String>, offset: Int, count: Int?, createdAfter: Int?): Single<Coordinate> {
        val pageSize = 30
        val ids = when {
            offset + pageSize >= externalIds.size -> externalIds.subList(offset, externalIds.size)
            else -> externalIds.subList(offset, offset + pageSize)
        }
        val encodedId = Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(Charsets.UTF_8), Base64.DEFAULT).trimIndent()
        val idsCommaString = ids.joinToString(",")
        return apiService.searchCoordinates(encodedId, idsCommaString, count, createdAfter, null,
                null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null,
                null)
    }

    /**
     * Singles.zip runs both requests and emits one Pair only after both succeed. An error from
     * either one, such as NoSuchElementException from the shop lookup, fails the whole Single.
     */
    fun fetchProductWithVariants(id: String): Single<Pair<ShopData, List<StaffData>>> {
        // The id fills the fifth StaffPageParams slot; the count and offset fields stay null.
        val shopParams = StaffPageParams(null, null, null, null, id, null, null)
        // Both requests use the same id: once as the shop id of the shop query and once as the
        // shop filter of the staff query.
        return Singles.zip(this.fetchItemDetail(id), this.queryItems(shopParams))
    }

    fun fetchPublishedProducts(id: String, count: Int?, createdAfter: Int?): Single<BlogResponse> {
        val encodedId = Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(Charsets.UTF_8), Base64.DEFAULT).trimIndent()
        // id goes in the seventh argument position; fetchPublishedByOwner differs only in passing
        // it in the eighth. Both ask for the "latest-published" order.
        return apiService.searchBlogs(encodedId,
                null, count, createdAfter, null, null, id, null,
                null, null, null, "latest-published", null)
    }

    fun fetchNewestItems(id: String, count: Int?, createdAfter: Int?): Single<Coordinate> {
        val encodedId = Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(Charsets.UTF_8), Base64.DEFAULT).trimIndent()
        // Mirrors fetchItemsByOwner except that id sits in the seventh slot rather than the
        // eighth; both pass "time" in the same later slot.
        return apiService.searchCoordinates(encodedId, null, count, createdAfter, null,
                null, id, null, null, null, null, null, null,
                null, null, null, null, null, null, "time", null,
                null)
    }

    /**
     * A ResponseException from CategoryMapper, or NoSuchElementException for an empty staffs list,
     * ends up as the Single's error.
     */
    fun fetchCategory(id: String): Single<StaffData> {
        val encodedId = Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(Charsets.UTF_8), Base64.DEFAULT).trimIndent()
        val ids = mutableListOf(id)
        val idsCommaString = ids.joinToString(",")
        return apiService.searchStaffs(encodedId, idsCommaString, null, null, null, null, null, null, null)
                .map { CategoryMapper(it) ?: throw NoSuchElementException("no staff in the response") }
    }

    fun fetchPublishedByOwner(id: String, count: Int?, createdAfter: Int?): Single<BlogResponse> {
        val encodedId = Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(Charsets.UTF_8), Base64.DEFAULT).trimIndent()
        return apiService.searchBlogs(encodedId, null, count, createdAfter,
                null, null, null, id,
                null, null, null,
                "latest-published", null)
    }

    fun fetchItemsByOwner(id: String, count: Int?, createdAfter: Int?): Single<Coordinate> {
        val encodedId = Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(Charsets.UTF_8), Base64.DEFAULT).trimIndent()
        return apiService.searchCoordinates(encodedId, null, count, createdAfter, null,
                null, null, id, null, null, null, null, null, null, null,
                null, null, null, null, "time", null, null)
    }

    fun fetchItemSet(id: String): Single<CoordinateData> {
        val encodedId = Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(Charsets.UTF_8), Base64.DEFAULT).trimIndent()
        val ids = mutableListOf(id)
        val idsCommaString = ids.joinToString(",")
        // Only the first coordinate is kept, and ItemSetMapper does not check the response code
        // before picking it.
        return apiService.searchCoordinates(encodedId, idsCommaString, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null)
                .map { ItemSetMapper(it) ?: throw NoSuchElementException("no coordinate in the response") }
    }

    /**
     * This is used only by fetchProductWithVariants. VariantMapper checks the response code before
     * it takes the first shop.
     */
    private fun fetchItemDetail(id: String): Single<ShopData> {
        val encodedId = Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(Charsets.UTF_8), Base64.DEFAULT).trimIndent()
        return apiService.searchShops(encodedId, id, null, null, null,
                        null, null, null, null)
                .map { VariantMapper(it) ?: throw NoSuchElementException("no shop in the response") }
    }

    /**
     * Unlike fetchCategory, an absent staffs list becomes an empty list rather than an error, so
     * the zip still emits when no staff come back.
     */
    private fun queryItems(brandParams: StaffPageParams): Single<List<StaffData>> {
        val encodedId = Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(Charsets.UTF_8), Base64.DEFAULT).trimIndent()

        // The ids argument is null, so this search depends only on the count, offset and filter
        // fields of brandParams.
        return apiService.searchStaffs(encodedId, null, brandParams.count, brandParams.offset,
                brandParams.following, brandParams.brandId, brandParams.shopId,
                brandParams.fromHeight, brandParams.toHeight)
                .map { ListMapper(it).orEmpty() }
    }

    fun fetchRelease(prod: String, spec: String, rqid: String, cookie: String): Single<Unit> {
        // Forwards to sendClick without barcode encoding; the Single emits Unit.
        return analyticsService.sendClick(prod, spec, rqid, cookie)
    }

    fun fetchMerchandise(merch: String, spec: String, num: String, list: ArrayList<String>?, cookie: String): Single<SilverEggRecommendedItem> {
        // Forwards to getRecommendations unchanged; list may be null.
        return analyticsService.getRecommendations(merch, spec, num, list, cookie)
    }
}
