/*
 * Implements ApiService by forwarding each call to the AppApi client and subscribing the resulting
 * Single on the io scheduler. Most methods pass their arguments through unchanged and by position.
 * A few shape them first: sign-up builds the mail-magazine string and formats the birthday, the
 * common-master call fixes the OS type, and news sends only the kind's value. The client is the
 * only state, and nothing is cached or retried here. subscribeOn picks only where subscription
 * happens, so callers that update UI still need observeOn.
 */
package app.analytics

import app.api.AppApi
import app.banner.BannerIncludeSettingJS
import app.banner.BrandBannerIncludeSettingJS
import app.data.ApiService
import app.feed.TargetShopType
import app.model.AuthResponse
import app.model.Banner
import app.model.Barcode
import app.model.BlogResponse
import app.model.BrandResponse
import app.model.CartAdd
import app.model.CartSummary
import app.model.CodeInfo
import app.model.CommonMaster
import app.model.Coordinate
import app.model.FollowContents
import app.model.FollowResourceIds
import app.model.FollowResponse
import app.model.Login
import app.model.MailAuthResponse
import app.model.MemberInfo
import app.model.News
import app.model.Pickup
import app.model.PinEdit
import app.model.PinProduct
import app.model.RegisterDevice
import app.model.RestockMailResponse
import app.model.ShopResponse
import app.model.SignOutResponse
import app.model.SignUp
import app.model.StaffResponse
import app.model.cart.SearchConditionCategory
import app.product.model.ProductDetail
import app.theme.UserReview
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.draneno.app.data.api.response.c21.category.Category
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Every method ends in subscribeOn(Schedulers.io()), and any new method should do the same to keep
 * callers' threading consistent.
 */
class ShopApiService(private val client: AppApi) : ApiService {

    /**
     * storeMemberId and guid may be null and are forwarded as null, not replaced by defaults.
     */
    override fun postLogin(loginId: String, password: String, storeMemberId: String?, guid: String?): Single<Login> {
        return client.signIn(loginId, password, storeMemberId, guid).subscribeOn(Schedulers.io())
    }

    /**
     * sendEmailAuth and verifyEmailAuth pass email through without trimming or checking it, so any
     * normalisation must happen in the caller.
     */
    override fun sendEmailAuth(email: String): Single<MailAuthResponse> {
        return client.sendMailAuth(email).subscribeOn(Schedulers.io())
    }

    override fun verifyEmailAuth(authCode: String, email: String): Single<MailAuthResponse> {
        return client.verifyMailCode(authCode, email).subscribeOn(Schedulers.io())
    }

    /**
     * A null birthday is sent as the string "0" rather than omitted.
     */
    override fun postSignUp(
        lastName: String,
        firstName: String,
        lastNameKana: String,
        firstNameKana: String,
        gender: String,
        birthday: LocalDate?,
        zipCode: String,
        address1: String,
        address2: String,
        address3: String,
        phoneNumber: String,
        email: String,
        password: String,
        storeMemberId: String?,
        isMailSubscribed: Boolean,
        isPushSubscribed: Boolean,
        subscribeList: List<String>,
        guid: String?
    ): Single<SignUp> {
        // Selected topics are sent as a list (with ALL_NEWS added when subscribed); otherwise ALL_NEWS alone or nothing
        val mailMagazine = if (isPushSubscribed && subscribeList.isNotEmpty()) {
            // For example, ["A", "B"] with isMailSubscribed true gives "A,B,ALL_NEWS", with no
            // spaces.
            (if (isMailSubscribed) subscribeList + "ALL_NEWS" else subscribeList).joinToString(",")
        } else if (isMailSubscribed) {
            "ALL_NEWS"
        } else {
            // For example, isPushSubscribed true with an empty list and isMailSubscribed false
            // reaches this branch, and the client receives a null mail-magazine value.
            null
        }
        // BASIC_ISO_DATE writes a LocalDate with no separators, so 5 April 1990 is sent as
        // "19900405". The arguments must keep this exact order, since signUp takes them by
        // position.
        return client.signUp(
            lastName,
            firstName,
            lastNameKana,
            firstNameKana,
            gender,
            birthday?.format(DateTimeFormatter.BASIC_ISO_DATE) ?: "0",
            zipCode,
            address1,
            address2,
            address3,
            phoneNumber,
            email,
            password,
            storeMemberId,
            mailMagazine,
            guid
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Unlike fetchBarcode and fetchMemberInfo, logout needs a non-null access token.
     */
    override fun postLogout(accessToken: String): Single<SignOutResponse> {
        return client.signOut(accessToken).subscribeOn(Schedulers.io())
    }

    override fun fetchBarcode(accessToken: String?): Single<Barcode> {
        return client.getBarcode(accessToken).subscribeOn(Schedulers.io())
    }

    /**
     * getGuid is a required String here, while other methods take a nullable guid.
     */
    override fun fetchMemberInfo(accessToken: String?, storeMemberId: String?, getGuid: String): Single<MemberInfo> {
        return client.getMemberInfo(accessToken, storeMemberId, getGuid).subscribeOn(Schedulers.io())
    }

    override fun requestPageWithToken(accessToken: String, url: String): Single<AuthResponse> {
        return client.authenticateStateless(accessToken, url).subscribeOn(Schedulers.io())
    }

    override fun getCart(guid: String): Single<CartSummary> {
        return client.getCartSummary(guid).subscribeOn(Schedulers.io())
    }

    /**
     * quantity is forwarded as given; zero or negative values are not checked here, so any limit
     * is left to the caller or the server.
     */
    override fun getCartAdd(shopSkuCd: String, quantity: Int, stockTp: String, ordTp: String, guid: String): Single<CartAdd> {
        return client.addToCart(shopSkuCd, quantity, stockTp, ordTp, guid).subscribeOn(Schedulers.io())
    }

    /**
     * rankCode, colorCode and guid may each be null, and they are forwarded as null when absent.
     */
    override fun getProductDetail(shopItemCode: String, rankCode: String?, colorCode: String?, guid: String?): Single<ProductDetail> {
        return client.getGoodsPage(shopItemCode, rankCode, colorCode, guid).subscribeOn(Schedulers.io())
    }

    override fun getPickup(dispCode: String?, detailId: String?): Single<Pickup> {
        return client.getPickupArea(dispCode, detailId).subscribeOn(Schedulers.io())
    }

    override fun fetchUserReviews(
        attGroupId: String?,
        subDispNo: String?,
        age: String?,
        height: String?,
        weight: String?,
        footSize: String?,
        size: String?,
        color: String?
    ): Single<UserReview> {
        // All eight review filters are optional strings forwarded by position, so swapping two
        // adjacent arguments would still compile but send the wrong filter.
        return client.getUserReviews(attGroupId, subDispNo, age, height, weight, footSize, size, color)
            .subscribeOn(Schedulers.io())
    }

    override fun getBanner(bannerType: String?, fixedCode: String?, brandName: String?, productType: String?): Single<Banner> {
        return client.getBannerImage(bannerType, fixedCode, brandName, productType).subscribeOn(Schedulers.io())
    }

    /**
     * Forwards to editFavorite; sku_info may be null, while status and guid are required.
     */
    override fun addCartSku(goodsNo: String, sku_info: String?, status: String, guid: String): Single<PinEdit> {
        return client.editFavorite(goodsNo, sku_info, status, guid).subscribeOn(Schedulers.io())
    }

    /**
     * Forwards to getFavorites; goodsNo and attGroupId may be null, guid is required.
     */
    override fun pinProduct(goodsNo: String?, attGroupId: String?, guid: String): Single<PinProduct> {
        return client.getFavorites(goodsNo, attGroupId, guid).subscribeOn(Schedulers.io())
    }

    /**
     * Forwards goodsNo and email to requestRestockMail unchanged.
     */
    override fun getMember(goodsNo: String, email: String): Single<RestockMailResponse> {
        return client.requestRestockMail(goodsNo, email).subscribeOn(Schedulers.io())
    }

    /**
     * os_type is fixed to "android" whatever device the caller reports.
     */
    override fun fetchCouponInfo(noCache: String?): Single<CommonMaster> {
        // noCache may be null and is passed through as is.
        return client.getCommonMaster("android", noCache).subscribeOn(Schedulers.io())
    }

    /**
     * Here the caller supplies platform, unlike fetchCouponInfo, where the OS type is fixed in
     * this class.
     */
    override fun registerDevice(memberId: String, fcmDeviceToken: String, platform: String, csmUserId: String?): Single<RegisterDevice> {
        return client.updateDevice(memberId, fcmDeviceToken, platform, csmUserId).subscribeOn(Schedulers.io())
    }

    /**
     * codeNumbers is optional; apiKey is forwarded exactly as given.
     */
    override fun getCodeInfo(apiKey: String, codeNumbers: String?): Single<CodeInfo> {
        return client.getCodeInfoList(apiKey, codeNumbers).subscribeOn(Schedulers.io())
    }

    /**
     * count and offset drive paging and get no defaults here, so a null value leaves the page size
     * and start to the server.
     */
    override fun searchCoordinates(
        memberId: String?,
        coordinateIds: String?,
        count: Int?,
        offset: Int?,
        following: Boolean?,
        brandId: String?,
        shopId: String?,
        staffId: String?,
        onlyFollowingBrand: Boolean?,
        onlyFollowingShop: Boolean?,
        onlyFollowingStaff: Boolean?,
        baseProductCode: String?,
        keyword: String?,
        coordinateGenre: String?,
        gender: String?,
        parentCategory: String?,
        category: String?,
        fromHeight: Int?,
        toHeight: Int?,
        sort: String?,
        tagIds: String?,
        tag: String?
    ): Single<Coordinate> {
        // All twenty-two filters map one-to-one by position. A new filter must be added to
        // ApiService, this call and AppApi together.
        return client.getCoordinateList(
            memberId, coordinateIds, count, offset, following, brandId, shopId, staffId,
            onlyFollowingBrand, onlyFollowingShop, onlyFollowingStaff, baseProductCode, keyword,
            coordinateGenre, gender, parentCategory, category, fromHeight, toHeight, sort, tagIds, tag
        ).subscribeOn(Schedulers.io())
    }

    override fun searchStaffs(
        memberId: String?,
        staffIds: String?,
        count: Int?,
        offset: Int?,
        following: Boolean?,
        brandId: String?,
        shopId: String?,
        fromHeight: Int?,
        toHeight: Int?
    ): Single<StaffResponse> {
        // fromHeight and toHeight are forwarded without checking that the lower bound is below the
        // upper one.
        return client.getStaffList(memberId, staffIds, count, offset, following, brandId, shopId, fromHeight, toHeight)
            .subscribeOn(Schedulers.io())
    }

    override fun searchShops(
        memberId: String?,
        shopIds: String?,
        count: Int?,
        offset: Int?,
        following: Boolean?,
        prefCodes: String?,
        brandIds: String?,
        shopCode: String?,
        pointAvailable: Boolean?
    ): Single<ShopResponse> {
        // pointAvailable and following are nullable Booleans, so null, meaning not filtered, is
        // distinct from false.
        return client.getShopList(memberId, shopIds, count, offset, following, prefCodes, brandIds, shopCode, pointAvailable)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Same three-way meaning for following: true, false and null are sent separately.
     */
    override fun fetchBrands(memberId: String?, brandIds: String?, following: Boolean?): Single<BrandResponse> {
        return client.getBrandList(memberId, brandIds, following).subscribeOn(Schedulers.io())
    }

    /**
     * Only the kind's value is sent, so a null TargetShopType sends no kind.
     */
    override fun fetchNews(
        memberId: String?,
        newsIds: String?,
        count: Int?,
        offset: Int?,
        kind: TargetShopType?,
        brandId: String?,
        latest: Boolean?
    ): Single<News> {
        // latest and the other filters are forwarded unchanged; only kind is converted.
        return client.getNewsList(memberId, newsIds, count, offset, kind?.value, brandId, latest)
            .subscribeOn(Schedulers.io())
    }

    override fun searchBlogs(
        memberId: String?,
        blogIds: String?,
        count: Int?,
        offset: Int?,
        following: Boolean?,
        brandId: String?,
        shopId: String?,
        staffId: String?,
        onlyFollowingBrand: Boolean?,
        onlyFollowingShop: Boolean?,
        userGender: Int?,
        sort: String?,
        tagIds: String?
    ): Single<BlogResponse> {
        // userGender is an Int here, while searchCoordinates takes gender as a String, so the two
        // cannot share one value without conversion.
        return client.getBlogList(
            memberId, blogIds, count, offset, following, brandId, shopId, staffId,
            onlyFollowingBrand, onlyFollowingShop, userGender, sort, tagIds
        ).subscribeOn(Schedulers.io())
    }

    /**
     * The body is sent exactly as built by the caller.
     */
    override fun deleteFollow(memberId: String?, body: JsonObject): Single<FollowResponse> {
        // memberId may be null and is forwarded as such alongside the body.
        return client.deleteFollow(memberId, body).subscribeOn(Schedulers.io())
    }

    override fun addFollow(memberId: String?, body: JsonObject): Single<FollowResponse> {
        // Uses the same caller-built JsonObject shape as deleteFollow; this class does not inspect
        // or check it.
        return client.addFollow(memberId, body).subscribeOn(Schedulers.io())
    }

    override fun getFollow(storeMemberId: String?): Single<FollowResourceIds> {
        // Takes a store member id rather than the memberId that the other follow calls use.
        return client.getFollow(storeMemberId).subscribeOn(Schedulers.io())
    }

    override fun getFollowContents(
        memberId: String?,
        brandCount: Int?,
        brandOffset: Int?,
        shopCount: Int?,
        shopOffset: Int?,
        staffCount: Int?,
        staffOffset: Int?,
        coordinateCount: Int?,
        coordinateOffset: Int?,
        blogCount: Int?,
        blogOffset: Int?
    ): Single<FollowContents> {
        // Each content type has its own count and offset pair, sent in brand, shop, staff,
        // coordinate and blog order.
        return client.getFollowContents(
            memberId, brandCount, brandOffset, shopCount, shopOffset, staffCount, staffOffset,
            coordinateCount, coordinateOffset, blogCount, blogOffset
        ).subscribeOn(Schedulers.io())
    }

    override fun getBannerIncludeSetting(noCache: String): Single<BannerIncludeSettingJS> {
        // noCache is required here, unlike in fetchCouponInfo, where it may be null.
        return client.getBannerSetting(noCache).subscribeOn(Schedulers.io())
    }

    override fun getBrandBannerIncludeSetting(brandId: String, noCache: String): Single<BrandBannerIncludeSettingJS> {
        // brandId and noCache are both required and forwarded unchanged.
        return client.getBrandBannerSetting(brandId, noCache).subscribeOn(Schedulers.io())
    }

    override fun getAdapterRef(dispCode: String?, detailId: String?, categoryType: String?): Single<Category> {
        // Forwards to getCategoryIcon and returns a Category; all three arguments may be null.
        return client.getCategoryIcon(dispCode, detailId, categoryType).subscribeOn(Schedulers.io())
    }

    override fun fetchSearchConditionCategory(): Single<SearchConditionCategory> {
        // Takes no arguments, so each call issues the same request and nothing is cached in this
        // class.
        return client.getItemCategories().subscribeOn(Schedulers.io())
    }
}
