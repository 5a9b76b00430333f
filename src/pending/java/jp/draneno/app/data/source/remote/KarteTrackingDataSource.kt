/*
 * Turns each TrackingDataSource call into an analytics payload and hands it to y_2. Each track
 * method packs its arguments as name-to-value pairs. toJsonObject drops pairs whose value is null
 * and turns List values into JSONArray. One of the send helpers then passes the event or view name
 * and that JSONObject to a y_2 method. No state is kept between calls and the Context argument is
 * not stored, so calls may come in any order; trackPageView alone skips the JSON step, and
 * trackItemImpressions builds a nested item array through toItemsJson.
 */
package jp.draneno.app.data.source.remote

import android.content.Context
import b9.y_2
import java.util.Date
import jp.draneno.app.data.api.response.c21.ItemModel
import jp.draneno.app.data.source.TrackingDataSource
import org.json.JSONArray
import org.json.JSONObject

/**
 * The Context passed to the constructor is neither stored nor used, so every send relies only on
 * the static y_2 calls.
 */
class KarteTrackingDataSource(context: Context) : TrackingDataSource {
    // null の値は除外し、List は JSONArray として格納する
    private fun toJsonObject(vararg contents: Pair<String, Any?>): JSONObject {
        // A new object is built per call, so payloads never share entries between events.
        val jsonObject = JSONObject()
        // Filtering nulls first means an absent optional argument leaves no key at all rather than
        // a JSON null; e.g. trackClick("Add", null, "42") yields only btn_text and item_id.
        contents.filter { it.second != null }.forEach {
            val value = it.second
            // A List becomes a JSONArray so it serializes as an array; the JSONArray returned by
            // toItemsJson is not a List, so it takes the else branch and is stored as is.
            if (value is List<*>) {
                jsonObject.put(it.first, JSONArray(value))
            } else {
                // Strings, Booleans, numbers, Dates and JSONArrays go through JSONObject.put; on
                // Android a Number that is NaN or infinite makes put throw JSONException.
                jsonObject.put(it.first, value)
            }
        }
        return jsonObject
    }

    // 空のリストは空文字1件のリストとして送信する
    private fun defaultIfEmpty(list: List<String>?): List<String>? = if (list == null) null else (if (list.isEmpty()) listOf("") else list)

    // region Send

    /**
     * Karteへイベント
     */
    private fun sendEvent(eventName: String?, vararg contents: Pair<String, Any?>) {
        // y_2.e receives the event name and the filtered payload; callers that pass no pairs
        // produce an empty JSONObject.
        y_2.e(eventName, toJsonObject(*contents))
    }

    /**
     * Karteへユーザーイベント
     */
    private fun sendUserEvent(userId: String?, vararg contents: Pair<String, Any?>) {
        // The user id goes to y_2.a as its first argument, and the callers in this class also
        // repeat it inside the payload as user_id.
        y_2.a(userId, toJsonObject(*contents))
    }

    /**
     * Karteへコンテンツイベント
     */
    private fun sendContentEvent(eventName: String?, vararg contents: Pair<String, Any?>) {
        // trackPurchase is the only caller, so its viewName becomes the event name on this path.
        y_2.h(eventName, toJsonObject(*contents))
    }

    /**
     * Karteへビューイベント
     */
    private fun sendViewEvent(viewName: String?, title: String?, vararg contents: Pair<String, Any?>) {
        // sendViewEvent and sendTitledViewEvent pass the same three arguments to y_2.g;
        // trackNotification and trackDismiss come through here, trackLogin through the titled
        // helper.
        y_2.g(viewName, title, toJsonObject(*contents))
    }

    /**
     * KarteへViewEventを送信
     */
    private fun sendTitledViewEvent(viewName: String?, title: String?, vararg contents: Pair<String, Any?>) {
        y_2.g(viewName, title, toJsonObject(*contents))
    }

    // endregion

    // region Track

    override fun trackAppOpen(state: String) =
            sendEvent("state_geo_permission", "geo_permission_state" to state)

    /**
     * Sent as a user event, so userId selects the y_2.a target and also appears as user_id in the
     * payload.
     */
    override fun trackCartAction(memberType: String, userId: String, barcode: String) =
            sendUserEvent(userId, "member_type" to memberType,
                    "user_id" to userId,
                    "barcode" to barcode)

    /**
     * The discounts are nullable, so a coupon with only one of them sends only that key; e.g.
     * price 500 and percent null gives coupon_id, brand_id and discount_price; externalId travels
     * under brand_id.
     */
    override fun trackCouponUse(couponId: String, externalId: String, discountPrice: Long?, discountPercent: Long?) =
            sendEvent("use_shop_coupon", "coupon_id" to couponId,
                    "brand_id" to externalId,
                    "discount_price" to discountPrice,
                    "discount_percent" to discountPercent)

    /**
     * The added and deleted ids are separate nullable pairs, so a call that only adds an item
     * sends no deleted_* keys.
     */
    override fun trackFavorite(quantity: Int, status: Boolean, addedItemSkuId: String?, addedItemId: String?,
                               deletedItemSkuId: String?, deletedItemId: String?) =
            sendEvent("favorite", "quantity" to quantity,
                    "status" to status,
                    "added_item_sku_id" to addedItemSkuId,
                    "added_item_id" to addedItemId,
                    "deleted_item_sku_id" to deletedItemSkuId,
                    "deleted_item_id" to deletedItemId)

    /**
     * A null list drops its key, but an empty list is sent as [], since defaultIfEmpty is not
     * applied here.
     */
    override fun trackFilter(shopPrefecture: List<String>?, shopBrands: List<String>?, isPointAvailable: Boolean?) =
            sendEvent("search_shop_condition", "pref_names" to shopPrefecture,
                    "brand_names" to shopBrands,
                    "point_available" to isPointAvailable)

    override fun trackFollow(followed: Boolean, contentType: String, place: String, contentIdBrand: String?, contentIdShop: String?,
                             contentIdStaff: String?, contentNameBrand: String?, contentNameShop: String?, contentNameStaff: String?,
                             contentIdsBrand: List<String>?, contentIdsShop: List<String>?, contentIdsStaff: List<String>?) {
        // followed picks the key prefix: follow_content_* when true, unfollow_content_* when
        // false; the event name and the content_*_ids keys are the same in both branches.
        if (followed) {
            // defaultIfEmpty turns an empty id list into [""], so content_brand_ids goes out as a
            // one-element array instead of []; a null list still yields no key.
            sendEvent("register_follow", "content_type" to contentType,
                    "tracked_place_type" to place,
                    "follow_content_brand_id" to contentIdBrand,
                    "follow_content_shop_id" to contentIdShop,
                    "follow_content_staff_id" to contentIdStaff,
                    "follow_content_brand_name" to contentNameBrand,
                    "follow_content_shop_name" to contentNameShop,
                    "follow_content_staff_name" to contentNameStaff,
                    "content_brand_ids" to defaultIfEmpty(contentIdsBrand),
                    "content_shop_ids" to defaultIfEmpty(contentIdsShop),
                    "content_staff_ids" to defaultIfEmpty(contentIdsStaff))
        } else {
            // Mirrors the branch above with unfollow_ keys; when adding a field, both branches
            // need the same change to stay in step.
            sendEvent("register_follow", "content_type" to contentType,
                    "tracked_place_type" to place,
                    "unfollow_content_brand_id" to contentIdBrand,
                    "unfollow_content_shop_id" to contentIdShop,
                    "unfollow_content_staff_id" to contentIdStaff,
                    "unfollow_content_brand_name" to contentNameBrand,
                    "unfollow_content_shop_name" to contentNameShop,
                    "unfollow_content_staff_name" to contentNameStaff,
                    "content_brand_ids" to defaultIfEmpty(contentIdsBrand),
                    "content_shop_ids" to defaultIfEmpty(contentIdsShop),
                    "content_staff_ids" to defaultIfEmpty(contentIdsStaff))
        }
    }

    /**
     * contentId is an Int here, so it serializes as a JSON number, unlike the String content ids
     * in other events.
     */
    override fun trackImpression(contentType: String, contentId: Int, contentName: String,
                                 brandName: String, colorName: String, sizeName: String) =
            sendEvent("shop_stock", "content_type" to contentType,
                    "content_id" to contentId,
                    "content_name" to contentName,
                    "brand_name" to brandName,
                    "color_name" to colorName,
                    "size_name" to sizeName)

    /**
     * Every argument is nullable, so a search with no filters sends search_coordinate_condition
     * with an empty payload.
     */
    override fun trackItemList(productType: String?, brandNames: List<String>?, productMainCategory: String?,
                               productSubCategory: String?, height: Int?) =
            sendEvent("search_coordinate_condition", "product_type" to productType,
                    "brand_names" to brandNames,
                    "product_main_category" to productMainCategory,
                    "product_sub_category" to productSubCategory,
                    "height" to height)

    /**
     * Items are sent twice in shape, as nested objects via toItemsJson and as the parallel item_*
     * arrays; all these lists are non-null, so their keys are always present (empty ones as [])
     * and their sizes are passed as given.
     */
    override fun trackItemImpressions(price: Int, quantity: Int, status: Boolean, items: List<ItemModel>, itemIds: List<String>,
                                      itemNames: List<String>, itemPrices: List<Int>, itemQuantities: List<Int>, itemUrls: List<String>,
                                      itemImageUrls: List<String>, itemCategories1: List<String>, itemCategories2: List<String>,
                                      itemBrands: List<String>, itemSkuIds: List<String>, itemSkuImageUrls: List<String>,
                                      addedItemSkuId: String?, addedItemId: String?) =
            sendEvent("cart", "price" to price,
                    "quantity" to quantity,
                    "status" to status,
                    "items" to toItemsJson(items),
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
                    "added_item_id" to addedItemId)

    /**
     * Bypasses toJsonObject entirely: only the view name and title reach y_2.f, with no extra
     * payload.
     */
    override fun trackPageView(viewName: String, title: String) {
        y_2.f(viewName, title)
    }

    /**
     * expireDate is sent as the String it arrives as; nothing here parses or formats it.
     */
    override fun trackPageLoad(memberType: String, barcode: String, point: Int, expirePoint: Int, expireDate: String) =
            sendEvent("check_premember_info", "member_type" to memberType,
                    "barcode" to barcode,
                    "point" to point,
                    "expire_point" to expirePoint,
                    "expire_date" to expireDate)

    /**
     * viewName is the event name on this path, and title travels inside the payload rather than as
     * a separate argument.
     */
    override fun trackPurchase(viewName: String, title: String, contentType: String, contentId: String,
                               contentName: String, contentOriginType: String?, contentOriginId: String?,
                               contentOriginName: String?, pushNotification: Boolean?, brandId: String?, brandName: String?,
                               shopId: String?, shopName: String?, shopCode: String?, staffCode: String?) =
            sendContentEvent(viewName, "title" to title,
                    "content_type" to contentType,
                    "content_id" to contentId,
                    "content_name" to contentName,
                    "content_origin_type" to contentOriginType,
                    "content_origin_id" to contentOriginId,
                    "content_origin_name" to contentOriginName,
                    "push_display" to pushNotification,
                    "brand_id" to brandId,
                    "brand_name" to brandName,
                    "shop_id" to shopId,
                    "shop_name" to shopName,
                    "shop_code" to shopCode,
                    "staff_code" to staffCode)

    /**
     * The rank fields are nullable, so a member without rank-up data sends only the fixed fields.
     */
    override fun trackReserve(memberType: String, barcode: String, name: String, firstName: String, lastName: String, point: Int, expirePoint: Int, expireDate: String, rankName: String?, rankUpRankName: String?, rankUpAmount: Int?) =
            sendEvent("check_member_info", "member_type" to memberType,
                    "barcode" to barcode,
                    "name" to name,
                    "first_name" to firstName,
                    "last_name" to lastName,
                    "point" to point,
                    "expire_point" to expirePoint,
                    "expire_date" to expireDate,
                    "rank_nm" to rankName,
                    "rankup_rank_nm" to rankUpRankName,
                    "rankup_amount" to rankUpAmount)

    /**
     * brand_names is passed as given, so an empty list is sent as [] and a null one is dropped.
     */
    override fun trackStaffView(sectionType: String?, contentType: String?, word: String?, brandNames: List<String>?, categoryName: String?, productMainCategory: String?, productSubCategory: String?) =
            sendEvent("search_brand_detail", "section_type" to sectionType,
                    "content_type" to contentType,
                    "word" to word,
                    "brand_names" to brandNames, "category_name" to categoryName, "product_main_category" to productMainCategory, "product_sub_category" to productSubCategory)

    /**
     * title goes to y_2.g as its own argument, not as a payload key; the null product or brand
     * keys are dropped.
     */
    override fun trackNotification(viewName: String, title: String, productType: String?, brandName: String?) =
            sendViewEvent(viewName, title, "product_type" to productType,
                    "brand_name" to brandName)

    /**
     * Here brandName is non-null, so brand_name is always in the view payload.
     */
    override fun trackDismiss(viewName: String, title: String, brandName: String) =
            sendViewEvent(viewName, title, "brand_name" to brandName)

    /**
     * content is the only optional field; null drops the content key.
     */
    override fun trackEntry(brandName: String, contentType1: String, contentType2: String, content: String?) =
            sendEvent("brand_detail_content_click", "brand_name" to brandName,
                    "content_type1" to contentType1,
                    "content_type2" to contentType2,
                    "content" to content)

    /**
     * externalId is sent under the brand_id key, the same mapping trackCouponUse uses.
     */
    override fun trackLogin(viewName: String, title: String, externalId: String) =
            sendTitledViewEvent(viewName, title, "brand_id" to externalId)

    /**
     * Uses the same event name as trackCouponUse but carries only coupon_id.
     */
    override fun trackLogout(couponId: String) =
            sendEvent("use_shop_coupon", "coupon_id" to couponId)

    override fun trackPin(isPin: Boolean, contentType: String, place: String,
                          staffId: String?, coordinateId: String?, blogId: String?,
                          coordinateName: String?, blogName: String?,
                          contentIds: List<String>?, contentIdsBlog: List<String>?) {
        // isPin chooses follow_content_* or unfollow_content_* keys for coordinate and blog, while
        // content_staff_id and the id-list keys stay the same in both branches.
        if (isPin) {
            // Empty coordinate or blog id lists become [""] through defaultIfEmpty, as in
            // trackFollow.
            sendEvent("register_pin", "content_type" to contentType,
                    "tracked_place_type" to place,
                    "content_staff_id" to staffId,
                    "follow_content_coordinate_id" to coordinateId,
                    "follow_content_blog_id" to blogId,
                    "follow_content_coordinate_name" to coordinateName,
                    "follow_content_blog_name" to blogName,
                    "content_coordinate_ids" to defaultIfEmpty(contentIds),
                    "content_blog_ids" to defaultIfEmpty(contentIdsBlog))
        } else {
            sendEvent("register_pin", "content_type" to contentType,
                    "tracked_place_type" to place,
                    "content_staff_id" to staffId,
                    "unfollow_content_coordinate_id" to coordinateId,
                    "unfollow_content_blog_id" to blogId,
                    "unfollow_content_coordinate_name" to coordinateName,
                    "unfollow_content_blog_name" to blogName,
                    "content_coordinate_ids" to defaultIfEmpty(contentIds),
                    "content_blog_ids" to defaultIfEmpty(contentIdsBlog))
        }
    }

    /**
     * createDate is put as the Date object itself; JSONObject.toString would write it as its
     * toString text.
     */
    override fun trackSchedule(memberType: String, userId: String, createDate: Date, barcode: String) =
            sendUserEvent(userId, "member_type" to memberType,
                    "user_id" to userId,
                    "create_date" to createDate,
                    "barcode" to barcode)

    /**
     * The location values are nullable boxed numbers, so each null drops its key; a NaN latitude,
     * longitude or radius makes JSONObject.put throw.
     */
    override fun trackStartup(geofenceId: String?, contentId: String?, shopName: String?, radius: Float?,
                              currentLatitude: Double?, currentLongitude: Double?) =
            sendEvent("exited_region", "geofence_id" to geofenceId,
                    "content_id" to contentId,
                    "shop_name" to shopName,
                    "radius" to radius,
                    "current_latitude" to currentLatitude,
                    "current_longitude" to currentLongitude)

    /**
     * saleType is a list while colors is a single String; each null argument drops its key, so
     * only the chosen conditions are sent.
     */
    override fun trackSubmit(word: String?, productType: String?, brandNames: List<String>?, productMainCategory: String?, productSubCategory: String?,
                             priceRangeLow: Int?, priceRangeHigh: Int?, colors: String?, stock: String?, priceType: String?,
                             saleType: List<String>?, groupingType: String?, sort: String?) =
            sendEvent("search_item_condition", "word" to word,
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
                    "sort" to sort)

    /**
     * Both arguments may be null; with both null the event still goes out with an empty payload.
     */
    override fun trackBrowse(word: String?, brandNames: List<String>?) =
            sendEvent("search_item_word", "word" to word,
                    "brand_names" to brandNames)

    /**
     * Carries the same payload keys as trackStartup; only the event name differs.
     */
    override fun trackPrice(geofenceId: String?, contentId: String?, shopName: String?, radius: Float?,
                            currentLatitude: Double?, currentLongitude: Double?) =
            sendEvent("entered_region", "geofence_id" to geofenceId,
                    "content_id" to contentId,
                    "shop_name" to shopName,
                    "radius" to radius,
                    "current_latitude" to currentLatitude,
                    "current_longitude" to currentLongitude)

    /**
     * category and itemId are optional, and btn_text is always present.
     */
    override fun trackClick(btnText: String, category: String?, itemId: String?) =
            sendEvent("cart_btn_click", "btn_text" to btnText,
                    "category" to category,
                    "item_id" to itemId)

    /**
     * Same payload shape as trackImpression, sent under a different event name.
     */
    override fun trackStaff(contentType: String, contentId: Int, contentName: String, brandName: String, colorName: String, sizeName: String) =
            sendEvent("register_restock", "content_type" to contentType,
                    "content_id" to contentId,
                    "content_name" to contentName,
                    "brand_name" to brandName,
                    "color_name" to colorName,
                    "size_name" to sizeName)

    /**
     * The birth parts are nullable Ints, so a partial birthday sends only the known parts; e.g.
     * month 4, day null, year 1990 gives birth_month and birth_year.
     */
    override fun trackUserProfile(memberType: String, userId: String, createDate: Date, barcode: String, subscription: Boolean,
                                  name: String, email: String, gender: String, birthMonth: Int?, birthDay: Int?, birthYear: Int?,
                                  firstName: String, lastName: String, prefecture: String) =
            sendUserEvent(userId, "member_type" to memberType,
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
                    "pref" to prefecture)

    /**
     * Either field may be null; its key is then left out.
     */
    override fun trackBlogSearch(productType: String?, brandNames: List<String>?) =
            sendEvent("search_blog_condition", "product_type" to productType,
                    "brand_names" to brandNames)

    /**
     * productType here is non-null, unlike trackBlogSearch, so product_type is always sent.
     */
    override fun trackHomeContentClick(productType: String, brandName: String, contentType1: String, contentType2: String, content: String?) =
            sendEvent("home_content_click", "product_type" to productType,
                    "brand_name" to brandName,
                    "content_type1" to contentType1,
                    "content_type2" to contentType2,
                    "content" to content)

    /**
     * All five arguments are nullable and are dropped when null.
     */
    override fun trackItemDetailSearch(contentType: String?, shopItemCode: String?, productMainCategory: String?,
                                       productSubCategory: String?, sort: String?) =
            sendEvent("search_item_detail", "content_type" to contentType,
                    "shop_item_code" to shopItemCode,
                    "product_main_category" to productMainCategory,
                    "product_sub_category" to productSubCategory,
                    "sort" to sort)

    override fun trackQrRead(contentType: String?, contentId: String?) =
            sendEvent("read_qr", "content_type" to contentType,
                    "content_id" to contentId)

    /**
     * Same optional-key behaviour as trackStaffView, plus product_type.
     */
    override fun trackHomeSearch(sectionType: String?, contentType: String?, word: String?, productType: String?,
                                 brandNames: List<String>?, categoryName: String?, productMainCategory: String?,
                                 productSubCategory: String?) =
            sendEvent("search_home", "section_type" to sectionType,
                    "content_type" to contentType,
                    "word" to word,
                    "product_type" to productType,
                    "brand_names" to brandNames,
                    "category_name" to categoryName,
                    "product_main_category" to productMainCategory,
                    "product_sub_category" to productSubCategory)

    /**
     * view_name is always present, and sort only when non-null.
     */
    override fun trackItemSort(viewName: String, sort: String?) =
            sendEvent("search_item_sort", "view_name" to viewName,
                    "sort" to sort)

    /**
     * The measurements arrive as Strings and are sent unchanged.
     */
    override fun trackUserReviewSearch(age: String?, height: String?, weight: String?, footSize: String?,
                                       itemSize: String?, color: String?) =
            sendEvent("search_user_review_condition", "age" to age,
                    "height" to height,
                    "weight" to weight,
                    "foot_size" to footSize,
                    "item_size" to itemSize,
                    "color" to color)

    /**
     * height is an Int here, so it is sent as a JSON number.
     */
    override fun trackStaffSearch(brandName: String?, shopName: String?, height: Int?) =
            sendEvent("search_staff_condition", "brand_name" to brandName,
                    "shop_name" to shopName,
                    "height" to height)

    /**
     * No pairs are passed, so toJsonObject returns an empty object.
     */
    override fun trackShopSearchFromCoupon() =
            sendEvent("search_shop_from_coupon")

    // endregion

    // region DTO

    private fun toItemsJson(items: List<ItemModel>): JSONArray {
        // An empty items list gives an empty JSONArray, so the items key is still sent as [].
        return if (items.isEmpty()) {
            JSONArray()
        } else {
            val jsonArray = JSONArray()
            for (item in items) {
                // Each item goes through toJsonObject, so a null ItemModel field is omitted from
                // that item's object; priceTax is sent under price and brandId under brandid.
                val json = toJsonObject(
                        "id" to item.itemId,
                        "name" to item.itemName,
                        "price" to item.priceTax,
                        "quantity" to item.quantity,
                        "sku" to item.sku,
                        "brandid" to item.brandId,
                        "category1" to item.category1,
                        "category2" to item.category2,
                        "item_url" to item.itemUrl,
                        "item_image_url" to item.itemImageUrl,
                        "item_sku_image_url" to item.itemSkuImageUrl
                )
                // Array order follows the order of items, matching the parallel item_* arrays only
                // if the caller built them in the same order.
                jsonArray.put(json)
            }
            jsonArray
        }
    }

    // endregion
}
