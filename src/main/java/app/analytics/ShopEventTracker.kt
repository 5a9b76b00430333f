/*
 * Routes analytics calls to three KARTE Tracker entry points: track for generic events, identify
 * for member events keyed by a user id, and view for screen and content views. trackScreenView
 * calls Tracker.view directly. Every other override hands name-value pairs to one of five private
 * send helpers, which differ only in the Tracker call they make. Every helper passes its pairs
 * through buildJson, so null values disappear and lists become JSON arrays before anything reaches
 * Tracker. The class keeps no mutable state, so calls need no particular order, and each public
 * call produces exactly one Tracker call.
 */
package app.analytics

import android.content.Context
import app.data.EventTracker
import app.model.ItemModel
import io.karte.android.tracking.Tracker
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

/**
 * Implements EventTracker by turning each call into an event name plus a JSON payload and handing
 * it to the KARTE Tracker. Keys are fixed snake_case strings that differ from the parameter names in places,
 * such as displayColorType, which is sent as grouping_type. Renaming a key changes what is sent.
 */
class ShopEventTracker(private val appContext: Context) : EventTracker {

    /**
     * Builds the payload in argument order. A pair whose value is null is skipped, so a null
     * parameter leaves no key at all rather than a JSON null. A List is copied into a JSONArray.
     * Every other value goes to put unchanged, including an already built JSONArray such as the
     * cart items. Because put replaces an existing key, a key passed twice keeps its last value.
     * For example, ("word" to null, "sort" to "new") yields {"sort":"new"}.
     */
    private fun buildJson(vararg pairs: Pair<String, Any?>): JSONObject {
        return JSONObject().apply {
            // The filter checks only whether the value is null, so an empty string, an empty list
            // or false still produces a key.
            pairs.filter { it.second != null }.forEach { (key, value) ->
                when (value) {
                    is List<*> -> put(key, JSONArray(value))
                    else -> put(key, value)
                }
            }
        }
    }

    /**
     * Turns each ItemModel into one JSON object with fixed keys and keeps the list order. The
     * price key takes priceTax. buildJson drops null item fields one item at a time, so objects in
     * the same array can have different key sets.
     */
    private fun buildItemsArray(items: List<ItemModel>): JSONArray {
        // An empty list gives an empty array rather than null, so every cart event has an items
        // key.
        if (items.isEmpty()) return JSONArray()

        return JSONArray().apply {
            items.forEach { item ->
                put(buildJson(
                    "id" to item.id,
                    "name" to item.name,
                    "price" to item.priceTax,
                    "quantity" to item.quantity,
                    "sku" to item.sku,
                    "brandid" to item.brandId,
                    "category1" to item.category1,
                    "category2" to item.category2,
                    "item_url" to item.itemUrl,
                    "item_image_url" to item.itemImageUrl,
                    "item_sku_image_url" to item.itemSkuImageUrl
                ))
            }
        }
    }

    /**
     * displayColorType is the only non-nullable parameter, so grouping_type appears in every
     * search_home event while any other key may be missing. emptyListGuard is not applied here, so
     * an empty brandNames list is sent as an empty array [].
     */
    override fun trackSearchHome(sectionType: String?, contentType: String?, word: String?, productType: String?,
                                  brandNames: List<String>?, categoryName: String?, productMainCategory: String?,
                                  productSubCategory: String?, displayColorType: String) {
        sendEvent(
            "search_home",
            "section_type" to sectionType,
            "content_type" to contentType,
            "word" to word,
            "product_type" to productType,
            "brand_names" to brandNames,
            "category_name" to categoryName,
            "product_main_category" to productMainCategory,
            "product_sub_category" to productSubCategory,
            "grouping_type" to displayColorType
        )
    }

    /**
     * Uses the same keys as search_home without product_type and grouping_type. Every argument is
     * nullable, so if all of them are null the event is sent with an empty object.
     */
    override fun trackSearchBrandDetail(sectionType: String?, contentType: String?, word: String?, brandNames: List<String>?,
                                         categoryName: String?, productMainCategory: String?, productSubCategory: String?) {
        sendEvent(
            "search_brand_detail",
            "section_type" to sectionType,
            "content_type" to contentType,
            "word" to word,
            "brand_names" to brandNames,
            "category_name" to categoryName,
            "product_main_category" to productMainCategory,
            "product_sub_category" to productSubCategory
        )
    }

    /**
     * pointAvailable is a nullable Boolean. Null drops point_available, while false is sent as
     * false, so the two cases can be told apart in the data.
     */
    override fun trackSearchShopCondition(prefNames: List<String>?, brandNames: List<String>?, pointAvailable: Boolean?) {
        sendEvent(
            "search_shop_condition",
            "pref_names" to prefNames,
            "brand_names" to brandNames,
            "point_available" to pointAvailable
        )
    }

    /**
     * All six conditions are strings, including height and weight. They are forwarded without
     * parsing or validation.
     */
    override fun trackSearchUserReviewCondition(age: String?, height: String?, weight: String?,
                                                 footSize: String?, itemSize: String?, color: String?) {
        sendEvent(
            "search_user_review_condition",
            "age" to age,
            "height" to height,
            "weight" to weight,
            "foot_size" to footSize,
            "item_size" to itemSize,
            "color" to color
        )
    }

    /**
     * Both values are optional, so the payload is an empty object when both are null.
     */
    override fun trackSearchBlogCondition(productType: String?, brandNames: List<String>?) {
        sendEvent(
            "search_blog_condition",
            "product_type" to productType,
            "brand_names" to brandNames
        )
    }

    /**
     * height is an Int here and is sent as a JSON number. The review condition event sends height
     * as a string, so the same key carries different JSON types in different events.
     */
    override fun trackSearchStaffCondition(brandNames: List<String>?, shopName: String?, height: Int?) {
        sendEvent(
            "search_staff_condition",
            "brand_names" to brandNames,
            "shop_name" to shopName,
            "height" to height
        )
    }

    /**
     * Shares product_main_category and product_sub_category with the item and home searches.
     * height is numeric here, as in the staff condition event.
     */
    override fun trackSearchCoordinateCondition(productType: String?, brandNames: List<String>?,
                                                 productMainCategory: String?, productSubCategory: String?, height: Int?) {
        sendEvent(
            "search_coordinate_condition",
            "product_type" to productType,
            "brand_names" to brandNames,
            "product_main_category" to productMainCategory,
            "product_sub_category" to productSubCategory,
            "height" to height
        )
    }

    /**
     * priceRangeLow and priceRangeHigh are sent separately and never compared, so a range with
     * only one bound produces only that key. saleType is a list and becomes a JSON array, whereas
     * colors is a single string.
     */
    override fun trackSearchItemCondition(word: String?, productType: String?, brandNames: List<String>?,
                                           productMainCategory: String?, productSubCategory: String?,
                                           priceRangeLow: Int?, priceRangeHigh: Int?, colors: String?,
                                           stock: String?, priceType: String?, saleType: List<String>?,
                                           groupingType: String?, sort: String?) {
        sendEvent(
            "search_item_condition",
            "word" to word,
            "product_type" to productType,
            "brand_names" to brandNames,
            "product_main_category" to productMainCategory,
            "product_sub_category" to productSubCategory,
            "price_range_low" to priceRangeLow,
            "price_range_high" to priceRangeHigh,
            "colors" to colors,
            "stock" to stock,
            "price_type" to priceType,
            "sale_type" to saleType,
            "grouping_type" to groupingType,
            "sort" to sort
        )
    }

    /**
     * price, quantity and status are primitives, and items is always a JSONArray, so those four
     * keys appear in every cart event. Each of the eleven item lists is copied as given, with no
     * check of its length or order against the others or against items. Only the two added item
     * ids can be missing.
     */
    override fun trackCart(price: Int, quantity: Int, status: Boolean,
                           items: List<ItemModel>,
                           itemIds: List<String>, itemNames: List<String>, itemPrices: List<Int>,
                           itemQuantities: List<Int>, itemUrls: List<String>, itemImageUrls: List<String>,
                           itemCategories1: List<String>, itemCategories2: List<String>,
                           itemBrands: List<String>, itemSkuIds: List<String>, itemSkuImageUrls: List<String>,
                           addedItemSkuId: String?, addedItemId: String?) {
        // items reaches buildJson as a JSONArray, not a List, so it takes the plain put branch and
        // is not wrapped again.
        sendEvent(
            "cart",
            "price" to price,
            "quantity" to quantity,
            "status" to status,
            "items" to buildItemsArray(items),
            "item_ids" to itemIds,
            "item_names" to itemNames,
            "item_prices" to itemPrices,
            "item_quantities" to itemQuantities,
            "item_urls" to itemUrls,
            "item_image_urls" to itemImageUrls,
            "item_categories1" to itemCategories1,
            "item_categories2" to itemCategories2,
            "item_brands" to itemBrands,
            "item_sku_ids" to itemSkuIds,
            "item_sku_image_urls" to itemSkuImageUrls,
            "added_item_sku_id" to addedItemSkuId,
            "added_item_id" to addedItemId
        )
    }

    /**
     * With no pairs, buildJson returns an empty JSONObject, so this event is sent with an empty
     * payload rather than none.
     */
    override fun trackSearchShopFromCoupon() {
        sendEvent("search_shop_from_coupon")
    }

    /**
     * As in search_home, displayColorType is non-nullable and is sent as grouping_type, so that
     * key is always present.
     */
    override fun trackSearchItemWord(word: String?, brandNames: List<String>?, displayColorType: String) {
        sendEvent("search_item_word", "word" to word, "brand_names" to brandNames, "grouping_type" to displayColorType)
    }

    /**
     * Adds product_type to the key set of search_item_word. Apart from that key, only the event
     * name differs.
     */
    override fun trackSearchHomeWord(word: String?, brandNames: List<String>?, productType: String?, displayColorType: String) {
        sendEvent("search_home_word", "word" to word, "brand_names" to brandNames, "product_type" to productType, "grouping_type" to displayColorType)
    }

    /**
     * groupingType is nullable here, unlike displayColorType in the word and home searches, so
     * grouping_type can be missing from search_item_detail.
     */
    override fun trackSearchItemDetail(contentType: String?, shopItemCode: String?, productMainCategory: String?,
                                        productSubCategory: String?, sort: String?, groupingType: String?) {
        sendEvent(
            "search_item_detail",
            "content_type" to contentType,
            "shop_item_code" to shopItemCode,
            "product_main_category" to productMainCategory,
            "product_sub_category" to productSubCategory,
            "sort" to sort,
            "grouping_type" to groupingType
        )
    }

    /**
     * Sends the id under brand_id, whereas trackBrandScreenView sends a name under brand_name.
     * Both end up in the same Tracker.view call.
     */
    override fun trackBrandDetailView(viewName: String, title: String, externalId: String) {
        // externalId is non-nullable, so brand_id is always in this payload.
        sendBrandScreenEvent(viewName, title, "brand_id" to externalId)
    }

    /**
     * brandName is non-nullable, so the payload always contains brand_name.
     */
    override fun trackBrandScreenView(viewName: String, title: String, brandName: String) {
        sendScreenEvent(viewName, title, "brand_name" to brandName)
    }

    /**
     * Both extra values are nullable. When both are null the payload is an empty object, but the
     * three-argument Tracker.view is still used, unlike in trackScreenView.
     */
    override fun trackProductScreenView(viewName: String, title: String, productType: String?, brandName: String?) {
        sendScreenEvent(viewName, title, "product_type" to productType, "brand_name" to brandName)
    }

    /**
     * Plain screen views carry no payload. Only the view name and title go to Tracker.view.
     */
    override fun trackScreenView(viewName: String, title: String) {
        Tracker.view(viewName, title)
    }

    /**
     * Unlike screen views, title travels inside the payload here, and only viewName is passed to
     * Tracker.view directly.
     */
    override fun trackContentView(viewName: String, title: String, contentType: String, contentId: String, contentName: String,
                                   contentOriginType: String?, contentOriginId: String?, contentOriginName: String?,
                                   pushDisplay: Boolean?, brandId: String?, brandName: String?,
                                   shopId: String?, shopName: String?, shopCode: String?, staffCode: String?) {
        // Only title, content_type, content_id and content_name are certain to be in the payload.
        // viewName is not part of it. A null pushDisplay drops push_display, while false is sent
        // as false.
        sendContentEvent(
            viewName,
            "title" to title,
            "content_type" to contentType,
            "content_id" to contentId,
            "content_name" to contentName,
            "content_origin_type" to contentOriginType,
            "content_origin_id" to contentOriginId,
            "content_origin_name" to contentOriginName,
            "push_display" to pushDisplay,
            "brand_id" to brandId,
            "brand_name" to brandName,
            "shop_id" to shopId,
            "shop_name" to shopName,
            "shop_code" to shopCode,
            "staff_code" to staffCode
        )
    }

    /**
     * userId goes to Tracker.identify and also into the payload as user_id. createDate is put as
     * the Date object itself. buildJson does no formatting, so the JSON library decides how it is
     * rendered.
     */
    override fun trackMemberInfo(memberType: String, userId: String, createDate: Date, barcode: String) {
        sendUserEvent(
            userId,
            "member_type" to memberType,
            "user_id" to userId,
            "create_date" to createDate,
            "barcode" to barcode
        )
    }

    override fun trackMemberSignup(memberType: String, userId: String, createDate: Date, barcode: String,
                                    subscription: Boolean, name: String, email: String, gender: String,
                                    birthMonth: Int?, birthDay: Int?, birthYear: Int?,
                                    firstName: String, lastName: String, prefecture: String) {
        // Each birth field is nullable and dropped on its own, so a signup can carry birth_year
        // without birth_month, for example. prefecture is sent under the shorter key pref.
        sendUserEvent(
            userId,
            "member_type" to memberType,
            "user_id" to userId,
            "create_date" to createDate,
            "barcode" to barcode,
            "subscription" to subscription,
            "name" to name,
            "email" to email,
            "gender" to gender,
            "birth_month" to birthMonth,
            "birth_day" to birthDay,
            "birth_year" to birthYear,
            "first_name" to firstName,
            "last_name" to lastName,
            "pref" to prefecture
        )
    }

    /**
     * Sends a smaller identify payload than trackMemberInfo: there is no create_date key.
     */
    override fun trackMemberBarcode(memberType: String, userId: String, barcode: String) {
        sendUserEvent(
            userId,
            "member_type" to memberType,
            "user_id" to userId,
            "barcode" to barcode
        )
    }

    /**
     * expireDate is a String here, unlike the Date used for create_date, so it is sent exactly as
     * the caller formatted it.
     */
    override fun trackCheckPremember(memberType: String, barcode: String, point: Int,
                                      expirePoint: Int, expireDate: String) {
        sendEvent(
            "check_premember_info",
            "member_type" to memberType,
            "barcode" to barcode,
            "point" to point,
            "expire_point" to expirePoint,
            "expire_date" to expireDate
        )
    }

    /**
     * Adds name and rank data to the premember key set. point, expire_point and expire_date are
     * always sent. The three rank values are nullable and may be missing.
     */
    override fun trackCheckMemberInfo(memberType: String, barcode: String, name: String, firstName: String,
                                       lastName: String, point: Int, expirePoint: Int, expireDate: String,
                                       rankNm: String?, rankupRankNm: String?, rankupAmount: Int?) {
        sendEvent(
            "check_member_info",
            "member_type" to memberType,
            "barcode" to barcode,
            "name" to name,
            "first_name" to firstName,
            "last_name" to lastName,
            "point" to point,
            "expire_point" to expirePoint,
            "expire_date" to expireDate,
            "rank_nm" to rankNm,
            "rankup_rank_nm" to rankupRankNm,
            "rankup_amount" to rankupAmount
        )
    }

    /**
     * Uses the same keys and types as check_premember_info. Only the event name differs, so the
     * two events can be told apart by name alone.
     */
    override fun trackMaintenanceCheckPremember(memberType: String, barcode: String, point: Int,
                                                 expirePoint: Int, expireDate: String) {
        sendEvent(
            "maintenance_check_premember_info",
            "member_type" to memberType,
            "barcode" to barcode,
            "point" to point,
            "expire_point" to expirePoint,
            "expire_date" to expireDate
        )
    }

    /**
     * Matches check_member_info key for key under a different event name. A key change in one of
     * these methods does not reach the other.
     */
    override fun trackMaintenanceCheckMemberInfo(memberType: String, barcode: String, name: String,
                                                  firstName: String, lastName: String, point: Int,
                                                  expirePoint: Int, expireDate: String, rankNm: String?,
                                                  rankupRankNm: String?, rankupAmount: Int?) {
        sendEvent(
            "maintenance_check_member_info",
            "member_type" to memberType,
            "barcode" to barcode,
            "name" to name,
            "first_name" to firstName,
            "last_name" to lastName,
            "point" to point,
            "expire_point" to expirePoint,
            "expire_date" to expireDate,
            "rank_nm" to rankNm,
            "rankup_rank_nm" to rankupRankNm,
            "rankup_amount" to rankupAmount
        )
    }

    /**
     * content is the only optional key. The four classifying strings are always present.
     */
    override fun trackHomeContentClick(productType: String, brandName: String, contentType1: String,
                                        contentType2: String, content: String?) {
        sendEvent(
            "home_content_click",
            "product_type" to productType,
            "brand_name" to brandName,
            "content_type1" to contentType1,
            "content_type2" to contentType2,
            "content" to content
        )
    }

    /**
     * Sends the keys of home_content_click without product_type.
     */
    override fun trackBrandDetailContentClick(brandName: String, contentType1: String,
                                               contentType2: String, content: String?) {
        sendEvent(
            "brand_detail_content_click",
            "brand_name" to brandName,
            "content_type1" to contentType1,
            "content_type2" to contentType2,
            "content" to content
        )
    }

    /**
     * Both values are nullable, so a read_qr event may arrive with an empty payload.
     */
    override fun trackReadQr(contentType: String?, contentId: String?) {
        sendEvent(
            "read_qr",
            "content_type" to contentType,
            "content_id" to contentId
        )
    }

    /**
     * contentId is an Int here and is sent as a JSON number, while read_qr sends content_id as a
     * string.
     */
    override fun trackShopStock(contentType: String, contentId: Int, contentName: String,
                                 brandName: String, colorName: String, sizeName: String) {
        sendEvent(
            "shop_stock",
            "content_type" to contentType,
            "content_id" to contentId,
            "content_name" to contentName,
            "brand_name" to brandName,
            "color_name" to colorName,
            "size_name" to sizeName
        )
    }

    /**
     * Uses the same event name as trackShopCouponUse. Events from this method can be recognised
     * only because they carry coupon_id alone.
     */
    override fun trackCouponUse(couponId: String) {
        sendEvent("use_shop_coupon", "coupon_id" to couponId)
    }

    /**
     * externalId is sent under brand_id. The two discount values are nullable Longs, and each is
     * dropped on its own when null. So a coupon event may carry a price, a percent, both or
     * neither.
     */
    override fun trackShopCouponUse(couponId: String, externalId: String,
                                     discountPrice: Long?, discountPercent: Long?) {
        sendEvent(
            "use_shop_coupon",
            "coupon_id" to couponId,
            "brand_id" to externalId,
            "discount_price" to discountPrice,
            "discount_percent" to discountPercent
        )
    }

    /**
     * The state string is sent as given. This method does not restrict it to a fixed set of
     * values.
     */
    override fun trackGeoPermissionState(state: String) {
        sendEvent("state_geo_permission", "geo_permission_state" to state)
    }

    /**
     * Every value is nullable and is dropped when null. radius, latitude and longitude go to
     * JSONObject.put as numbers. org.json throws JSONException for NaN or infinite numbers, and
     * this method does not catch it.
     */
    override fun trackRegionEnter(geofenceId: String?, contentId: String?, shopName: String?,
                                   radius: Float?, currentLatitude: Double?, currentLongitude: Double?) {
        sendEvent(
            "entered_region",
            "geofence_id" to geofenceId,
            "content_id" to contentId,
            "shop_name" to shopName,
            "radius" to radius,
            "current_latitude" to currentLatitude,
            "current_longitude" to currentLongitude
        )
    }

    /**
     * Uses the same key set and number handling as entered_region. Only the event name tells exit
     * from entry.
     */
    override fun trackRegionExit(geofenceId: String?, contentId: String?, shopName: String?,
                                  radius: Float?, currentLatitude: Double?, currentLongitude: Double?) {
        sendEvent(
            "exited_region",
            "geofence_id" to geofenceId,
            "content_id" to contentId,
            "shop_name" to shopName,
            "radius" to radius,
            "current_latitude" to currentLatitude,
            "current_longitude" to currentLongitude
        )
    }

    /**
     * isFollow chooses the key prefix, not the event name: both branches send register_pin.
     * content_type, tracked_place_type and content_staff_id have no prefix. The four single-item
     * keys start with follow_ or unfollow_. For example, isFollow false, coordinateId "c1", an
     * empty coordinateIds and a null blogIds give unfollow_content_coordinate_id "c1",
     * content_coordinate_ids [""] and no content_blog_ids key.
     */
    override fun trackRegisterPin(isFollow: Boolean, contentType: String, place: String,
                                   staffId: String?, coordinateId: String?, blogId: String?,
                                   coordinateName: String?, blogName: String?,
                                   coordinateIds: List<String>?, blogIds: List<String>?) {
        if (isFollow) {
            sendEvent(
                "register_pin",
                "content_type" to contentType,
                "tracked_place_type" to place,
                "content_staff_id" to staffId,
                "follow_content_coordinate_id" to coordinateId,
                "follow_content_blog_id" to blogId,
                "follow_content_coordinate_name" to coordinateName,
                "follow_content_blog_name" to blogName,
                "content_coordinate_ids" to coordinateIds.emptyListGuard(),
                "content_blog_ids" to blogIds.emptyListGuard()
            )
        } else {
            sendEvent(
                "register_pin",
                "content_type" to contentType,
                "tracked_place_type" to place,
                "content_staff_id" to staffId,
                "unfollow_content_coordinate_id" to coordinateId,
                "unfollow_content_blog_id" to blogId,
                "unfollow_content_coordinate_name" to coordinateName,
                "unfollow_content_blog_name" to blogName,
                "content_coordinate_ids" to coordinateIds.emptyListGuard(),
                "content_blog_ids" to blogIds.emptyListGuard()
            )
        }
    }

    /**
     * Works like trackRegisterPin. The event is always register_follow, and isFollow only switches
     * the six single-item keys between follow_ and unfollow_. The three id lists pass through
     * emptyListGuard in both branches.
     */
    override fun trackRegisterFollow(isFollow: Boolean, contentType: String, place: String,
                                      brandId: String?, shopId: String?, staffId: String?,
                                      brandName: String?, shopName: String?, staffName: String?,
                                      brandIds: List<String>?, shopIds: List<String>?, staffIds: List<String>?) {
        if (isFollow) {
            sendEvent(
                "register_follow",
                "content_type" to contentType,
                "tracked_place_type" to place,
                "follow_content_brand_id" to brandId,
                "follow_content_shop_id" to shopId,
                "follow_content_staff_id" to staffId,
                "follow_content_brand_name" to brandName,
                "follow_content_shop_name" to shopName,
                "follow_content_staff_name" to staffName,
                "content_brand_ids" to brandIds.emptyListGuard(),
                "content_shop_ids" to shopIds.emptyListGuard(),
                "content_staff_ids" to staffIds.emptyListGuard()
            )
        } else {
            sendEvent(
                "register_follow",
                "content_type" to contentType,
                "tracked_place_type" to place,
                "unfollow_content_brand_id" to brandId,
                "unfollow_content_shop_id" to shopId,
                "unfollow_content_staff_id" to staffId,
                "unfollow_content_brand_name" to brandName,
                "unfollow_content_shop_name" to shopName,
                "unfollow_content_staff_name" to staffName,
                "content_brand_ids" to brandIds.emptyListGuard(),
                "content_shop_ids" to shopIds.emptyListGuard(),
                "content_staff_ids" to staffIds.emptyListGuard()
            )
        }
    }

    /**
     * Uses exactly the keys and types of shop_stock. Only the event name differs.
     */
    override fun trackRegisterRestock(contentType: String, contentId: Int, contentName: String,
                                       brandName: String, colorName: String, sizeName: String) {
        sendEvent(
            "register_restock",
            "content_type" to contentType,
            "content_id" to contentId,
            "content_name" to contentName,
            "brand_name" to brandName,
            "color_name" to colorName,
            "size_name" to sizeName
        )
    }

    /**
     * quantity and status are always present. The added and deleted ids are optional and
     * independent, so one event can carry both an added item and a deleted item.
     */
    override fun trackFavorite(quantity: Int, status: Boolean, addedItemSkuId: String?,
                                addedItemId: String?, deletedItemSkuId: String?, deletedItemId: String?) {
        sendEvent(
            "favorite",
            "quantity" to quantity,
            "status" to status,
            "added_item_sku_id" to addedItemSkuId,
            "added_item_id" to addedItemId,
            "deleted_item_sku_id" to deletedItemSkuId,
            "deleted_item_id" to deletedItemId
        )
    }

    /**
     * sort is nullable, so a search_item_sort event can carry view_name alone.
     */
    override fun trackSearchItemSort(viewName: String, sort: String?) {
        sendEvent("search_item_sort", "view_name" to viewName, "sort" to sort)
    }

    override fun trackSearchItemColumn(viewName: String, column: String) {
        sendEvent("search_item_column", "view_name" to viewName, "column" to column)
    }

    /**
     * The event name is search_item_color_filter and the key is color_filter. Both are fixed
     * strings that do not follow the method name.
     */
    override fun trackSearchColorFilter(viewName: String, colorFilter: String) {
        sendEvent("search_item_color_filter", "view_name" to viewName, "color_filter" to colorFilter)
    }

    /**
     * btn_text is always sent. category and item_id are optional.
     */
    override fun trackCartButtonClick(btnText: String, category: String?, itemId: String?) {
        sendEvent("cart_btn_click", "btn_text" to btnText, "category" to category, "item_id" to itemId)
    }

    override fun trackMaintenanceButtonClick(buttonType: String) {
        sendEvent("maintenance_button_click", "button_type" to buttonType)
    }

    // An empty list is sent as a single empty string so the key is still present.
    private fun List<String>?.emptyListGuard(): List<String>? =
        if (this != null && this.isEmpty()) listOf("") else this

    /**
     * All generic events go through Tracker.track with the built payload. Null values are already dropped
     * by then.
     */
    private fun sendEvent(name: String, vararg pairs: Pair<String, Any?>) {
        Tracker.track(name, buildJson(*pairs))
    }

    /**
     * userId is passed to Tracker.identify separately from the payload.
     */
    private fun sendUserEvent(userId: String, vararg pairs: Pair<String, Any?>) {
        Tracker.identify(userId, buildJson(*pairs))
    }

    /**
     * Uses the Tracker.view overload that takes no title argument, so a caller that needs a title
     * must put it in the pairs, as trackContentView does.
     */
    private fun sendContentEvent(viewName: String, vararg pairs: Pair<String, Any?>) {
        Tracker.view(viewName, buildJson(*pairs))
    }

    /**
     * sendScreenEvent and sendBrandScreenEvent are identical and both call Tracker.view. Changing one
     * does not change the other.
     */
    private fun sendScreenEvent(viewName: String, title: String, vararg pairs: Pair<String, Any?>) {
        Tracker.view(viewName, title, buildJson(*pairs))
    }

    private fun sendBrandScreenEvent(viewName: String, title: String, vararg pairs: Pair<String, Any?>) {
        Tracker.view(viewName, title, buildJson(*pairs))
    }
}
