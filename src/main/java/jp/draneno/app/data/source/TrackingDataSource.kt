/*
 * Declares analytics calls that all return Unit, so callers get no result back from any of them.
 * Most calls take a category plus action or label strings, followed by event-specific fields, and
 * nullable parameters let a value be absent. The follow, pin and useCoupon calls give many
 * parameters null defaults, so callers can name only the fields they set. trackItemImpressions
 * takes one list per item attribute alongside the item list itself.
 */
package jp.draneno.app.data.source

import jp.draneno.app.data.api.response.c21.ItemModel
import java.util.Date

interface TrackingDataSource {

    fun trackSearchResult(category: String, keywords: List<String>, action: String, label: String, itemCount: Int?)

    fun trackDismiss(category: String, action: String, label: String)

    fun trackLogin(category: String, action: String, method: String)

    /**
     * isFirst is the only nullable parameter; every other purchase value, including price and
     * quantity, is passed as a non-null String.
     */
    fun trackPurchase(category: String, action: String, payment: String, code: String, detail: String, id: String, brandId: String, shopId: String,
                      isFirst: Boolean?, cloth: String, size: String, color: String, price: String, quantity: String, couponCode: String)

    fun trackLocation(category: String, action: String, label: String, accuracy: Float?, latitude: Double?, longitude: Double?)

    /**
     * page, position and count are nullable Ints. Every other parameter, including the
     * java.util.Date and isAvailable, is required.
     */
    fun trackReserve(category: String, action: String, date: Date, reserveType: String, isAvailable: Boolean, itemId: String,
                     shopId: String, staffId: String, page: Int?, position: Int?, count: Int?, id: String, period: String, label: String)

    fun trackItems(category: String, itemIds: List<String>)

    fun trackQuantity(category: String, label: String, action: String, productId: String, brandId: String)

    fun trackStartup(type: Int, isFirst: Boolean, category: String, action: String, label: String, shopId: String)

    /**
     * isFollowed carries the follow state, and every parameter after action defaults to null, so
     * follow(true, category, action) compiles on its own.
     */
    fun follow(isFollowed: Boolean, category: String, action: String, target: String? = null, priority: String? = null,
               label: String? = null, position: String? = null, slot: String? = null, depth: String? = null,
               interests: List<String>? = null, sexes: List<String>? = null, comments: List<String>? = null)

    fun trackRestockMail(category: String, action: String, priority: String?, sizeLogo: String?, target: String?)

    fun trackClick(label: String, category: String)

    /**
     * position is a non-null Int here, unlike the nullable position in trackReserve and
     * trackStaffView.
     */
    fun trackImpression(category: String, position: Int, itemId: String, action: String, parentId: String, label: String)

    fun trackLogout(category: String, action: String, userId: String)

    fun trackView(category: String, label: String)

    /**
     * As with follow, every parameter after action defaults to null, and isPinned carries the pin
     * state.
     */
    fun pin(isPinned: Boolean, category: String, action: String, target: String? = null, slot: String? = null, page: String? = null,
            hit: String? = null, label: String? = null, itemIds: List<String>? = null, categoryIds: List<String>? = null)

    fun trackSubmit(category: String, action: String, label: String, brandId: String, itemIds: List<String>, useCount: String?, manifest: String?, depth: String?)

    fun trackSchedule(category: String, action: String, staffId: String, shopIds: List<String>, yearMonth: String, day: String, dayOfWeek: String)

    fun trackTags(category: String, tags: List<String>)

    fun trackBrowse(category: String, itemId: String)

    fun trackFavorite(category: String, priority: Int, label: String, action: String, productId: String, sku: String)

    /**
     * rate, min and max are all nullable; rate is a Float while the two bounds are Doubles.
     */
    fun trackRating(category: String, action: String, label: String, rate: Float?, min: Double?, max: Double?)

    fun trackShare(category: String, action: String, label: String, itemId: String)

    fun trackCartAction(category: String, action: String, label: String)

    /**
     * This call takes no category, as with trackPageView and trackAppOpen, and isLogin is
     * nullable.
     */
    fun trackInterests(brandIds: List<String>, shopIds: List<String>, isLogin: Boolean?)

    fun trackStaffView(category: String, action: String, categoryIds: List<String>, itemId: String, userId: String,
                       page: Int?, position: Int?, brandId: String, shopId: String, type: String,
                       tags: List<String>, image: String, label: String)

    fun trackPageLoad(category: String, label: String, value: Int, status: Int, url: String)

    fun trackNotification(category: String)

    /**
     * This takes the items list plus separate lists for ids, names, prices, positions, brands,
     * genres, categories, tags, colors and sizes. Nothing in the signature ties their lengths or
     * order to each other.
     */
    fun trackItemImpressions(page: Int, total: Int, isFollow: Boolean, items: List<ItemModel>, itemIds: List<String>,
                             names: List<String>, prices: List<Int>, positions: List<Int>, brandIds: List<String>,
                             genreIds: List<String>, categoryIds: List<String>, tags: List<String>, analysisName: List<String>,
                             colors: List<String>, sizes: List<String>, listName: String, listPattern: String)

    fun trackSelect(category: String, selectType: String, itemId: String, label: String, parentId: String, value: String)

    fun trackFilter(category: String, action: String, position: Int?)

    fun trackPageView(screenName: String)

    fun trackAppOpen()

    fun trackFavoriteAction(category: String, action: String, target: String, label: String)

    fun trackEntry(category: String, action: String, date: Date, label: String)

    fun trackCampaign(category: String, action: String, couponCode: String, rank: String, priority: String, getCount: Int, useCount: Int,
                      name: String, version: String, label: String, total: Int?)

    /**
     * total and cost are nullable Longs that default to null, so a call may pass only category and
     * action.
     */
    fun useCoupon(category: String, action: String, total: Long? = null, cost: Long? = null)
}
