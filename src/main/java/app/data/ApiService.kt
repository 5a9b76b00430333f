/*
 * Declares the calls the repositories make to the shop's web API. Each returns an RxJava Single
 * that delivers one parsed response or an error. The calls fall into three groups: login, sign-up
 * and session calls keyed by access tokens; cart and product calls that carry a guid; and follow
 * and content searches keyed by a member id. FollowRepository, for one, sends the Base64 barcode
 * id as memberId, passes its limit and offset as count and offset, and treats a follow response
 * whose responseCode is not S001 and has a message as a failure.
 */
package app.data

import jp.draneno.app.data.api.response.c21.category.Category
import app.banner.BannerIncludeSettingJS
import app.banner.BrandBannerIncludeSettingJS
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
import org.threeten.bp.LocalDate
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

/**
 * The C21 EC web API as the repositories call it (implemented by app.analytics.ShopApiService over
 * app.api.AppApi). Nullable values are left out of the request.
 */
interface ApiService {

    /**
     * Both storeMemberId and guid may be null; postSignUp takes the same pair.
     */
    fun postLogin(loginId: String, password: String, storeMemberId: String?, guid: String?): Single<Login>

    fun sendEmailAuth(email: String): Single<MailAuthResponse>

    fun verifyEmailAuth(authCode: String, email: String): Single<MailAuthResponse>

    /**
     * Of the profile fields only birthday is nullable, so every other field must be supplied as a
     * string.
     */
    fun postSignUp(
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
    ): Single<SignUp>

    /**
     * Unlike fetchBarcode and fetchMemberInfo, this call requires a non-null access token.
     */
    fun postLogout(accessToken: String): Single<SignOutResponse>

    fun fetchBarcode(accessToken: String?): Single<Barcode>

    fun fetchMemberInfo(accessToken: String?, storeMemberId: String?, getGuid: String): Single<MemberInfo>

    fun requestPageWithToken(accessToken: String, url: String): Single<AuthResponse>

    fun getCart(guid: String): Single<CartSummary>

    fun getCartAdd(shopSkuCd: String, quantity: Int, stockTp: String, ordTp: String, guid: String): Single<CartAdd>

    /**
     * Only shopItemCode is required; rankCode, colorCode and guid are nullable.
     */
    fun getProductDetail(shopItemCode: String, rankCode: String?, colorCode: String?, guid: String?): Single<ProductDetail>

    fun getPickup(dispCode: String?, detailId: String?): Single<Pickup>

    /**
     * Every filter after subDispNo defaults to null, so a call can name only attGroupId and
     * subDispNo.
     */
    fun fetchUserReviews(
        attGroupId: String?,
        subDispNo: String?,
        age: String? = null,
        height: String? = null,
        weight: String? = null,
        footSize: String? = null,
        size: String? = null,
        color: String? = null
    ): Single<UserReview>

    fun getBanner(bannerType: String?, fixedCode: String?, brandName: String?, productType: String?): Single<Banner>

    fun addCartSku(goodsNo: String, sku_info: String?, status: String, guid: String): Single<PinEdit>

    fun pinProduct(goodsNo: String?, attGroupId: String?, guid: String): Single<PinProduct>

    fun getMember(goodsNo: String, email: String): Single<RestockMailResponse>

    fun fetchCouponInfo(noCache: String?): Single<CommonMaster>

    /**
     * csmUserId is the only optional argument; memberId, fcmDeviceToken and platform are required.
     */
    fun registerDevice(memberId: String, fcmDeviceToken: String, platform: String, csmUserId: String?): Single<RegisterDevice>

    fun getCodeInfo(apiKey: String, codeNumbers: String?): Single<CodeInfo>

    /**
     * FollowRepository's followed-coordinate call fills only memberId, count, offset and following
     * = true, and leaves every other argument null.
     */
    fun searchCoordinates(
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
    ): Single<Coordinate>

    /**
     * FollowRepository's followed-staff list passes memberId, count, offset and following = true,
     * and leaves staffIds and the four filters after following null.
     */
    fun searchStaffs(
        memberId: String?,
        staffIds: String?,
        count: Int?,
        offset: Int?,
        following: Boolean?,
        brandId: String?,
        shopId: String?,
        fromHeight: Int?,
        toHeight: Int?
    ): Single<StaffResponse>

    /**
     * FollowRepository calls this the same way as searchStaffs, with null for shopIds and the four
     * filters after following.
     */
    fun searchShops(
        memberId: String?,
        shopIds: String?,
        count: Int?,
        offset: Int?,
        following: Boolean?,
        prefCodes: String?,
        brandIds: String?,
        shopCode: String?,
        pointAvailable: Boolean?
    ): Single<ShopResponse>

    fun fetchBrands(memberId: String?, brandIds: String?, following: Boolean?): Single<BrandResponse>

    /**
     * Only memberId is required; the defaults let a call give just the filters it needs, such as
     * brandId or latest.
     */
    fun fetchNews(
        memberId: String?,
        newsIds: String? = null,
        count: Int? = null,
        offset: Int? = null,
        kind: TargetShopType? = null,
        brandId: String? = null,
        latest: Boolean? = null
    ): Single<News>

    /**
     * FollowRepository fills memberId, count, offset and following = true, and passes null for the
     * remaining nine arguments.
     */
    fun searchBlogs(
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
    ): Single<BlogResponse>

    /**
     * The body maps a key such as brand_ids to an array of ids; FollowRepository sends one id per
     * call.
     */
    fun deleteFollow(memberId: String?, body: JsonObject): Single<FollowResponse>

    /**
     * Takes the same body shape as deleteFollow.
     */
    fun addFollow(memberId: String?, body: JsonObject): Single<FollowResponse>

    fun getFollow(storeMemberId: String?): Single<FollowResourceIds>

    /**
     * Every count and offset defaults to null; FollowRepository passes only memberId and keeps the
     * result.
     */
    fun getFollowContents(
        memberId: String?,
        brandCount: Int? = null,
        brandOffset: Int? = null,
        shopCount: Int? = null,
        shopOffset: Int? = null,
        staffCount: Int? = null,
        staffOffset: Int? = null,
        coordinateCount: Int? = null,
        coordinateOffset: Int? = null,
        blogCount: Int? = null,
        blogOffset: Int? = null
    ): Single<FollowContents>

    /**
     * noCache is required here, while fetchCouponInfo takes it as nullable.
     */
    fun getBannerIncludeSetting(noCache: String): Single<BannerIncludeSettingJS>

    fun getBrandBannerIncludeSetting(brandId: String, noCache: String): Single<BrandBannerIncludeSettingJS>

    /**
     * Takes the same dispCode and detailId pair as getPickup, plus categoryType.
     */
    fun getAdapterRef(dispCode: String?, detailId: String?, categoryType: String?): Single<Category>

    fun fetchSearchConditionCategory(): Single<SearchConditionCategory>
}
