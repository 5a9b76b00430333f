package app.api

import jp.draneno.app.data.api.response.c21.category.Category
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
import app.theme.UserReview
import app.banner.BannerIncludeSettingJS
import app.banner.BrandBannerIncludeSettingJS
import app.model.cart.SearchConditionCategory
import app.product.model.ProductDetail
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

/**
 * Each method returns Single<...>, so the Retrofit instance must have a call adapter for Single, or
 * Retrofit rejects these methods.
 */
interface AppApi {

    /*
     * member
     */

    // member/signin
    @FormUrlEncoded
    @POST("member/signin")
    fun signIn(
            @Field("login_id") loginId: String?,
            @Field("password") password: String?,
            @Field("store_member_id") storeMemberId: String?,
            @Field("guid") guid: String?
    ): Single<Login>

    // member/sendMailAuth
    @FormUrlEncoded
    @POST("member/sendMailAuth")
    fun sendMailAuth(
            @Field("pc_eml") pcEmail: String?
    ): Single<MailAuthResponse>

    // member/matchVerificationCode
    @FormUrlEncoded
    @POST("member/matchVerificationCode")
    fun verifyMailCode(
            @Field("auth_code") authCode: String?,
            @Field("verif_pc_eml") verifPcEmail: String?
    ): Single<MailAuthResponse>

    // member/signup
    @FormUrlEncoded
    @POST("member/signup")
    fun signUp(
        @Field("last_name") lastName: String?,
        @Field("first_name") firstName: String?,
        @Field("last_kana") lastKana: String?,
        @Field("first_kana") firstKana: String?,
        @Field("sex") sex: String?,
        @Field("birthday") birthday: String?,
        @Field("zip_code") zipCode: String?,
        @Field("address1") address1: String?,
        @Field("address2") address2: String?,
        @Field("address3") address3: String?,
        @Field("phone_main") phoneMain: String?,
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("store_mem_id") storeMemberId: String?,
        @Field("mail_req_brand") mailRequestBrand: String?,
        @Field("guid") guid: String?
    ): Single<SignUp>

    // member/signout
    @POST("member/signout")
    fun signOut(
            @Header("access_token") accessToken: String?
    ): Single<SignOutResponse>

    // member/barcode
    @POST("member/barcode")
    fun getBarcode(
            @Header("access_token") accessToken: String?
    ): Single<Barcode>

    // member/info
    @FormUrlEncoded
    @POST("member/info")
    fun getMemberInfo(
            @Header("access_token") accessToken: String?,
            @Field("store_member_id") storeMemberId: String?,
            @Field("get_guid") requestGuid: String?
    ): Single<MemberInfo>

    // member/stateless/auth
    @FormUrlEncoded
    @POST("member/stateless/auth")
    fun authenticateStateless(
        @Header("access_token") accessToken: String?,
        @Field("access_url") accessUrl: String?
    ): Single<AuthResponse>

    /*
     * page
     */

    // page/cart_summary
    @GET("page/cart_summary")
    fun getCartSummary(
            @Query("guid") guid: String?
    ): Single<CartSummary>

    // page/cart_add
    @POST("page/cart_add")
    fun addToCart(
            @Query("shop_sku_cd") shopSkuCode: String?,
            @Query("goods_cnt") goodsCount: Int,
            @Query("stock_tp") stockType: String?,
            @Query("ord_tp") orderType: String?,
            @Query("guid") guid: String?
    ): Single<CartAdd>

    // page/goods
    @GET("page/goods")
    fun getGoodsPage(
            @Query("shop_item_code") shopItemCode: String?,
            @Query("rank_cd") rankCode: String?,
            @Query("color_cd") colorCode: String?,
            @Query("guid") guid: String?
    ): Single<ProductDetail>

    // page/pickupArea
    @GET("page/pickupArea")
    fun getPickupArea(
            @Query("disp_cd") dispCode: String?,
            @Query("dtl_id") detailId: String?
    ): Single<Pickup>

    // page/user_review
    @GET("page/user_review")
    fun getUserReviews(
            @Query("att_grp_id") attGroupId: String?,
            @Query("subDispNo") subDispNo: String?,
            @Query("age") age: String?,
            @Query("height") height: String?,
            @Query("weight") weight: String?,
            @Query("foot_size") footSize: String?,
            @Query("size") size: String?,
            @Query("color") color: String?
    ): Single<UserReview>

    // page/bannerImage
    @GET("page/bannerImage")
    fun getBannerImage(
            @Query("disp_id") dispId: String?,
            @Query("area_cd") areaCode: String?,
            @Query("dtl_code") dtlCode: String?,
            @Query("sex") sex: String?
    ): Single<Banner>

    // page/fav_edit
    @POST("page/fav_edit")
    fun editFavorite(
            @Query("goods_no") goodsNo: String?,
            @Query("goods_stk_no") goodsStockNo: String?,
            @Query("action_type") actionType: String?,
            @Query("guid") guid: String?
    ): Single<PinEdit>

    // page/fav_get
    @GET("page/fav_get")
    fun getFavorites(
            @Query("goods_no") goodsNo: String?,
            @Query("att_grp_id") attGroupId: String?,
            @Query("guid") guid: String?
    ): Single<PinProduct>

    // page/restock_mail
    @POST("page/restock_mail")
    fun requestRestockMail(
            @Query("goods_no") goodsNo: String?,
            @Query("e-mail") email: String?
    ): Single<RestockMailResponse>

    // common_master
    @GET("common_master")
    fun getCommonMaster(
            @Query("os_type") osType: String?,
            @Query("no_cache") noCache: String?
    ): Single<CommonMaster>

    // device_update
    @FormUrlEncoded
    @POST("device_update")
    fun updateDevice(
            @Header("X-App-Store-Member-Id") memberId: String?,
            @Field("fcm_device_token") fcmDeviceToken: String?,
            @Field("platform") platform: String?,
            @Field("csm_user_id") csmUserId: String?
    ): Single<RegisterDevice>

    // apps_codeinfolist
    @GET("apps_codeinfolist")
    fun getCodeInfoList(
            @Header("X-Api-Key") apiKey: String?,
            @Query("code_numbers") codeNumbers: String?
    ): Single<CodeInfo>

    // apps_coordinatelist
    @GET("apps_coordinatelist")
    fun getCoordinateList(
            @Header("X-App-Store-Member-Id") memberId: String?,
            @Query("coordinate_ids") coordinateIds: String?,
            @Query("count") count: Int?,
            @Query("offset") offset: Int?,
            @Query("following") following: Boolean?,
            @Query("brand_id") brandId: String?,
            @Query("shop_id") shopId: String?,
            @Query("staff_id") staffId: String?,
            @Query("only_following_brand") onlyFollowingBrand: Boolean?,
            @Query("only_following_shop") onlyFollowingShop: Boolean?,
            @Query("only_following_staff") onlyFollowingStaff: Boolean?,
            @Query("base_product_code") baseProductCode: String?,
            @Query("keyword") keyword: String?,
            @Query("coordinate_genre") coordinateGenre: String?,
            @Query("gender") gender: String?,
            @Query("parent_category") parentCategory: String?,
            @Query("category") category: String?,
            @Query("from_height") fromHeight: Int?,
            @Query("to_height") toHeight: Int?,
            @Query("sort") sort: String?,
            @Query("tag_ids") tagIds: String?,
            @Query("tag") tag: String?
    ): Single<Coordinate>

    // apps_stafflist
    @GET("apps_stafflist")
    fun getStaffList(
            @Header("X-App-Store-Member-Id") memberId: String?,
            @Query("staff_ids") staffIds: String?,
            @Query("count") count: Int?,
            @Query("offset") offset: Int?,
            @Query("following") following: Boolean?,
            @Query("brand_id") brandId: String?,
            @Query("shop_id") shopId: String?,
            @Query("from_height") fromHeight: Int?,
            @Query("to_height") toHeight: Int?
    ): Single<StaffResponse>

    // apps_shoplist
    @GET("apps_shoplist")
    fun getShopList(
            @Header("X-App-Store-Member-Id") memberId: String?,
            @Query("shop_ids") shopIds: String?,
            @Query("count") count: Int?,
            @Query("offset") offset: Int?,
            @Query("following") following: Boolean?,
            @Query("pref_codes") prefCodes: String?,
            @Query("brand_ids") brandIds: String?,
            @Query("shop_code") shopCode: String?,
            @Query("point_available") pointAvailable: Boolean?
    ): Single<ShopResponse>

    // apps_brandlist
    @GET("apps_brandlist")
    fun getBrandList(
            @Header("X-App-Store-Member-Id") memberId: String?,
            @Query("brand_ids") brandIds: String?,
            @Query("following") following: Boolean?
    ): Single<BrandResponse>

    // apps_newslist
    @GET("apps_newslist")
    fun getNewsList(
            @Header("X-App-Store-Member-Id") memberId: String?,
            @Query("news_ids") newsIds: String?,
            @Query("count") count: Int?,
            @Query("offset") offset: Int?,
            @Query("news_kind") newsKind: String?,
            @Query("brand_id") brandId: String?,
            @Query("latest") latest: Boolean?
    ): Single<News>

    // apps_bloglist
    @GET("apps_bloglist")
    fun getBlogList(
            @Header("X-App-Store-Member-Id") memberId: String?,
            @Query("blog_ids") blogIds: String?,
            @Query("count") count: Int?,
            @Query("offset") offset: Int?,
            @Query("following") following: Boolean?,
            @Query("brand_id") brandId: String?,
            @Query("shop_id") shopId: String?,
            @Query("staff_id") staffId: String?,
            @Query("only_following_brand") onlyFollowingBrand: Boolean?,
            @Query("only_following_shop") onlyFollowingShop: Boolean?,
            @Query("user_gender") userGender: Int?,
            @Query("sort") sort: String?,
            @Query("tag_ids") tagIds: String?
    ): Single<BlogResponse>

    // apps_follow_delete
    @POST("apps_follow_delete")
    fun deleteFollow(
            @Header("X-App-Store-Member-Id") memberId: String?,
            @Body body: JsonObject
    ): Single<FollowResponse>

    // apps_follow_add
    @POST("apps_follow_add")
    fun addFollow(
            @Header("X-App-Store-Member-Id") memberId: String?,
            @Body body: JsonObject
    ): Single<FollowResponse>

    // member/follow_get
    @FormUrlEncoded
    @POST("member/follow_get")
    fun getFollow(
            @Field("store_member_id") storeMemberId: String?
    ): Single<FollowResourceIds>

    // member/follow_contents
    @GET("member/follow_contents")
    fun getFollowContents(
            @Header("X-App-Store-Member-Id") memberId: String?,
            @Query("brand_count") brandCount: Int?,
            @Query("brand_offset") brandOffset: Int?,
            @Query("shop_count") shopCount: Int?,
            @Query("shop_offset") shopOffset: Int?,
            @Query("staff_count") staffCount: Int?,
            @Query("staff_offset") staffOffset: Int?,
            @Query("coordinate_count") coordinateCount: Int?,
            @Query("coordinate_offset") coordinateOffset: Int?,
            @Query("blog_count") blogCount: Int?,
            @Query("blog_offset") blogOffset: Int?
    ): Single<FollowContents>

    // /shared/mobile_app/setting/banner_include_setting.json
    @GET("/shared/mobile_app/setting/banner_include_setting.json")
    fun getBannerSetting(
            @Query("no_cache") noCache: String?
    ): Single<BannerIncludeSettingJS>

    // /shared/mobile_app/setting/banner_include_setting_{brandId}.json
    @GET("/shared/mobile_app/setting/banner_include_setting_{brandId}.json")
    fun getBrandBannerSetting(
            @Path("brandId") brandId: String,
            @Query("no_cache") noCache: String?
    ): Single<BrandBannerIncludeSettingJS>

    // goods/categoryIcon_get
    @GET("goods/categoryIcon_get")
    fun getCategoryIcon(
            @Query("disp_cd") dispCode: String?,
            @Query("dtl_id") detailId: String?,
            @Query("category_type") categoryType: String?
    ): Single<Category>


    // goods/itemCategory_get
    @POST("goods/itemCategory_get")
    fun getItemCategories(
    ): Single<SearchConditionCategory>


}
