package app.account

import android.util.Base64
import app.data.ApiService
import app.data.ConfigStore
import app.data.ResponseException
import app.model.BlogData
import app.model.BlogResponse
import app.model.BrandData
import app.model.Coordinate
import app.model.CoordinateData
import app.model.FollowContents
import app.model.FollowResourceIds
import app.model.FollowResponse
import app.model.ShopData
import app.model.ShopResponse
import app.model.StaffData
import app.model.StaffResponse
import brand.DisplayBrand
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import jp.draneno.app.UserPreference

/**
 * The member's follows: brands, shops, staff, coordinates and blogs. A follow or unfollow is sent
 * to the server first; on success the kept follow contents are updated and returned, and a brand
 * or shop follow also (un)subscribes its push topic ("brand_<id>", "shop_<id>"). displayBrand is
 * the brand filter the timeline screens share.
 */
class FollowRepository(
    private val preferenceDataStore: ConfigStore,
    private val apiService: ApiService,
) {

    var displayBrand: DisplayBrand = DisplayBrand.getAllBrand()

    /**
     * The follow contents last fetched, kept up to date by every follow and unfollow.
     */
    private var followContents: FollowContents? = null

    /**
     * The member id header: the stored barcode id in Base64, as every C21 list request sends it.
     */
    private fun memberId(): String =
        Base64.encodeToString(UserPreference.barcodeId.orEmpty().toByteArray(), Base64.DEFAULT).trimIndent()

    /**
     * With useMemory, the kept contents are returned without a request once fetched.
     */
    fun getFollowContents(useMemory: Boolean): Single<FollowContents> {
        val kept = followContents
        if (useMemory && kept != null) return Single.just(kept)
        return apiService.getFollowContents(memberId())
            .map {
                if (it.responseCode != "S001" && !it.message.isNullOrEmpty()) throw ResponseException(it.message)
                it
            }
            .doOnSuccess { followContents = it }
    }

    fun allFollowContents(useMemory: Boolean): Single<FollowContents> = getFollowContents(useMemory)

    fun getFollowedBrands(): Single<List<BrandData>> =
        getFollowContents(true).map { contents -> contents.brands.orEmpty().filterNotNull() }

    fun fetchStoreMember(storeMemberId: String?): Single<FollowResourceIds> = apiService.getFollow(storeMemberId)

    fun fetchBlogList(limit: Int?, offset: Int?): Single<BlogResponse> =
        apiService.searchBlogs(memberId(), null, limit, offset, true, null, null, null, null, null, null, null, null)

    fun fetchFollowStatus(limit: Int?, offset: Int?): Single<Coordinate> =
        apiService.searchCoordinates(
            memberId(), null, limit, offset, true, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null
        )

    fun fetchShopList(limit: Int?, offset: Int?): Single<ShopResponse> =
        apiService.searchShops(memberId(), null, limit, offset, true, null, null, null, null)

    fun fetchStaffList(limit: Int?, offset: Int?): Single<StaffResponse> =
        apiService.searchStaffs(memberId(), null, limit, offset, true, null, null, null, null)

    fun followBrand(brand: BrandData): Single<FollowContents> =
        send(true, "brand_ids", brand.id) { it.addBrand(brand.copy(following = true)) }
            .doOnSuccess { preferenceDataStore.subscribeTopic("brand_${brand.id}") }

    fun unfollowBrand(brand: BrandData): Single<FollowContents> =
        send(false, "brand_ids", brand.id) { it.removeBrand(brand) }
            .doOnSuccess { preferenceDataStore.unsubscribeTopic("brand_${brand.id}") }

    fun followShop(shop: ShopData): Single<FollowContents> =
        send(true, "shop_ids", shop.shopId) { it.addShop(shop) }
            .doOnSuccess { preferenceDataStore.subscribeTopic("shop_${shop.shopId}") }

    fun unfollowShop(shop: ShopData): Single<FollowContents> =
        send(false, "shop_ids", shop.shopId) { it.removeShop(shop) }
            .doOnSuccess { preferenceDataStore.unsubscribeTopic("shop_${shop.shopId}") }

    fun followStaff(staff: StaffData): Single<FollowContents> =
        send(true, "staff_ids", staff.staffId) { it.addStaff(staff) }

    fun unfollowStaff(staff: StaffData): Single<FollowContents> =
        send(false, "staff_ids", staff.staffId) { it.removeStaff(staff) }

    fun followCoordinate(coordinate: CoordinateData): Single<FollowContents> =
        send(true, "coordinate_ids", coordinate.id) { it.addCoordinate(coordinate) }

    fun unfollowCoordinate(coordinate: CoordinateData): Single<FollowContents> =
        send(false, "coordinate_ids", coordinate.id) { it.removeCoordinate(coordinate) }

    fun follow(coordinate: CoordinateData): Single<FollowContents> = followCoordinate(coordinate)

    fun unfollow(coordinate: CoordinateData): Single<FollowContents> = unfollowCoordinate(coordinate)

    fun followBlog(blog: BlogData): Single<FollowContents> =
        send(true, "blog_ids", blog.id) { it.addBlog(blog) }

    fun unfollowBlog(blog: BlogData): Single<FollowContents> =
        send(false, "blog_ids", blog.id) { it.removeBlog(blog) }

    /**
     * Sends {"<key>": [id]} to apps_follow_add or apps_follow_delete. A response code other than
     * "S001" with a message fails with ResponseException. The kept contents (fetched first when
     * there are none) are then updated by update.
     */
    private fun send(
        add: Boolean,
        key: String,
        id: String,
        update: (FollowContents) -> FollowContents
    ): Single<FollowContents> {
        val body = JsonObject().apply { add(key, JsonArray().apply { add(id) }) }
        val request: Single<FollowResponse> =
            if (add) apiService.addFollow(memberId(), body) else apiService.deleteFollow(memberId(), body)
        return request
            .map {
                if (it.responseCode != "S001" && !it.message.isNullOrEmpty()) throw ResponseException(it.message)
                it
            }
            .flatMap { getFollowContents(true) }
            .map(update)
    }
}
