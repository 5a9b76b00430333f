/*
 * Turns app objects and filter selections into analytics calls on two sinks. `source` gets most
 * events as long positional or named argument lists, and `googleSource` gets `GACommonType` events
 * or screen views. Many methods read display and member settings from `UserPreference` at call
 * time, so each event reflects the setting at that moment, and `context` turns string resources
 * and enum labels into text. The list-screen methods build parallel key and value lists, join each
 * with "&", and hand both strings to the private `sendEvent`, which always sends a "search" event.
 * The class keeps no state of its own, and `trackBarcode` is the only method that writes a
 * preference; the one-line methods at the end forward unchanged to the methods above them.
 */
package app.account

import android.content.Context
import android.location.Location
import app.cart.CartButtonType
import app.cart.CartSkuInfo
import app.cart.ProductInfo
import app.category.MainCategory
import app.category.SubCategory
import app.contents.ContentsCategory
import app.contents.ContentsType
import app.coupon.Coupon
import org.threeten.bp.LocalDate
import app.feed.ContentType
import app.feed.FeedItem
import app.feed.ListTab
import app.feed.ScreenType
import app.feed.SignInInfo
import app.feed.SignUpInfo
import app.filter.ColorDisplayMode
import app.filter.ColorFilter
import app.filter.FloatingActionMode
import app.filter.PointSupportFilter
import app.filter.Prefecture
import app.filter.PriceLowerLimit
import app.filter.PriceType
import app.filter.PriceUpperLimit
import app.filter.ProductCategory
import app.filter.ProductGender
import app.filter.ProductGroup
import app.filter.SaleStatus
import app.filter.SortOrder
import app.filter.StockFilter
import app.filter.HeightRange
import app.model.BlogData
import app.model.Barcode
import app.model.BrandData
import app.model.CartAdd
import app.model.CoordinateData
import app.model.FollowContents
import app.model.MemberInfo
import app.model.PinEdit
import app.model.ShopData
import app.model.StaffData
import app.product.model.ProductDetail
import app.register.Gender
import app.data.EventTracker
import app.data.GoogleAnalytics
import analytics.screen.GACommonType
import analytics.screen.AnalyticsEventParams
import brand.DisplayBrand
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import java.util.Date
import java.util.UUID

/**
 * Holds only the three constructor values, and none of them changes after construction. Any method
 * may be called in any order and as often as needed, because each call builds its own event from
 * its arguments and the current preferences.
 */
class TrackingRepository(
    private val context: Context,
    private val source: EventTracker,
    private val googleSource: GoogleAnalytics,
) {
    /**
     * Sends one of two fixed labels to `trackGeoPermissionState`. Because `permitted` is a
     * non-null Boolean, exactly one branch runs on each call.
     */
    fun trackPermission(permitted: Boolean) {
        if (permitted) {
            source.trackGeoPermissionState("許可")
        } else if (!permitted) {
            source.trackGeoPermissionState("不許可")
        }
    }

    /**
     * The customer id comes from `UserPreference.barcodeId`, or an empty string if that is unset.
     * The name is last name then first name with no separator. For example, "Yamada" and "Taro"
     * give "YamadaTaro".
     */
    fun trackMemberInfo(memberInfo: MemberInfo) {
        // The values are passed by position, so their order must match the parameter order of
        // `trackCheckMemberInfo`. `trackMemberDetail` passes the same list in the same order to a
        // different tracker method, so a change here usually needs the same change there.
        source.trackCheckMemberInfo(
            "アプリ正会員",
            UserPreference.barcodeId.orEmpty(),
            memberInfo.lastName + memberInfo.firstName,
            memberInfo.firstName,
            memberInfo.lastName,
            memberInfo.point,
            memberInfo.expirePoint,
            memberInfo.expireDate,
            memberInfo.rankName,
            memberInfo.rankUpRankName,
            memberInfo.rankUpAmount,
        )
    }

    /**
     * Only the point balance, the points due to expire and the expiry date go with the
     * temporary-member label, with no name or rank. `trackTempMemberUpdate` sends the same shape
     * through a maintenance method.
     */
    fun trackTempMemberInfo(memberInfo: MemberInfo) {
        source.trackCheckPremember(
            "アプリ仮会員",
            UserPreference.barcodeId.orEmpty(),
            memberInfo.point,
            memberInfo.expirePoint,
            memberInfo.expireDate,
        )
    }

    /**
     * Only the name slot is filled; the category, sort and colour slots are null.
     * `trackCategorySort` uses the same tracker method with those slots filled and the name slot
     * null.
     */
    fun trackCode(name: String?) {
        source.trackSearchItemDetail(
            "コーデ",
            name,
            null,
            null,
            null,
            null,
        )
    }

    fun trackSignIn(
        signInInfo: SignInInfo
    ) {
        // The barcode is read directly from `signInInfo`. In `trackSignUp`, by contrast, a missing
        // barcode on `SignUpInfo` falls back to an empty string.
        source.trackMemberBarcode(
            "アプリ正会員",
            signInInfo.loginData.karteId,
            signInInfo.barcode.code,
        )
    }

    fun trackMemberDetail(memberInfo: MemberInfo) {
        // Same fields, order and fallbacks as `trackMemberInfo`, with the customer id empty when
        // `barcodeId` is unset. Only the receiving tracker method differs.
        source.trackMaintenanceCheckMemberInfo(
            "アプリ正会員",
            UserPreference.barcodeId.orEmpty(),
            memberInfo.lastName + memberInfo.firstName,
            memberInfo.firstName,
            memberInfo.lastName,
            memberInfo.point,
            memberInfo.expirePoint,
            memberInfo.expireDate,
            memberInfo.rankName,
            memberInfo.rankUpRankName,
            memberInfo.rankUpAmount,
        )
    }

    fun trackClear() {
        // Forwards with no arguments, so nothing about the caller's state reaches the event.
        source.trackSearchShopFromCoupon()
    }

    fun trackProductButton(productDetail: ProductDetail, buttonType: CartButtonType) {
        // The label comes from the string resource held by `buttonType`. The event therefore
        // carries the displayed text in the current locale, not the enum constant.
        source.trackCartButtonClick(
            context.getString(buttonType.labelRes),
            productDetail.shortCode,
            productDetail.goodsInfo.mkEntrCd,
        )
    }

    fun trackProduct(item: CartAdd) {
        // When `karteItems` is null, every slot gets a default: price 0, quantity 0, status false
        // and empty lists. Each per-item list is built with its own `mapNotNull`, so an item with
        // a null field is dropped only from that field's list. For example, with two items where
        // the second has no name, the id list has two entries and the name list has one.
        source.trackCart(
            item.karteItems?.price ?: 0,
            item.karteItems?.quantity ?: 0,
            item.karteItems?.status ?: false,
            item.karteItems?.itemModel ?: emptyList(),
            item.karteItems?.itemModel?.mapNotNull { it.id }
                ?: emptyList(),
            item.karteItems?.itemModel?.mapNotNull { it.name } ?: emptyList(),
            item.karteItems?.itemModel?.mapNotNull { it.priceTax }
                ?: emptyList(),
            item.karteItems?.itemModel?.mapNotNull { it.quantity }
                ?: emptyList(),
            item.karteItems?.itemModel?.mapNotNull { it.itemUrl }
                ?: emptyList(),
            item.karteItems?.itemModel?.mapNotNull { it.itemImageUrl }
                ?: emptyList(),
            item.karteItems?.itemModel?.mapNotNull { it.category1 }
                ?: emptyList(),
            item.karteItems?.itemModel?.mapNotNull { it.category2 }
                ?: emptyList(),
            item.karteItems?.itemModel?.mapNotNull { it.brandId }
                ?: emptyList(),
            item.karteItems?.itemModel?.mapNotNull { it.sku }
                ?: emptyList(),
            item.karteItems?.itemModel?.mapNotNull { it.itemSkuImageUrl }
                ?: emptyList(),
            item.addedItemSkuId,
            item.addedItemId,
        )
    }

    fun trackCoupon(coupon: Coupon) {
        // Only listed discount values produce an event. For a percentage coupon the discount must
        // be 10, and it is sent as `discountPercent`. Otherwise the discount must be 500, 1000,
        // 2000 or 3000, sent as `discountPrice`. For example, a fixed-amount coupon with discount
        // 1000 sends id "shop_coupon1000". A 20 percent or a 700 coupon sends nothing, and a null
        // `couponId` becomes an empty `externalId`.
        when {
            coupon.isPercentage -> {
                when {
                    coupon.discount == 10L -> {
                        source.trackShopCouponUse(
                            couponId = "shop_coupon10_percent",
                            externalId = coupon.couponId.orEmpty(),
                            discountPercent = coupon.discount,
                        )
                    }
                }
            }
            else -> {
                when {
                    coupon.discount == 500L -> {
                        source.trackShopCouponUse(
                            couponId = "shop_coupon500",
                            externalId = coupon.couponId.orEmpty(),
                            discountPrice = coupon.discount,
                        )
                    }
                    coupon.discount == 1000L -> {
                        source.trackShopCouponUse(
                            couponId = "shop_coupon1000",
                            externalId = coupon.couponId.orEmpty(),
                            discountPrice = coupon.discount,
                        )
                    }
                    coupon.discount == 2000L -> {
                        source.trackShopCouponUse(
                            couponId = "shop_coupon2000",
                            externalId = coupon.couponId.orEmpty(),
                            discountPrice = coupon.discount,
                        )
                    }
                    coupon.discount == 3000L -> {
                        source.trackShopCouponUse(
                            couponId = "shop_coupon3000",
                            externalId = coupon.couponId.orEmpty(),
                            discountPrice = coupon.discount,
                        )
                    }
                }
            }
        }
    }

    /**
     * When `karteFavoriteItems` is null, quantity falls back to 0 and status to false. The added
     * and deleted sku and item ids are passed through unchanged, nulls included.
     */
    fun trackOrder(item: PinEdit) {
        source.trackFavorite(
            item.karteFavoriteItems?.quantity ?: 0,
            item.karteFavoriteItems?.status ?: false,
            item.addedItemSkuId,
            item.addedItemId,
            item.deletedItemSkuId,
            item.deletedItemId,
        )
    }

    fun trackScreen(trackingScreen: FeedItem) {
        // `author`, `key` and `title` become empty strings when null. `owner` yields null when
        // absent, and the remaining fields pass through as they are.
        source.trackContentView(
            trackingScreen.author.orEmpty(),
            trackingScreen.label,
            trackingScreen.type.label,
            trackingScreen.key ?: "",
            trackingScreen.title ?: "",
            trackingScreen.owner?.value,
            trackingScreen.imageUrl,
            trackingScreen.thumbUrl,
            trackingScreen.pushed,
            trackingScreen.kind,
            trackingScreen.authorRole,
            trackingScreen.date,
            trackingScreen.sortKey,
            trackingScreen.body,
            trackingScreen.link,
        )
    }

    /**
     * Picks one of two labels from `displayColorType`: true gives the all-colours label and false
     * the representative-colour label. The same two literals and test are repeated in
     * `trackColorDisplaySetting`, `trackProductFilter`, `trackCategorySort`, `trackStaffList` and
     * `trackBrandList`, so any wording change must be made in each of them.
     */
    fun trackViewCard(viewName: String) {
        source.trackSearchColorFilter(
            viewName,
            if (UserPreference.displayColorType) "すべてのカラー" else "代表カラーのみ",
        )
    }

    fun trackViewRank(viewName: String) {
        // The column count is sent as text; for example, 3 becomes "3".
        source.trackSearchItemColumn(viewName, UserPreference.columnNum.toString())
    }

    fun trackColorDisplaySetting(screenName: String) {
        // Sends a "set_filter" event through `sendSetFilter`, using the same colour label rule as
        // `trackViewCard`.
        sendSetFilter(
            screenName = screenName,
            contentGroup = "カラー",
            contentID = if (UserPreference.displayColorType) "すべてのカラー" else "代表カラーのみ",
        )
    }

    fun trackColumnSetting(screenName: String) {
        // Same as `trackColorDisplaySetting`, but with the column content group and the current
        // column count, for example "2", as the content id.
        sendSetFilter(
            screenName = screenName,
            contentGroup = "カラム",
            contentID = UserPreference.columnNum.toString(),
        )
    }

    fun trackViewSort(viewName: String, sortOrder: SortOrder?) {
        // A null `sortOrder` sends a null label rather than skipping the event.
        source.trackSearchItemSort(
            viewName,
            sortOrder?.getLabel(context),
        )
    }

    fun trackSearchConditions(
        freeWord: String?,
        productGroup: ProductGroup?,
        brands: List<BrandData>?,
        mainCategory: MainCategory?,
        subCategory: SubCategory?,
        priceLowerLimit: PriceLowerLimit?,
        priceUpperLimit: PriceUpperLimit?,
        colorFilter: ColorFilter?,
        stockFilter: StockFilter?,
        priceType: PriceType?,
        saleStatuses: List<SaleStatus>?,
        colorDisplayMode: ColorDisplayMode?,
        sortOrder: SortOrder?,
    ) {
        // Each absent filter becomes null in its slot, and brands with a null name are left out of
        // the brand list. Sale statuses are sent as null both when the list is null and when it is
        // empty, so the tracker never receives an empty list here. For example, an empty list
        // gives null, and a list of one status gives a one-label list.
        source.trackSearchItemCondition(
            freeWord,
            productGroup?.getLabel(context),
            brands?.mapNotNull { it.name },
            mainCategory?.categoryName,
            subCategory?.categoryName,
            priceLowerLimit?.valueOrNull,
            priceUpperLimit?.valueOrNull,
            colorFilter?.getLabel(context),
            stockFilter?.getLabel(context),
            priceType?.getLabel(context),
            saleStatuses.takeIf { it?.isNotEmpty() == true }
                ?.map { it.getLabel(context) },
            colorDisplayMode?.getDisplayLabel(context),
            sortOrder?.getLabel(context),
        )
    }

    fun trackSearchScreen(
        screenName: String,
        freeWord: String?,
        productGroup: ProductGroup?,
        brands: List<BrandData>?,
    ) {
        // `keys` and `values` grow together, one pair for each filter that is present, so position
        // n in one string matches position n in the other once both are "&"-joined.
        val keys = arrayListOf<String>()
        val values = arrayListOf<String?>()
        // Only null is skipped, so an empty free word still adds a pair with an empty value.
        if (freeWord != null) {
            keys += "フリーワード"
            values += freeWord
        }
        if (productGroup != null) {
            keys += "タイプ"
            values += context.getString(productGroup.labelResId)
        }
        // The `== true` test treats a null list like an empty one. After that test, `brands` is
        // known to be non-null, which allows the unguarded `joinToString`. Brand ids, not names,
        // are joined with "/". For example, free word "coat" with brand ids b1 and b2 gives a
        // group of the free-word key plus "&" plus the brand key, and content id "coat&b1/b2".
        // With nothing set, both strings are empty.
        if (brands?.isNotEmpty() == true) {
            keys += "ブランド"
            values += brands.joinToString("/") { it.id }
        }
        sendEvent(screenName, keys.joinToString("&"), values.joinToString("&"))
    }

    fun trackItemFilter(
        type: ProductCategory?,
        brands: List<BrandData>?,
        mainCategory: MainCategory?,
        subCategory: SubCategory?,
        height: HeightRange?,
    ) {
        // Every argument may be null and is forwarded as null. Only brand names are filtered, with
        // null names dropped.
        source.trackSearchCoordinateCondition(
            type?.getLabel(context),
            brands?.mapNotNull { it.name },
            mainCategory?.categoryName,
            subCategory?.categoryName,
            height?.heightCm,
        )
    }

    fun trackContentsFilter(
        contentsCategory: ContentsCategory?,
        contentsType: ContentsType?,
        staffName: String?,
        brands: List<BrandData>?,
        keyword: String?,
        blogKeyword: String?,
        occupation: String?,
    ) {
        // Passes the category and type labels, the staff name, brand names without nulls, and the
        // three free-text fields. The event goes to `trackSearchBrandDetail`, whatever its name
        // suggests.
        source.trackSearchBrandDetail(
            contentsCategory?.label,
            contentsType?.label,
            staffName,
            brands?.mapNotNull { it.name },
            keyword,
            blogKeyword,
            occupation,
        )
    }

    fun trackShopFilter(
        brands: List<BrandData>?,
        shop: ShopData?,
        height: HeightRange?,
    ) {
        // Sends brand names, the shop name and the height in centimetres, each null when its
        // filter is absent.
        source.trackSearchStaffCondition(
            brands?.mapNotNull { it.name },
            shop?.shopName,
            height?.heightCm,
        )
    }

    fun trackHomeBrand(brand: DisplayBrand?) {
        // No event is sent when no brand is selected.
        if (brand == null) return
        sendSetFilter(
            screenName = "ホーム_ホーム",
            contentGroup = "ブランド",
            contentID = brand.labelText,
        )
    }

    fun trackHomeGender(productGroup: ProductGroup?) {
        // No event is sent when no gender type is selected. Otherwise the label is resolved from
        // the group's string resource.
        if (productGroup == null) return
        sendSetFilter(
            screenName = "ホーム_ホーム",
            contentGroup = "性別タイプ",
            contentID = context.getString(productGroup.labelResId),
        )
    }

    fun trackScreenView(
        productGroup: ProductGroup?,
        brand: DisplayBrand?,
        contentType1: String,
        contentType2: String,
        appScreenId: String?,
    ) {
        // The first two slots are never null. A missing product group is reported as
        // `ProductGroup.UNSPECIFIED`, and a missing brand as the all-brand label.
        // `trackListSelection` uses the same fallbacks.
        source.trackHomeContentClick(
            context.getString((productGroup ?: ProductGroup.UNSPECIFIED).labelResId),
            brand?.labelText ?: DisplayBrand.getAllBrand().labelText,
            contentType1,
            contentType2,
            appScreenId,
        )
    }

    fun trackBrandFilter(
        gender: ProductGender?,
        brands: List<BrandData>?,
    ) {
        // Sends the gender label and brand names to `trackSearchBlogCondition`, null when absent.
        source.trackSearchBlogCondition(
            gender?.getLabel(context),
            brands?.mapNotNull { it.name },
        )
    }

    fun trackPrefectureFilter(
        prefectures: List<Prefecture>?,
        brands: List<BrandData>?,
        pointSupport: PointSupportFilter?,
    ) {
        // Prefectures go through `map`, so every entry yields a label. Brands use `mapNotNull` on
        // the name.
        source.trackSearchShopCondition(
            prefectures?.map { it.getLabel(context) },
            brands?.mapNotNull { it.name },
            pointSupport?.pointSupport,
        )
    }

    fun trackProductFilter(
        contentsCategory: ContentsCategory?,
        contentsType: ContentsType?,
        staffName: String?,
        productGroup: ProductGroup?,
        brands: List<BrandData>?,
        keyword: String?,
        blogKeyword: String?,
        occupation: String?,
    ) {
        // Same slots as `trackContentsFilter` plus the product group label and the current colour
        // display label, read from `UserPreference` when called.
        source.trackSearchHome(
            contentsCategory?.label,
            contentsType?.label,
            staffName,
            productGroup?.getLabel(context),
            brands?.mapNotNull { it.name },
            keyword,
            blogKeyword,
            occupation,
            if (UserPreference.displayColorType) "すべてのカラー" else "代表カラーのみ",
        )
    }

    fun trackEventParam(param: AnalyticsEventParams, screenClass: String) {
        // Hands the parameters straight to the Google sink's screen view. The
        // `trackScreen(AnalyticsEventParams, String)` overload at the end forwards here.
        googleSource.trackScreenView(param, screenClass)
    }

    fun trackFollowEvent(
        trackedPlaceType: ScreenType,
        currentFollowContents: FollowContents
    ) {
        // ブランド
        source.trackRegisterFollow(
            isFollow = true,
            contentType = ContentType.BRAND.label,
            place = trackedPlaceType.label,
            brandIds = currentFollowContents.brands?.mapNotNull { it?.id }
        )
        // ショップ
        source.trackRegisterFollow(
            isFollow = true,
            contentType = ContentType.SHOP.label,
            place = trackedPlaceType.label,
            shopIds = currentFollowContents.shops?.mapNotNull { it?.shopId }
        )
        // スタッフ
        source.trackRegisterFollow(
            isFollow = true,
            contentType = ContentType.STAFF.label,
            place = trackedPlaceType.label,
            staffIds = currentFollowContents.staffs?.mapNotNull { it?.staffId },
        )
        // コーディネート
        source.trackRegisterPin(
            isFollow = true,
            contentType = ContentType.COORDINATE.label,
            place = trackedPlaceType.label,
            coordinateIds = currentFollowContents.coordinates?.mapNotNull { it?.id },
        )
        // ブログ
        source.trackRegisterPin(
            isFollow = true,
            contentType = ContentType.BLOG.label,
            place = trackedPlaceType.label,
            blogIds = currentFollowContents.blogs?.mapNotNull { it?.id },
        )
    }

    fun trackBrandItem(
        item: BrandData,
        trackedPlaceType: ScreenType,
        isFollow: Boolean,
        brands: List<BrandData>?
    ) {
        // Reports one brand followed or unfollowed, together with the ids of the whole `brands`
        // list. A null name becomes an empty string. Staff and shop items below follow the same
        // pattern.
        source.trackRegisterFollow(
            isFollow = isFollow,
            contentType = ContentType.BRAND.label,
            place = trackedPlaceType.label,
            brandId = item.id,
            brandName = item.name ?: "",
            brandIds = brands?.mapNotNull { it?.id },
        )
    }

    fun trackStaffItem(
        item: StaffData,
        trackedPlaceType: ScreenType,
        isFollow: Boolean,
        staffs: List<StaffData>?
    ) {
        // Same shape as `trackBrandItem`, with staff id, name and the staff id list.
        source.trackRegisterFollow(
            isFollow = isFollow,
            contentType = ContentType.STAFF.label,
            place = trackedPlaceType.label,
            staffId = item.staffId,
            staffName = item.name ?: "",
            staffIds = staffs?.mapNotNull { it?.staffId },
        )
    }

    fun trackShopItem(
        item: ShopData,
        trackedPlaceType: ScreenType,
        isFollow: Boolean,
        shops: List<ShopData>?
    ) {
        // Same shape as `trackBrandItem`, with shop id, shop name and the shop id list.
        source.trackRegisterFollow(
            isFollow = isFollow,
            contentType = ContentType.SHOP.label,
            place = trackedPlaceType.label,
            shopId = item.shopId,
            shopName = item.shopName ?: "",
            shopIds = shops?.mapNotNull { it?.shopId },
        )
    }

    fun trackCoordinateItem(
        item: CoordinateData,
        trackedPlaceType: ScreenType,
        isFollow: Boolean,
        coordinates: List<CoordinateData>?
    ) {
        // Goes through `trackRegisterPin` instead of `trackRegisterFollow`. It also carries the id
        // of the coordinate's staff, which is empty when the coordinate has none, while a null
        // title becomes an empty name.
        source.trackRegisterPin(
            isFollow = isFollow,
            contentType = ContentType.COORDINATE.label,
            place = trackedPlaceType.label,
            staffId = item.staff?.staffId ?: "",
            coordinateId = item.id,
            coordinateName = item.title ?: "",
            coordinateIds = coordinates?.mapNotNull { it?.id }
        )
    }

    fun trackBlogItem(
        item: BlogData,
        trackedPlaceType: ScreenType,
        isFollow: Boolean,
        blogs: List<BlogData>?
    ) {
        // Same as `trackCoordinateItem`, with the blog id, title and blog id list.
        source.trackRegisterPin(
            isFollow = isFollow,
            contentType = ContentType.BLOG.label,
            place = trackedPlaceType.label,
            staffId = item.staff?.staffId ?: "",
            blogId = item.id,
            blogName = item.title ?: "",
            blogIds = blogs?.mapNotNull { it?.id }
        )
    }

    fun trackTempMemberUpdate(memberInfo: MemberInfo) {
        // Same fields and fallback as `trackTempMemberInfo`, sent through the maintenance tracker
        // method.
        source.trackMaintenanceCheckPremember(
            "アプリ仮会員",
            UserPreference.barcodeId.orEmpty(),
            memberInfo.point,
            memberInfo.expirePoint,
            memberInfo.expireDate,
        )
    }

    fun trackCoupon500() {
        // Sends a fixed coupon id with no discount or external id, through `trackCouponUse` rather
        // than the `trackShopCouponUse` used by `trackCoupon`.
        source.trackCouponUse("shop_coupon500")
    }

    fun trackCoupon1000() {
        source.trackCouponUse("shop_coupon1000")
    }

    fun trackCategorySort(
        mainCategory: MainCategory,
        subCategory: SubCategory,
        sortType: SortOrder
    ) {
        // All three category and sort values are required here, so only the name slot is null. The
        // colour label is read from `UserPreference` at call time.
        source.trackSearchItemDetail(
            "アイテム",
            null,
            mainCategory.categoryName,
            subCategory.categoryName,
            sortType.getLabel(context),
            if (UserPreference.displayColorType) "すべてのカラー" else "代表カラーのみ",
        )
    }

    fun trackSignUp(
        signUpInfo: SignUpInfo,
        isSubscribing: Boolean,
        subscription: List<String>,
        firstName: String,
        lastName: String,
        email: String,
        gender: Gender,
        birthday: LocalDate?,
        prefecture: String,
    ) {
        // The timestamp is the moment of the call. A missing barcode becomes an empty string. The
        // subscription flag is true only when `isSubscribing` is set and at least one subscription
        // is listed. The gender value is lowercased, and the full name is last name then first
        // name. A birthday of 1990-04-05 gives month 4, day 5 and year 1990, while a null birthday
        // gives three nulls.
        source.trackMemberSignup(
            "アプリ正会員",
            signUpInfo.signUp.karteId,
            Date(),
            signUpInfo.barcode?.code ?: "",
            if (isSubscribing && subscription.isNotEmpty()) true else false,
            lastName + firstName,
            email,
            gender.value.lowercase(),
            birthday?.monthValue,
            birthday?.dayOfMonth,
            birthday?.year,
            firstName,
            lastName,
            prefecture,
        )
    }

    fun trackButton(buttonType: String) {
        // Forwards the given string unchanged.
        source.trackMaintenanceButtonClick(buttonType)
    }

    fun trackLocationDetail(
        authorId: String?,
        latitude: String?,
        longitude: String?,
        status: Location?,
        startAuthramp: Float?,
    ) {
        // The two string coordinates come first, then `startAuthramp`, then the numeric latitude
        // and longitude of `status`, which are null when it is absent. The tracker order therefore
        // differs from this method's parameter order. `trackLocation` sends the same arguments to
        // `trackRegionEnter`, while this method uses `trackRegionExit`.
        source.trackRegionExit(
            authorId,
            latitude,
            longitude,
            startAuthramp,
            status?.latitude,
            status?.longitude,
        )
    }

    fun trackLocation(
        authorId: String?,
        latitude: String?,
        longitude: String?,
        status: Location?,
        startAuthramp: Float?,
    ) {
        // Same argument mapping as `trackLocationDetail`, sent as a region-enter event.
        source.trackRegionEnter(
            authorId,
            latitude,
            longitude,
            startAuthramp,
            status?.latitude,
            status?.longitude,
        )
    }

    fun trackCustomEvent(
        type: String?,
        customerId: String?,
        brand: String?,
        quantity: String?,
        amount: String?,
        orderId: String?,
    ) {
        // Forwards all six values unchanged and in the same order, nulls included.
        source.trackSearchUserReviewCondition(
            type,
            customerId,
            brand,
            quantity,
            amount,
            orderId,
        )
    }

    fun trackTimelineDetail(content: DetailEvent) {
        // Each handled selection sends two events: a tracker QR read with the type label and id,
        // then a Google "read_qr" event through this class's `trackReadQr`. In the content group,
        // null names become empty strings but the "&" separators stay. For example, a staff member
        // with brand "A", no shop and name "B" gives "A&&B". Any other `DetailEvent` sends
        // nothing.
        when (content) {
            is DetailEvent.StaffSelected -> {
                source.trackReadQr(ContentType.STAFF.label, content.staff.staffId)
                trackReadQr(
                    "スタッフ詳細",
                    ContentType.STAFF.label,
                    (content.staff.brand?.name ?: "") + "&" + (content.staff.shop?.shopName ?: "") + "&" + (content.staff.name ?: ""),
                    content.staff.staffId
                )
            }
            is DetailEvent.BrandSelected -> {
                source.trackReadQr(ContentType.BRAND.label, content.brand.id)
                trackReadQr(
                    "ブランド詳細",
                    ContentType.BRAND.label,
                    content.brand.name ?: "",
                    content.brand.id
                )
            }
            is DetailEvent.ShopSelected -> {
                source.trackReadQr(ContentType.SHOP.label, content.shop.shopId)
                trackReadQr(
                    "ショップ詳細",
                    ContentType.SHOP.label,
                    (content.shop.brand?.name ?: "") + "&" + (content.shop.shopName ?: ""),
                    content.shop.shopId
                )
            }
            else -> {}
        }
    }

    fun trackItem(item: ProductInfo) {
        // Null product name and brand code become empty strings, while colour and size pass
        // through as they are.
        source.trackShopStock(
            "アイテム",
            item.quantity,
            item.productName.orEmpty(),
            item.brandCode.orEmpty(),
            item.colorName,
            item.sizeName,
        )
    }

    fun trackItemView(item: CartSkuInfo) {
        // The goods number, colour and size come from `skuInfo`, and the goods and maker names
        // come from `goodsInfo`, with null names sent as empty strings.
        source.trackRegisterRestock(
            "アイテム",
            item.skuInfo.goodsNo,
            item.goodsInfo.goodsNm.orEmpty(),
            item.goodsInfo.mkEntrNm.orEmpty(),
            item.skuInfo.colorNm,
            item.skuInfo.sizeName,
        )
    }

    fun trackBarcode(barcode: Barcode) {
        // A pre-member id is taken from `preMemberUserId`. When that is null or empty, a new
        // "vis-" plus random UUID id is generated, stored in `preMemberUserId`, and used for this
        // event.
        var userId = UserPreference.preMemberUserId
        if (userId.isNullOrEmpty()) {
            userId = "vis-" + UUID.randomUUID()
            UserPreference.preMemberUserId = userId
        }
        source.trackMemberInfo(
            "アプリ仮会員",
            userId,
            Date(),
            barcode.code,
        )
    }

    fun trackListScreen(trackingListScreen: ListTab) {
        // Sends the tab's screen id and label, with nothing else.
        source.trackScreenView(
            trackingListScreen.screenId,
            trackingListScreen.label,
        )
    }

    fun trackExternalListScreen(trackingListScreen: ListTab, externalId: String) {
        // Same as `trackListScreen`, plus the caller's external id.
        source.trackBrandDetailView(
            trackingListScreen.screenId,
            trackingListScreen.label,
            externalId,
        )
    }

    fun trackBrandListScreen(trackingListScreen: ListTab, brand: DisplayBrand) {
        // The match compares brand strings, not objects, so any brand whose text equals one of the
        // three follow entries is handled the same way. For those entries, line breaks are
        // removed: "A\nB" becomes "AB". For every other brand, each "\n" or "\r" becomes a space:
        // "A\nB" becomes "A B", and "\r\n" becomes two spaces.
        val brandLabel = when (brand.string) {
            DisplayBrand.getFollowBrand().string,
            DisplayBrand.getFollowShop().string,
            DisplayBrand.getFollowStaff().string -> {
                brand.string.replace("[\n\r]".toRegex(), "")
            }
            else -> {
                brand.string.replace("[\n\r]".toRegex(), " ")
            }
        }
        source.trackBrandScreenView(
            trackingListScreen.screenId,
            trackingListScreen.label,
            brandLabel,
        )
    }

    fun trackListSelection(
        trackingListScreen: ListTab,
        productGroup: ProductGroup?,
        brand: DisplayBrand?
    ) {
        // Same fallbacks as `trackScreenView`: an unspecified group label and the all-brand label
        // when either value is missing.
        source.trackProductScreenView(
            trackingListScreen.screenId,
            trackingListScreen.label,
            context.getString((productGroup ?: ProductGroup.UNSPECIFIED).labelResId),
            brand?.labelText ?: DisplayBrand.getAllBrand().labelText,
        )
    }

    fun trackStaffList(
        action: String?,
        brands: List<BrandData>?,
        productGroup: ProductGroup?
    ) {
        // Sends the action text, brand names without nulls, the group label and the current colour
        // label.
        source.trackSearchHomeWord(
            action,
            brands?.mapNotNull { it.name },
            productGroup?.getLabel(context),
            if (UserPreference.displayColorType) "すべてのカラー" else "代表カラーのみ",
        )
    }

    fun trackBrandList(
        action: String?,
        brands: List<BrandData>?
    ) {
        // Like `trackStaffList`, without the product group.
        source.trackSearchItemWord(
            action,
            brands?.mapNotNull { it.name },
            if (UserPreference.displayColorType) "すべてのカラー" else "代表カラーのみ",
        )
    }

    fun sendStaffListSearch(
        brands: List<BrandData>?,
        shop: ShopData?,
        height: HeightRange?
    ) {
        // Pairs are added in the order shop, height, brand. Each pair appears only when its value
        // is present, and the brand list must also be non-empty. The screen name is fixed.
        val keys = arrayListOf<String>()
        val values = arrayListOf<String?>()
        shop?.shopName?.run {
            keys += "ショップ"
            values += this
        }
        height?.run {
            keys += "身長"
            values += context.getString(labelResId)
        }
        if (!brands.isNullOrEmpty()) {
            keys += "ブランド"
            values += brands.joinToString("/") { it.id }
        }
        sendEvent(
            screenName = "探す_スタッフ_スタッフ一覧",
            contentGroup = keys.joinToString("&"),
            contentId = values.joinToString("&"),
        )
    }

    fun trackAddCart(contentID: String) {
        // Sends a Google event with fixed name, screen, type and group; only the content id
        // varies. `trackAddFavorite` differs only in event name and group.
        googleSource.trackScreenEvent(
            GACommonType(
                eventName = "add_cart",
                screenName = "カラー・サイズ選択",
                contentType = "アイテム",
                contentGroup = "カートに追加",
                contentId = contentID,
            )
        )
    }

    fun trackAddFavorite(contentID: String) {
        googleSource.trackScreenEvent(
            GACommonType(
                eventName = "add_favorite_item",
                screenName = "カラー・サイズ選択",
                contentType = "アイテム",
                contentGroup = "お気に入り",
                contentId = contentID,
            )
        )
    }

    fun trackBrandContent(
        brand: DisplayBrand?,
        contentType1: String,
        contentType2: String,
        contentId: String?,
    ) {
        // A null brand is reported with the all-brand label. The other three values pass through
        // unchanged.
        source.trackBrandDetailContentClick(
            brand?.labelText ?: DisplayBrand.getAllBrand().labelText,
            contentType1,
            contentType2,
            contentId,
        )
    }

    fun trackCodeList(
        type: ProductCategory?,
        brands: List<BrandData>?,
        mainCategory: MainCategory?,
        subCategory: SubCategory?,
        height: HeightRange?
    ) {
        // Pairs are added in the order type, main category, sub category, height, brand. A
        // category adds a pair only when its `categoryName` is non-null.
        val keys = arrayListOf<String>()
        val values = arrayListOf<String?>()
        type?.run {
            keys += "タイプ"
            values += context.getString(labelResId)
        }
        mainCategory?.categoryName?.run {
            keys += "メインカテゴリ"
            values += this
        }
        subCategory?.categoryName?.run {
            keys += "サブカテゴリ"
            values += this
        }
        height?.run {
            keys += "身長"
            values += context.getString(labelResId)
        }
        if (!brands.isNullOrEmpty()) {
            keys += "ブランド"
            values += brands.joinToString("/") { it.id }
        }
        sendEvent(
            screenName = "探す_コーデ_コーデ一覧",
            contentGroup = keys.joinToString("&"),
            contentId = values.joinToString("&"),
        )
    }

    fun trackBrandScreen(
        gender: ProductGender?,
        brands: List<BrandData>?
    ) {
        // Adds a type pair from the gender's resource label, then the brand id pair when any
        // brands are given.
        val keys = arrayListOf<String>()
        val values = arrayListOf<String?>()
        gender?.run {
            keys += "タイプ"
            values += context.getString(labelResId)
        }
        if (!brands.isNullOrEmpty()) {
            keys += "ブランド"
            values += brands.joinToString("/") { it.id }
        }
        sendEvent(
            screenName = "探す_ブログ_ブログ一覧",
            contentGroup = keys.joinToString("&"),
            contentId = values.joinToString("&"),
        )
    }

    /**
     * Public so callers can send a "read_qr" event directly. `trackTimelineDetail` also uses it
     * for its second event.
     */
    fun trackReadQr(
        screenName: String,
        contentType: String,
        contentGroup: String,
        contentID: String,
    ) {
        googleSource.trackScreenEvent(
            GACommonType(
                eventName = "read_qr",
                screenName = screenName,
                contentType = contentType,
                contentGroup = contentGroup,
                contentId = contentID,
            )
        )
    }

    fun trackFreeWordSearch(
        value: String?,
        brands: List<BrandData>?
    ) {
        // Only a null value is skipped, so an empty search word still adds a pair. Brand ids are
        // joined with "/".
        val keys = arrayListOf<String>()
        val values = arrayListOf<String?>()
        value?.run {
            keys += "フリーワード"
            values += this
        }
        if (!brands.isNullOrEmpty()) {
            keys += "ブランド"
            values += brands.joinToString("/") { it.id }
        }
        sendEvent(
            screenName = "アイテム_アイテム一覧",
            contentGroup = keys.joinToString("&"),
            contentId = values.joinToString("&"),
        )
    }

    fun trackItemListScreen(
        value: String?,
        sortOrder: SortOrder?,
        productGroup: ProductGroup?,
        brands: List<BrandData>?,
        mainCategory: MainCategory?,
        subCategory: SubCategory?,
        priceLowerLimit: PriceLowerLimit?,
        priceUpperLimit: PriceUpperLimit?,
        colorFilter: ColorFilter?,
        stockFilter: StockFilter?,
        priceType: PriceType?,
        saleStatusType: List<SaleStatus>?,
        colorDisplayMode: ColorDisplayMode?,
        fromType: FloatingActionMode,
    ) {
        // Pairs follow this fixed order: free word, sort, type, main and sub category, budget,
        // colour, stock, price type, sale type, display, brand. Changing the order changes the
        // event strings.
        val keys = arrayListOf<String>()
        val values = arrayListOf<String?>()
        value?.run {
            keys += "フリーワード"
            values += this
        }
        sortOrder?.run {
            keys += "並び順"
            values += context.getString(labelResId)
        }
        productGroup?.run {
            keys += "タイプ"
            values += context.getString(labelResId)
        }
        mainCategory?.categoryName?.run {
            keys += "メインカテゴリ"
            values += this
        }
        subCategory?.categoryName?.run {
            keys += "サブカテゴリ"
            values += this
        }
        // A budget pair needs both limits. For example, a lower limit alone adds nothing, while
        // both limits give the lower label, "/", then the upper label.
        if (priceLowerLimit != null && priceUpperLimit != null) {
            keys += "予算指定"
            values += context.getString(priceLowerLimit.labelRes) + "/" + context.getString(priceUpperLimit.labelRes)
        }
        colorFilter?.run {
            keys += "カラー"
            values += context.getString(labelResId)
        }
        stockFilter?.run {
            keys += "在庫状況"
            values += context.getString(labelResId)
        }
        priceType?.run {
            keys += "価格タイプ"
            values += context.getString(labelResId)
        }
        // Several sale statuses share one value, joined with "/", so they stay one "&"-separated
        // slot.
        if (!saleStatusType.isNullOrEmpty()) {
            keys += "販売タイプ"
            values += saleStatusType.joinToString("/") { saleStatus ->
                context.getString(saleStatus.labelResId)
            }
        }
        colorDisplayMode?.run {
            keys += "表示"
            values += getDisplayLabel(context)
        }
        if (!brands.isNullOrEmpty()) {
            keys += "ブランド"
            values += brands.joinToString("/") { it.id }
        }
        // Only `FloatingActionMode.BOTTOM_NAVIGATION` selects the first screen name; every other
        // mode uses the second.
        sendEvent(
            screenName = if (fromType == FloatingActionMode.BOTTOM_NAVIGATION) "探す_アイテム_アイテム一覧" else "アイテム_アイテム一覧",
            contentGroup = keys.joinToString("&"),
            contentId = values.joinToString("&"),
        )
    }

    fun trackPrefectureScreen(
        prefectures: List<Prefecture>?,
        brands: List<BrandData>?,
        pointSupport: PointSupportFilter?
    ) {
        val keys = arrayListOf<String>()
        val values = arrayListOf<String?>()

        // Prefecture labels are joined with "/" into one value. The point-support pair follows,
        // then brand ids.
        if (!prefectures.isNullOrEmpty()) {
            keys += "都道府県"
            values += prefectures.joinToString("/") { context.getString(it.labelResId) }
        }
        pointSupport?.run {
            keys += "ポイント対象"
            values += context.getString(labelResId)
        }
        if (!brands.isNullOrEmpty()) {
            keys += "ブランド"
            values += brands.joinToString("/") { it.id }
        }
        sendEvent(
            screenName = "探す_ショップ_ショップ一覧",
            contentGroup = keys.joinToString("&"),
            contentId = values.joinToString("&"),
        )
    }

    fun sendSelectContent(
        screenName: String,
        contentType: String,
        contentGroup: String,
        contentID: String,
    ) {
        // Same shape as `sendSetFilter`, but with event name "select_content" and a
        // caller-supplied content type.
        googleSource.trackScreenEvent(
            GACommonType(
                eventName = "select_content",
                screenName = screenName,
                contentType = contentType,
                contentGroup = contentGroup,
                contentId = contentID,
            )
        )
    }

    private fun sendEvent(
        screenName: String,
        contentGroup: String,
        contentId: String,
    ) {
        // Every key and value list method ends here. The event name is always "search" and the
        // content type is always the fixed filter label. A caller with no filters still sends an
        // event, with empty group and id strings.
        googleSource.trackScreenEvent(
            GACommonType(
                eventName = "search",
                screenName = screenName,
                contentType = "フィルター",
                contentGroup = contentGroup,
                contentId = contentId,
            )
        )
    }

    fun sendSetFilter(
        screenName: String,
        contentGroup: String,
        contentID: String
    ) {
        // Public counterpart of `sendEvent` with event name "set_filter". The home, colour and
        // column setting methods use it.
        googleSource.trackScreenEvent(
            GACommonType(
                eventName = "set_filter",
                screenName = screenName,
                contentType = "フィルター",
                contentGroup = contentGroup,
                contentId = contentID,
            )
        )
    }

    /**
     * This and the four follow methods below forward their arguments unchanged to the matching
     * `track…Item` method.
     */
    fun trackBrandFollow(item: BrandData, trackedPlaceType: ScreenType, isFollow: Boolean, brands: List<BrandData>?) =
        trackBrandItem(item, trackedPlaceType, isFollow, brands)

    fun trackStaffFollow(item: StaffData, trackedPlaceType: ScreenType, isFollow: Boolean, staffs: List<StaffData>?) =
        trackStaffItem(item, trackedPlaceType, isFollow, staffs)

    fun trackShopFollow(item: ShopData, trackedPlaceType: ScreenType, isFollow: Boolean, shops: List<ShopData>?) =
        trackShopItem(item, trackedPlaceType, isFollow, shops)

    fun trackCoordinateFollow(item: CoordinateData, trackedPlaceType: ScreenType, isFollow: Boolean, coordinates: List<CoordinateData>?) =
        trackCoordinateItem(item, trackedPlaceType, isFollow, coordinates)

    fun trackBlogFollow(item: BlogData, trackedPlaceType: ScreenType, isFollow: Boolean, blogs: List<BlogData>?) =
        trackBlogItem(item, trackedPlaceType, isFollow, blogs)

    /**
     * The ranking (column count) setting of a result screen.
     */
    fun trackRankScreen(screenName: String) = trackColumnSetting(screenName)

    /**
     * The card (colour display) setting of a result screen.
     */
    fun trackCardScreen(screenName: String) = trackColorDisplaySetting(screenName)

    /**
     * Resolves to the `FeedItem` overload of `trackScreen`. The other overload, chosen by its
     * `AnalyticsEventParams` argument, goes to the Google sink.
     */
    fun trackFeedItem(item: FeedItem) = trackScreen(item)

    /**
     * Forwards unchanged, so the line-break handling of `trackBrandListScreen` applies.
     */
    fun trackTimelineBrand(trackingListScreen: ListTab, brand: DisplayBrand) =
        trackBrandListScreen(trackingListScreen, brand)

    /**
     * Forwards to `trackEventParam`, which sends a Google screen view.
     */
    fun trackScreen(param: AnalyticsEventParams, screenClass: String) = trackEventParam(param, screenClass)

    /**
     * Forwards unchanged, so all five follow and pin events of `trackFollowEvent` are sent.
     */
    fun trackFollowedContents(trackedPlaceType: ScreenType, currentFollowContents: FollowContents) =
        trackFollowEvent(trackedPlaceType, currentFollowContents)
}
