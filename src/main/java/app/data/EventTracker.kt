/*
 * Declares one method per reported event, each taking that event's fields as parameters and
 * returning nothing, so a caller fires an event and moves on without waiting for a result.
 * Nullable parameters let a caller leave out fields that an event may lack. Three methods give
 * their optional parameters null defaults. Kotlin overrides inherit the interface's defaults, so
 * callers can skip those arguments whatever the implementation. No shared state or call order is
 * declared; each method stands alone.
 */
package app.data

import app.model.ItemModel
import java.util.Date

/**
 * Named events with their fields, as the app reports them (implemented by
 * app.analytics.ShopEventTracker).
 */
interface EventTracker {
    /**
     * displayColorType is the only non-null field here, so every home search must supply it. All
     * the other filters may be null.
     */
    fun trackSearchHome(sectionType: String?, contentType: String?, word: String?, productType: String?, brandNames: List<String>?, categoryName: String?, productMainCategory: String?, productSubCategory: String?, displayColorType: String)

    fun trackSearchBrandDetail(sectionType: String?, contentType: String?, word: String?, brandNames: List<String>?, categoryName: String?, productMainCategory: String?, productSubCategory: String?)

    fun trackSearchShopCondition(prefNames: List<String>?, brandNames: List<String>?, pointAvailable: Boolean?)

    fun trackSearchUserReviewCondition(age: String?, height: String?, weight: String?, footSize: String?, itemSize: String?, color: String?)

    fun trackSearchBlogCondition(productType: String?, brandNames: List<String>?)

    fun trackSearchStaffCondition(brandNames: List<String>?, shopName: String?, height: Int?)

    fun trackSearchCoordinateCondition(productType: String?, brandNames: List<String>?, productMainCategory: String?, productSubCategory: String?, height: Int?)

    /**
     * The price range comes as two separate nullable bounds, so either end can be left open.
     * saleType is a list, while colors is a single string.
     */
    fun trackSearchItemCondition(word: String?, productType: String?, brandNames: List<String>?, productMainCategory: String?, productSubCategory: String?, priceRangeLow: Int?, priceRangeHigh: Int?, colors: String?, stock: String?, priceType: String?, saleType: List<String>?, groupingType: String?, sort: String?)

    /**
     * price, quantity and status are required. The added SKU and item ids are nullable, so a call
     * can describe the cart without naming an added item. Per-item details arrive as separate
     * lists beside items.
     */
    fun trackCart(price: Int, quantity: Int, status: Boolean, items: List<ItemModel>, itemIds: List<String>, itemNames: List<String>, itemPrices: List<Int>, itemQuantities: List<Int>, itemUrls: List<String>, itemImageUrls: List<String>, itemCategories1: List<String>, itemCategories2: List<String>, itemBrands: List<String>, itemSkuIds: List<String>, itemSkuImageUrls: List<String>, addedItemSkuId: String?, addedItemId: String?)

    fun trackSearchShopFromCoupon()

    fun trackSearchItemWord(word: String?, brandNames: List<String>?, displayColorType: String)

    fun trackSearchHomeWord(word: String?, brandNames: List<String>?, productType: String?, displayColorType: String)

    fun trackSearchItemDetail(contentType: String?, shopItemCode: String?, productMainCategory: String?, productSubCategory: String?, sort: String?, groupingType: String?)

    fun trackBrandDetailView(viewName: String, title: String, externalId: String)

    fun trackBrandScreenView(viewName: String, title: String, brandName: String)

    fun trackProductScreenView(viewName: String, title: String, productType: String?, brandName: String?)

    fun trackScreenView(viewName: String, title: String)

    /**
     * viewName through contentName must be given. The origin, push, brand, shop and staff fields
     * are all nullable.
     */
    fun trackContentView(viewName: String, title: String, contentType: String, contentId: String, contentName: String, contentOriginType: String?, contentOriginId: String?, contentOriginName: String?, pushDisplay: Boolean?, brandId: String?, brandName: String?, shopId: String?, shopName: String?, shopCode: String?, staffCode: String?)

    fun trackMemberInfo(memberType: String, userId: String, createDate: Date, barcode: String)

    /**
     * Birth year, month and day are each a nullable Int, so a partial birth date can be passed.
     * Every other field is required.
     */
    fun trackMemberSignup(memberType: String, userId: String, createDate: Date, barcode: String, subscription: Boolean, name: String, email: String, gender: String, birthMonth: Int?, birthDay: Int?, birthYear: Int?, firstName: String, lastName: String, prefecture: String)

    fun trackMemberBarcode(memberType: String, userId: String, barcode: String)

    /**
     * Takes the same fields as trackMaintenanceCheckPremember; the two differ only in which event
     * is reported.
     */
    fun trackCheckPremember(memberType: String, barcode: String, point: Int, expirePoint: Int, expireDate: String)

    /**
     * Only the rank names and rankupAmount may be null.
     */
    fun trackCheckMemberInfo(memberType: String, barcode: String, name: String, firstName: String, lastName: String, point: Int, expirePoint: Int, expireDate: String, rankNm: String?, rankupRankNm: String?, rankupAmount: Int?)

    fun trackMaintenanceCheckPremember(memberType: String, barcode: String, point: Int, expirePoint: Int, expireDate: String)

    fun trackMaintenanceCheckMemberInfo(memberType: String, barcode: String, name: String, firstName: String, lastName: String, point: Int, expirePoint: Int, expireDate: String, rankNm: String?, rankupRankNm: String?, rankupAmount: Int?)

    fun trackHomeContentClick(productType: String, brandName: String, contentType1: String, contentType2: String, content: String?)

    fun trackBrandDetailContentClick(brandName: String, contentType1: String, contentType2: String, content: String?)

    fun trackReadQr(contentType: String?, contentId: String?)

    /**
     * contentId is an Int here, while trackContentView and trackReadQr take it as a String. The
     * parameter list matches trackRegisterRestock.
     */
    fun trackShopStock(contentType: String, contentId: Int, contentName: String, brandName: String, colorName: String, sizeName: String)

    fun trackCouponUse(couponId: String)

    /**
     * Both discounts default to null, so a caller can pass a price, a percent, both or neither.
     */
    fun trackShopCouponUse(couponId: String, externalId: String, discountPrice: Long? = null, discountPercent: Long? = null)

    fun trackGeoPermissionState(state: String)

    /**
     * Every field is nullable, so an entry can be reported even without a known position or shop.
     * trackRegionExit takes the same list.
     */
    fun trackRegionEnter(geofenceId: String?, contentId: String?, shopName: String?, radius: Float?, currentLatitude: Double?, currentLongitude: Double?)

    fun trackRegionExit(geofenceId: String?, contentId: String?, shopName: String?, radius: Float?, currentLatitude: Double?, currentLongitude: Double?)

    /**
     * Only isFollow, contentType and place are required. Single ids and names and the id lists are
     * all optional, so one call can describe one pinned item or several.
     */
    fun trackRegisterPin(isFollow: Boolean, contentType: String, place: String, staffId: String? = null, coordinateId: String? = null, blogId: String? = null, coordinateName: String? = null, blogName: String? = null, coordinateIds: List<String>? = null, blogIds: List<String>? = null)

    /**
     * Follows the same pattern as trackRegisterPin for brands, shops and staff.
     */
    fun trackRegisterFollow(isFollow: Boolean, contentType: String, place: String, brandId: String? = null, shopId: String? = null, staffId: String? = null, brandName: String? = null, shopName: String? = null, staffName: String? = null, brandIds: List<String>? = null, shopIds: List<String>? = null, staffIds: List<String>? = null)

    fun trackRegisterRestock(contentType: String, contentId: Int, contentName: String, brandName: String, colorName: String, sizeName: String)

    /**
     * Added and deleted ids come as separate nullable pairs, so a call can report an addition, a
     * removal, or only the new quantity.
     */
    fun trackFavorite(quantity: Int, status: Boolean, addedItemSkuId: String?, addedItemId: String?, deletedItemSkuId: String?, deletedItemId: String?)

    fun trackSearchItemSort(viewName: String, sort: String?)

    fun trackSearchItemColumn(viewName: String, column: String)

    fun trackSearchColorFilter(viewName: String, colorFilter: String)

    fun trackCartButtonClick(btnText: String, category: String?, itemId: String?)

    fun trackMaintenanceButtonClick(buttonType: String)
}
