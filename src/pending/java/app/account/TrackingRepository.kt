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
import app.date.SimpleDate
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
import app.tracking.EventTracker
import app.tracking.GoogleAnalytics
import analytics.screen.GACommonType
import analytics.screen.GAParam
import brand.DisplayBrand
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.timeline.detail.DetailEvent
import java.util.Date
import java.util.UUID

/**
 * Bridges app models to two analytics sinks: `source` receives named events with structured
 * fields, and `googleSource` receives `GACommonType` records or screen params. `context` is used
 * only to turn string resources on filter and button types into the label text that gets sent.
 */
class TrackingRepository(
    private val context: Context,
    private val source: EventTracker,
    private val googleSource: GoogleAnalytics,
) {
    fun trackPermission(permitted: Boolean) {
        if (permitted) {
            source.trackPermission("許可")
        } else if (!permitted) {
            source.trackPermission("不許可")
        }
    }

    /**
     * The customer id comes from `UserPreference.barcodeId`, or an empty string if that is unset.
     * The name is last name then first name with no separator. For example, "Yamada" and "Taro"
     * give "YamadaTaro".
     */
    fun trackMemberInfo(memberInfo: MemberInfo) {
        source.trackMemberInfo(
            eventType = "アプリ正会員",
            customerId = UserPreference.barcodeId.orEmpty(),
            customerName = memberInfo.lastName + memberInfo.firstName,
            firstName = memberInfo.firstName,
            lastName = memberInfo.lastName,
            currentPoint = memberInfo.point,
            pointLimit = memberInfo.expirePoint,
            pointExpire = memberInfo.expireDate,
            rank = memberInfo.rankName,
            rankUpName = memberInfo.rankUpRankName,
            rankUpAmount = memberInfo.rankUpAmount,
        )
    }

    /**
     * Carries only id and point fields, because the temporary-member event has no name or rank
     * slots.
     */
    fun trackTempMemberInfo(memberInfo: MemberInfo) {
        source.trackTempMemberInfo(
            eventType = "アプリ仮会員",
            customerId = UserPreference.barcodeId.orEmpty(),
            currentPoint = memberInfo.point,
            pointLimit = memberInfo.expirePoint,
            pointExpire = memberInfo.expireDate,
        )
    }

    /**
     * Reports a coordinate selection with only the item code filled in. The category, order and
     * colour slots are always null here.
     */
    fun trackCode(name: String?) {
        source.trackSelection(
            type = "コーデ",
            itemCode = name,
            mainCategory = null,
            subCategory = null,
            order = null,
            includeColor = null,
        )
    }

    fun trackSignIn(
        signInInfo: SignInInfo
    ) {
        source.trackSignIn(
            type = "アプリ正会員",
            customerId = signInInfo.loginData.customerId,
            barcode = signInInfo.barcode.code,
        )
    }

    fun trackMemberDetail(memberInfo: MemberInfo) {
        source.trackMemberDetail(
            type = "アプリ正会員",
            customerId = UserPreference.barcodeId.orEmpty(),
            customerName = memberInfo.lastName + memberInfo.firstName,
            firstName = memberInfo.firstName,
            lastName = memberInfo.lastName,
            currentPoint = memberInfo.point,
            pointLimit = memberInfo.expirePoint,
            pointExpire = memberInfo.expireDate,
            rank = memberInfo.rankName,
            rankUpName = memberInfo.rankUpRankName,
            rankUpAmount = memberInfo.rankUpAmount,
        )
    }

    fun trackClear() {
        source.trackClear()
    }

    fun trackProductButton(productDetail: ProductDetail, buttonType: CartButtonType) {
        source.trackProductButton(
            name = context.getString(buttonType.labelRes),
            itemCode = productDetail.shortCode,
            brandCode = productDetail.goodsInfo.brandCode,
        )
    }

    /**
     * When `karteCartItems` is null, every field falls back to a neutral value: price 0, quantity
     * 0, fromCart false and empty lists, so the event is still sent. Each `transaction*` list
     * drops its own nulls through `mapNotNull`. Positions line up across the lists only when every
     * item has every field set.
     */
    fun trackProduct(item: CartAdd) {
        source.trackProduct(
            price = item.karteCartItems?.price ?: 0,
            quantity = item.karteCartItems?.quantity ?: 0,
            fromCart = item.karteCartItems?.status ?: false,
            productInfoList = item.karteCartItems?.itemModel ?: emptyList(),
            transactionProductCode = item.karteCartItems?.itemModel?.mapNotNull { it.id }
                ?: emptyList(),
            transactionName = item.karteCartItems?.itemModel?.mapNotNull { it.name } ?: emptyList(),
            transactionPrice = item.karteCartItems?.itemModel?.mapNotNull { it.priceTax }
                ?: emptyList(),
            transactionAddQuantity = item.karteCartItems?.itemModel?.mapNotNull { it.quantity }
                ?: emptyList(),
            transactionUrl = item.karteCartItems?.itemModel?.mapNotNull { it.itemUrl }
                ?: emptyList(),
            transactionImg = item.karteCartItems?.itemModel?.mapNotNull { it.itemImageUrl }
                ?: emptyList(),
            transactionCategory = item.karteCartItems?.itemModel?.mapNotNull { it.category1 }
                ?: emptyList(),
            transactionCategoryDetail = item.karteCartItems?.itemModel?.mapNotNull { it.category2 }
                ?: emptyList(),
            transactionBrand = item.karteCartItems?.itemModel?.mapNotNull { it.brandId }
                ?: emptyList(),
            transactionVariant = item.karteCartItems?.itemModel?.mapNotNull { it.sku }
                ?: emptyList(),
            transactionVariantUrl = item.karteCartItems?.itemModel?.mapNotNull { it.itemSkuImageUrl }
                ?: emptyList(),
            itemProductCode = item.addedItemId,
            itemVariant = item.addedItemSkuId,
        )
    }

    /**
     * Only the listed discount values produce an event. A percentage coupon fires only at exactly
     * 10, and a fixed-amount coupon only at 500, 1000, 2000 or 3000. Any other discount sends
     * nothing. The coupon's `couponId` goes into the `customerId` field.
     */
    fun trackCoupon(coupon: Coupon) {
        when {
            // `isPercentage` decides which field carries the discount: `percent` for percentage
            // coupons and `price` for fixed amounts. For example, a 10 percent coupon sends
            // `percent = 10`.
            coupon.isPercentage -> {
                when {
                    coupon.discount == 10L -> {
                        source.trackCouponEvent(
                            name = "shop_coupon10_percent",
                            customerId = coupon.couponId,
                            percent = coupon.discount,
                        )
                    }
                }
            }
            else -> {
                when {
                    coupon.discount == 500L -> {
                        source.trackCouponEvent(
                            name = "shop_coupon500",
                            customerId = coupon.couponId,
                            price = coupon.discount,
                        )
                    }
                    coupon.discount == 1000L -> {
                        source.trackCouponEvent(
                            name = "shop_coupon1000",
                            customerId = coupon.couponId,
                            price = coupon.discount,
                        )
                    }
                    coupon.discount == 2000L -> {
                        source.trackCouponEvent(
                            name = "shop_coupon2000",
                            customerId = coupon.couponId,
                            price = coupon.discount,
                        )
                    }
                    coupon.discount == 3000L -> {
                        source.trackCouponEvent(
                            name = "shop_coupon3000",
                            customerId = coupon.couponId,
                            price = coupon.discount,
                        )
                    }
                }
            }
        }
    }

    fun trackOrder(item: PinEdit) {
        source.trackOrder(
            price = item.karteItems?.quantity ?: 0,
            fromCart = item.karteItems?.status ?: false,
            transactionId = item.transactionId,
            resultCode = item.responseCode,
            itemProductCode = item.addedItemId,
            itemVariant = item.addedItemSkuId,
        )
    }

    /**
     * A null key or title is sent as an empty string. The other nullable fields are passed through
     * unchanged.
     */
    fun trackScreen(trackingScreen: FeedItem) {
        source.trackScreen(
            author = trackingScreen.author,
            contentType = trackingScreen.label,
            type = trackingScreen.type.label,
            contentId = trackingScreen.key ?: "",
            contentTitle = trackingScreen.title ?: "",
            priority = trackingScreen.owner?.value,
            imageUrl = trackingScreen.imageUrl,
            thumbUrl = trackingScreen.thumbUrl,
            pushed = trackingScreen.pushed,
            kind = trackingScreen.kind,
            authorRole = trackingScreen.authorRole,
            date = trackingScreen.date,
            sortKey = trackingScreen.sortKey,
            body = trackingScreen.body,
            link = trackingScreen.link,
        )
    }

    /**
     * The colour label reflects `isDisplayColorType` at call time, not at screen creation.
     */
    fun trackViewCard(viewName: String) {
        source.trackViewCard(
            viewName = viewName,
            includeColor = if (UserPreference.isDisplayColorType) "すべてのカラー" else "代表カラーのみ",
        )
    }

    fun trackViewRank(viewName: String) {
        // The column count is sent as text, for example "2".
        source.trackViewRank(viewName, UserPreference.columnNum.toString())
    }

    fun trackColorDisplaySetting(screenName: String) {
        sendSetFilter(
            screenName = screenName,
            contentGroup = "カラー",
            contentID = if (UserPreference.isDisplayColorType) "すべてのカラー" else "代表カラーのみ",
        )
    }

    fun trackColumnSetting(screenName: String) {
        sendSetFilter(
            screenName = screenName,
            contentGroup = "カラム",
            contentID = UserPreference.columnNum.toString(),
        )
    }

    fun trackViewSort(viewName: String, sortOrder: SortOrder?) {
        source.trackViewSort(
            viewName = viewName,
            sortOrder = sortOrder?.getLabel(context),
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
        // An empty sale-status list is sent as null rather than an empty list, the same as when no
        // list is given. Brands without a name are left out.
        source.trackSearchConditions(
            freeWord = freeWord,
            productGroup = productGroup?.getLabel(context),
            brands = brands?.mapNotNull { it.name },
            mainCategory = mainCategory?.categoryName,
            subCategory = subCategory?.categoryName,
            priceLowerLimit = priceLowerLimit?.valueOrNull,
            priceUpperLimit = priceUpperLimit?.valueOrNull,
            colorFilter = colorFilter?.getLabel(context),
            stockFilter = stockFilter?.getLabel(context),
            priceType = priceType?.getLabel(context),
            saleStatusType = saleStatuses.takeIf { it?.isNotEmpty() == true }
                ?.map { it.getLabel(context) },
            colorDisplayMode = colorDisplayMode?.getDisplayLabel(context),
            sortOrder = sortOrder?.getLabel(context),
        )
    }

    fun trackSearchScreen(
        screenName: String,
        freeWord: String?,
        productGroup: ProductGroup?,
        brands: List<BrandData>?,
    ) {
        // `keys` and `values` are appended in pairs, so index i of one always belongs to index i
        // of the other. Each filter block must add to both lists or to neither.
        val keys = arrayListOf<String>()
        val values = arrayListOf<String?>()
        if (freeWord != null) {
            keys += "フリーワード"
            values += freeWord
        }
        if (productGroup != null) {
            keys += "タイプ"
            values += context.getString(productGroup.labelResId)
        }
        if (brands?.isNotEmpty() == true) {
            keys += "ブランド"
            values += brands.joinToString("/") { it.id }
        }
        // Example: freeWord "shirt" plus brands with ids "b1" and "b2" sends group "フリーワード&ブランド"
        // and id "shirt&b1/b2". If no filter is set, both strings are empty and the event is still
        // sent.
        sendEvent(screenName, keys.joinToString("&"), values.joinToString("&"))
    }

    fun trackItemFilter(
        type: ProductCategory?,
        brands: List<BrandData>?,
        mainCategory: MainCategory?,
        subCategory: SubCategory?,
        height: HeightRange?,
    ) {
        source.trackItemFilter(
            type = type?.getLabel(context),
            brands = brands?.mapNotNull { it.name },
            mainCategory = mainCategory?.categoryName,
            subCategory = subCategory?.categoryName,
            height = height?.heightCm,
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
        source.trackContentsFilter(
            contentsCategory = contentsCategory?.label,
            contentsType = contentsType?.label,
            staffName = staffName,
            brands = brands?.mapNotNull { it.name },
            keyword = keyword,
            blogKeyword = blogKeyword,
            occupation = occupation,
        )
    }

    fun trackShopFilter(
        brands: List<BrandData>?,
        shop: ShopData?,
        height: HeightRange?,
    ) {
        source.trackShopFilter(
            brands = brands?.mapNotNull { it.name },
            shop = shop?.shopName,
            height = height?.heightCm,
        )
    }

    /**
     * A null brand sends no event at all.
     */
    fun trackHomeBrand(brand: DisplayBrand?) {
        if (brand == null) return
        sendSetFilter(
            screenName = "ホーム_ホーム",
            contentGroup = "ブランド",
            contentID = brand.labelText,
        )
    }

    /**
     * A null product group sends no event at all.
     */
    fun trackHomeGender(productGroup: ProductGroup?) {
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
        // A missing product group is reported as the `UNSPECIFIED` label and a missing brand as
        // the all-brands label, so these fields are never null.
        source.trackScreenView(
            gender = context.getString((productGroup ?: ProductGroup.UNSPECIFIED).labelResId),
            brand = brand?.labelText ?: DisplayBrand.allDisplayBrand.label,
            appScreenSort = contentType1,
            appScreenName = contentType2,
            appScreenId = appScreenId,
        )
    }

    fun trackBrandFilter(
        gender: ProductGender?,
        brands: List<BrandData>?,
    ) {
        source.trackBrandFilter(
            gender = gender?.getLabel(context),
            brands = brands?.mapNotNull { it.name },
        )
    }

    fun trackPrefectureFilter(
        prefectures: List<Prefecture>?,
        brands: List<BrandData>?,
        pointSupport: PointSupportFilter?,
    ) {
        source.trackPrefectureFilter(
            prefectures = prefectures?.map { it.getLabel(context) },
            brands = brands?.mapNotNull { it.name },
            pointSupport = pointSupport?.isPointTarget,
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
        source.trackProductFilter(
            contentsCategory = contentsCategory?.label,
            contentsType = contentsType?.label,
            staffName = staffName,
            productGroup = productGroup?.getLabel(context),
            brands = brands?.mapNotNull { it.name },
            keyword = keyword,
            blogKeyword = blogKeyword,
            occupation = occupation,
            includeColor = if (UserPreference.isDisplayColorType) "すべてのカラー" else "代表カラーのみ",
        )
    }

    fun trackEventParam(param: GAParam, screenClass: String) {
        googleSource.sendScreen(param, screenClass)
    }

    /**
     * Sends five events, one for each followed content kind, always with `isFollow = true`. A null
     * list is passed on as null, and null elements inside a list are dropped, so an empty follow
     * set still produces all five calls.
     */
    fun trackFollowEvent(
        trackedPlaceType: ScreenType,
        currentFollowContents: FollowContents
    ) {
        // ブランド
        source.trackItemEvent(
            isFollow = true,
            contentType = ContentType.BRAND.label,
            trackedPlaceType = trackedPlaceType.label,
            brands = currentFollowContents.brands?.mapNotNull { it?.id }
        )
        // ショップ
        source.trackItemEvent(
            isFollow = true,
            contentType = ContentType.SHOP.label,
            trackedPlaceType = trackedPlaceType.label,
            shops = currentFollowContents.shops?.mapNotNull { it?.shopId }
        )
        // スタッフ
        source.trackItemEvent(
            isFollow = true,
            contentType = ContentType.STAFF.label,
            trackedPlaceType = trackedPlaceType.label,
            staffs = currentFollowContents.staffs?.mapNotNull { it?.staffId },
        )
        // コーディネート
        source.trackContentEvent(
            isFollow = true,
            contentType = ContentType.COORDINATE.label,
            trackedPlaceType = trackedPlaceType.label,
            coordinates = currentFollowContents.coordinates?.mapNotNull { it?.id },
        )
        // ブログ
        source.trackContentEvent(
            isFollow = true,
            contentType = ContentType.BLOG.label,
            trackedPlaceType = trackedPlaceType.label,
            blogs = currentFollowContents.blogs?.mapNotNull { it?.id },
        )
    }

    /**
     * A brand without a name is reported with an empty name. Null entries in `brands` are dropped
     * from the id list.
     */
    fun trackBrandItem(
        item: BrandData,
        trackedPlaceType: ScreenType,
        isFollow: Boolean,
        brands: List<BrandData>?
    ) {
        source.trackItemEvent(
            isFollow = isFollow,
            contentType = ContentType.BRAND.label,
            trackedPlaceType = trackedPlaceType.label,
            brandId = item.id,
            brandName = item.name ?: "",
            brands = brands?.mapNotNull { it?.id },
        )
    }

    fun trackStaffItem(
        item: StaffData,
        trackedPlaceType: ScreenType,
        isFollow: Boolean,
        staffs: List<StaffData>?
    ) {
        source.trackItemEvent(
            isFollow = isFollow,
            contentType = ContentType.STAFF.label,
            trackedPlaceType = trackedPlaceType.label,
            staffId = item.staffId,
            staffName = item.name ?: "",
            staffs = staffs?.mapNotNull { it?.staffId },
        )
    }

    fun trackShopItem(
        item: ShopData,
        trackedPlaceType: ScreenType,
        isFollow: Boolean,
        shops: List<ShopData>?
    ) {
        source.trackItemEvent(
            isFollow = isFollow,
            contentType = ContentType.SHOP.label,
            trackedPlaceType = trackedPlaceType.label,
            shopId = item.shopId,
            shopName = item.shopName ?: "",
            shops = shops?.mapNotNull { it?.shopId },
        )
    }

    /**
     * A coordinate with no staff is reported with an empty staff id.
     */
    fun trackCoordinateItem(
        item: CoordinateData,
        trackedPlaceType: ScreenType,
        isFollow: Boolean,
        coordinates: List<CoordinateData>?
    ) {
        source.trackContentEvent(
            isFollow = isFollow,
            contentType = ContentType.COORDINATE.label,
            trackedPlaceType = trackedPlaceType.label,
            staffId = item.staff?.staffId ?: "",
            coordinateId = item.id,
            coordinateTitle = item.title ?: "",
            coordinates = coordinates?.mapNotNull { it?.id }
        )
    }

    /**
     * A blog with no staff is reported with an empty staff id, and a missing title as an empty
     * string.
     */
    fun trackBlogItem(
        item: BlogData,
        trackedPlaceType: ScreenType,
        isFollow: Boolean,
        blogs: List<BlogData>?
    ) {
        source.trackContentEvent(
            isFollow = isFollow,
            contentType = ContentType.BLOG.label,
            trackedPlaceType = trackedPlaceType.label,
            staffId = item.staff?.staffId ?: "",
            blogId = item.id,
            blogTitle = item.title ?: "",
            blogs = blogs?.mapNotNull { it?.id }
        )
    }

    fun trackTempMemberUpdate(memberInfo: MemberInfo) {
        source.trackTempMemberUpdate(
            eventType = "アプリ仮会員",
            customerId = UserPreference.barcodeId.orEmpty(),
            currentPoint = memberInfo.point,
            pointLimit = memberInfo.expirePoint,
            pointExpire = memberInfo.expireDate,
        )
    }

    fun trackCoupon500() {
        source.trackCouponCode("shop_coupon500")
    }

    fun trackCoupon1000() {
        source.trackCouponCode("shop_coupon1000")
    }

    fun trackCategorySort(
        mainCategory: MainCategory,
        subCategory: SubCategory,
        sortType: SortOrder
    ) {
        // Reports a category sort, so the item code slot is always null here.
        source.trackSelection(
            type = "アイテム",
            itemCode = null,
            mainCategory = mainCategory.categoryName,
            subCategory = subCategory.categoryName,
            order = sortType.getLabel(context),
            includeColor = if (UserPreference.isDisplayColorType) "すべてのカラー" else "代表カラーのみ",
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
        birthday: SimpleDate?,
        prefecture: String,
    ) {
        // `customerRegTime` is the moment this call runs. The name is sent as last name then first
        // name with no separator.
        source.trackSignUp(
            type = "アプリ正会員",
            customerId = signUpInfo.signUp.customerId,
            customerRegTime = Date(),
            barcode = signUpInfo.barcode?.code ?: "",
            subscribe = if (isSubscribing && subscription.isNotEmpty()) true else false,
            customerName = lastName + firstName,
            email = email,
            gender = gender.value.lowercase(),
            bYear = birthday?.year,
            bMonth = birthday?.month,
            bDay = birthday?.day,
            firstName = firstName,
            lastName = lastName,
            flagTRAVEL = prefecture,
        )
    }

    fun trackButton(buttonType: String) {
        source.trackButton(name = buttonType)
    }

    fun trackLocationDetail(
        authorId: String?,
        latitude: String?,
        longitude: String?,
        status: Location?,
        startAuthramp: Float?,
    ) {
        // The arguments are positional, so their order must match the parameter order of
        // `source.trackLocationDetail`. The explicit latitude and longitude strings come first,
        // then `startAuthramp`, then the coordinates read from `status`.
        source.trackLocationDetail(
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
        // Same positional order as `trackLocationDetail`. A null `status` sends null for both
        // coordinates.
        source.trackLocation(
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
        source.trackCustomEvent(
            name = type,
            customerId = customerId,
            brand = brand,
            quantity = quantity,
            amount = amount,
            orderId = orderId,
        )
    }

    fun trackTimelineDetail(content: DetailEvent) {
        // A staff, brand or shop selection sends two events: a content view on `source` and a
        // `read_qr` record on `googleSource`. Any other `DetailEvent` sends nothing.
        when (content) {
            is DetailEvent.StaffSelected -> {
                source.trackContentView(ContentType.STAFF.label, content.staff.staffId)
                // Null parts become empty strings but the separators stay. For example, a staff
                // with no brand or name but shop "S" gives "&S&", so each part keeps a fixed
                // position.
                trackReadQr(
                    "スタッフ詳細",
                    ContentType.STAFF.label,
                    (content.staff.brand?.name ?: "") + "&" + (content.staff.shop?.shopName ?: "") + "&" + (content.staff.name ?: ""),
                    content.staff.staffId
                )
            }
            is DetailEvent.BrandSelected -> {
                source.trackContentView(ContentType.BRAND.label, content.brand.id)
                trackReadQr(
                    "ブランド詳細",
                    ContentType.BRAND.label,
                    content.brand.name ?: "",
                    content.brand.id
                )
            }
            is DetailEvent.ShopSelected -> {
                source.trackContentView(ContentType.SHOP.label, content.shop.shopId)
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

    /**
     * `productCode` is filled from the product name and `colorCode` from the colour name, as the
     * event expects these fields.
     */
    fun trackItem(item: ProductInfo) {
        source.trackItem(
            name = "アイテム",
            quantity = item.quantity,
            productCode = item.productName,
            brandCode = item.brandCode,
            colorCode = item.colorName,
            sizeCode = item.sizeName,
        )
    }

    fun trackItemView(item: CartSkuInfo) {
        source.trackItemView(
            name = "アイテム",
            productCode = item.skuInfo.productName,
            productSize = item.goodsInfo.sizeCaption,
            price = item.goodsInfo.price,
            quantity = item.skuInfo.quantity,
            colorImgUrl = item.skuInfo.colorImageUrl,
        )
    }

    fun trackBarcode(barcode: Barcode) {
        // A pre-member id is taken from `preMemberUserId2`. When that is null or empty, a new
        // "vis-" plus random UUID id is generated, stored in `preMemberUserId`, and used for this
        // event.
        var userId = UserPreference.preMemberUserId
        if (userId.isNullOrEmpty()) {
            userId = "vis-" + UUID.randomUUID()
            UserPreference.preMemberUserId = userId
        }
        source.trackBarcode(
            type = "アプリ仮会員",
            customerId = userId,
            customerRegTime = Date(),
            barcode = barcode.code,
        )
    }

    fun trackListScreen(trackingListScreen: ListTab) {
        source.trackListScreen(
            tabLabel = trackingListScreen.screenId,
            screenName = trackingListScreen.label,
        )
    }

    fun trackExternalListScreen(trackingListScreen: ListTab, externalId: String) {
        source.trackExternalListScreen(
            tabLabel = trackingListScreen.screenId,
            screenName = trackingListScreen.label,
            externalId = externalId,
        )
    }

    fun trackBrandListScreen(trackingListScreen: ListTab, brand: DisplayBrand) {
        // Follow entries have their line breaks removed outright, while every other brand has each
        // break turned into a space. For example, "A\nB" becomes "AB" for a follow entry and "A B"
        // otherwise. Each \r and \n is replaced separately, so "\r\n" becomes two spaces.
        val brandLabel = when (brand.label) {
            DisplayBrand.followBrandEntry.label,
            DisplayBrand.followShopEntry.label,
            DisplayBrand.followStaffEntry.label -> {
                brand.label.replace("[\n\r]".toRegex(), "")
            }
            else -> {
                brand.label.replace("[\n\r]".toRegex(), " ")
            }
        }
        source.trackBrandListScreen(
            tabLabel = trackingListScreen.screenId,
            screenName = trackingListScreen.label,
            brand = brandLabel,
        )
    }

    fun trackListSelection(
        trackingListScreen: ListTab,
        productGroup: ProductGroup?,
        brand: DisplayBrand?
    ) {
        source.trackListSelection(
            tabLabel = trackingListScreen.screenId,
            screenName = trackingListScreen.label,
            productGroup = context.getString((productGroup ?: ProductGroup.UNSPECIFIED).labelResId),
            brand = brand?.labelText ?: DisplayBrand.allDisplayBrand.label,
        )
    }

    fun trackStaffList(
        action: String?,
        brands: List<BrandData>?,
        productGroup: ProductGroup?
    ) {
        source.trackStaffList(
            action = action,
            brands = brands?.mapNotNull { it.name },
            productGroup = productGroup?.getLabel(context),
            includeColor = if (UserPreference.isDisplayColorType) "すべてのカラー" else "代表カラーのみ",
        )
    }

    fun trackBrandList(
        action: String?,
        brands: List<BrandData>?
    ) {
        source.trackBrandList(
            action = action,
            brands = brands?.mapNotNull { it.name },
            includeColor = if (UserPreference.isDisplayColorType) "すべてのカラー" else "代表カラーのみ",
        )
    }

    fun sendStaffListSearch(
        brands: List<BrandData>?,
        shop: ShopData?,
        height: HeightRange?
    ) {
        // Keys are added in a fixed order: shop, height, then brands. Receivers can rely on brands
        // always coming last when present.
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

    /**
     * Cart and favourite events share the same category and content type and differ only in action
     * and group.
     */
    fun trackAddCart(contentID: String) {
        googleSource.send(
            GACommonType(
                action = "add_cart",
                category = "カラー・サイズ選択",
                contentType = "アイテム",
                contentGroup = "カートに追加",
                contentId = contentID,
            )
        )
    }

    fun trackAddFavorite(contentID: String) {
        googleSource.send(
            GACommonType(
                action = "add_favorite_item",
                category = "カラー・サイズ選択",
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
        source.trackBrandContent(
            brand = brand?.labelText ?: DisplayBrand.allDisplayBrand.label,
            originalInfo = contentType1,
            contentGroup = contentType2,
            contentId = contentId,
        )
    }

    fun trackCodeList(
        type: ProductCategory?,
        brands: List<BrandData>?,
        mainCategory: MainCategory?,
        subCategory: SubCategory?,
        height: HeightRange?
    ) {
        // Fixed key order: type, main category, sub category, height, then brands. Categories
        // without a name are skipped.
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
     * Also used by `trackTimelineDetail` for detail-screen selections, not only for scans.
     */
    fun trackReadQr(
        screenName: String,
        contentType: String,
        contentGroup: String,
        contentID: String,
    ) {
        googleSource.send(
            GACommonType(
                action = "read_qr",
                category = screenName,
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
        // A budget is recorded only when both limits are set; a single limit is dropped from the
        // event. The value is the lower label, then "/", then the upper label.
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
        // Sale statuses are joined with "/" inside one value, so their order matches the list
        // passed in. An empty list adds no key.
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
        // The same filter set is reported under one of two screen names, depending on whether the
        // list was opened from the bottom navigation.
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

        // Multiple prefectures share one value, joined with "/". For example, two prefectures give
        // "A/B".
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
        googleSource.send(
            GACommonType(
                action = "select_content",
                category = screenName,
                contentType = contentType,
                contentGroup = contentGroup,
                contentId = contentID,
            )
        )
    }

    /**
     * Every filter-search report goes through here, with action "search" and content type "フィルター".
     * Only the screen, group and id vary.
     */
    private fun sendEvent(
        screenName: String,
        contentGroup: String,
        contentId: String,
    ) {
        googleSource.send(
            GACommonType(
                action = "search",
                category = screenName,
                contentType = "フィルター",
                contentGroup = contentGroup,
                contentId = contentId,
            )
        )
    }

    /**
     * Used for single-setting changes such as colour, column, home brand and home gender, with
     * action "set_filter".
     */
    fun sendSetFilter(
        screenName: String,
        contentGroup: String,
        contentID: String
    ) {
        googleSource.send(
            GACommonType(
                action = "set_filter",
                category = screenName,
                contentType = "フィルター",
                contentGroup = contentGroup,
                contentId = contentID,
            )
        )
    }
}
