/*
 * Declares the store backend's member, cart, favorite, banner, review and product calls for
 * Retrofit, which builds each HTTP request from the annotations and returns an RxJava Single that
 * emits the parsed response or an error. Paths are relative to the base URL given to the Retrofit
 * builder, except the one that starts with a slash. Calls that take accessToken send it as an
 * access_token header, and several sign-in, cart and favorite calls carry a guid value.
 * FormUrlEncoded methods put their values in the request body, while the other POSTs put theirs in
 * the query string.
 */
package jp.draneno.app.data.retrofit

import jp.draneno.app.data.api.response.c21.Banner
import jp.draneno.app.data.api.response.c21.Barcode
import jp.draneno.app.data.api.response.c21.CartAdd
import jp.draneno.app.data.api.response.c21.CartSummary
import jp.draneno.app.data.api.response.c21.FollowCompResult
import jp.draneno.app.data.api.response.c21.FollowResourceIds
import jp.draneno.app.data.api.response.c21.Login
import jp.draneno.app.data.api.response.c21.Logout
import jp.draneno.app.data.api.response.c21.MailAuth
import jp.draneno.app.data.api.response.c21.MemberInfo
import jp.draneno.app.data.api.response.c21.Pickup
import jp.draneno.app.data.api.response.c21.PinEdit
import jp.draneno.app.data.api.response.c21.PinProduct
import jp.draneno.app.data.api.response.c21.RestockMail
import jp.draneno.app.data.api.response.c21.SignUp
import jp.draneno.app.data.api.response.c21.Stateless
import jp.draneno.app.data.api.response.c21.category.Category
import jp.draneno.app.data.api.response.c21.js.BannerIncludeSettingJS
import jp.draneno.app.data.api.response.c21.product.ProductDetail
import jp.draneno.app.data.api.response.c21.review.UserReview
import jp.draneno.app.data.api.response.c21.search.SearchConditionCategory

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface C21Client {
    /**
     * Credentials go as form fields in the body, so they stay out of the URL.
     */
    @FormUrlEncoded
    @POST("member/signin")
    fun signIn(@Field("login_id") userId: String, @Field("password") password: String, @Field("store_member_id") barcodeId: String, @Field("guid") guidId: String): Single<Login>

    /**
     * POST without a body: every value, including the guid, is sent in the query string.
     */
    @POST("page/fav_edit")
    fun editFavorite(@Query("goods_no") goodsNo: String, @Query("goods_stk_no") goodsSkuNo: String, @Query("action_type") actionType: String, @Query("guid") guidId: String): Single<PinEdit>

    @GET("page/fav_get")
    fun fetchFavorites(@Query("goods_no") goodsNo: String, @Query("att_grp_id") attGrpIds: String, @Query("guid") guidId: String): Single<PinProduct>

    @GET("page/cart_summary")
    fun fetchCartSummary(@Query("guid") guidId: String): Single<CartSummary>

    @GET("page/bannerImage")
    fun fetchBanner(@Query("disp_id") dispId: String, @Query("area_cd") areaCd: String, @Query("dtl_code") dtlCode: String, @Query("sex") sex: String): Single<Banner>

    @GET("page/pickupArea")
    fun fetchPickupArea(@Query("disp_cd") dispCd: String, @Query("dtl_id") dtlId: String): Single<Pickup>

    /**
     * All eight filters are non-null, so each one is always sent, and an empty string goes as an
     * empty value rather than being left out.
     */
    @GET("page/user_review")
    fun fetchUserReviews(@Query("att_grp_id") attGrpIds: String,
                         @Query("subDispNo") subDispNo: String,
                         @Query("age") age: String,
                         @Query("height") height: String,
                         @Query("weight") weight: String,
                         @Query("foot_size") footSize: String,
                         @Query("size") size: String,
                         @Query("color") colorCode: String): Single<UserReview>

    @FormUrlEncoded
    @POST("member/sendMailAuth")
    fun sendMailAuth(@Field("pc_eml") email: String): Single<MailAuth>

    /**
     * goodsCnt is converted to its decimal string for the query.
     */
    @POST("page/cart_add")
    fun addToCart(@Query("shop_sku_cd") shopSkuCode: String, @Query("goods_cnt") goodsCnt: Int, @Query("stock_tp") stockType: String, @Query("ord_tp") orderType: String, @Query("guid") guidId: String): Single<CartAdd>

    @FormUrlEncoded
    @POST("member/follow_comp")
    fun completeFollow(@Field("store_member_id") storeMemberId: String, @Field("resource_id") resourceIds: String): Single<FollowCompResult>

    /**
     * Sends only the token header, and Retrofit posts an empty body.
     */
    @POST("member/signout")
    fun signOut(@Header("access_token") accessToken: String): Single<Logout>

    /**
     * A null rankCode or colorCode leaves that query parameter out of the URL.
     */
    @GET("page/goods")
    fun fetchProductDetail(@Query("shop_item_code") shopItemCode: String,
                           @Query("rank_cd") rankCode: String?,
                           @Query("color_cd") colorCode: String?) : Single<ProductDetail>

    @FormUrlEncoded
    @POST("member/stateless/auth")
    fun authenticateStateless(@Header("access_token") accessToken: String, @Field("access_url") accessUrl: String): Single<Stateless>

    /**
     * Sends all sixteen registration values, including the password, as form fields; none is
     * nullable, so each is always present.
     */
    @FormUrlEncoded
    @POST("member/signup")
    fun signUp(@Field("last_name") lastName: String,
               @Field("first_name") firstName: String,
               @Field("last_kana") lastNameKana: String,
               @Field("first_kana") firstNameKana: String,
               @Field("sex") gender: String,
               @Field("birthday") birthDay: String,
               @Field("zip_code") postalCode: String,
               @Field("address1") address1: String,
               @Field("address2") address2: String,
               @Field("address3") address3: String,
               @Field("phone_main") phoneNumber: String,
               @Field("email") email: String,
               @Field("password") password: String,
               @Field("store_mem_id") barcodeId: String,
               @Field("mail_req_brand") mailRequestBrand: String,
               @Field("guid") guidId: String): Single<SignUp>

    /**
     * Retrofit skips a null field, so either id may be dropped from the form while the token
     * header is still sent.
     */
    @FormUrlEncoded
    @POST("member/info")
    fun fetchMemberInfo(@Header("access_token") accessToken: String,
                        @Field("store_member_id") barcodeId: String?,
                        @Field("get_guid") guidId: String?): Single<MemberInfo>

    /**
     * The email address travels in the query string of a POST that has no body.
     */
    @POST("page/restock_mail")
    fun requestRestockMail(@Query("goods_no") goodsNo: String, @Query("e-mail") email: String): Single<RestockMail>

    @POST("member/barcode")
    fun fetchBarcode(@Header("access_token") accessToken: String): Single<Barcode>

    @FormUrlEncoded
    @POST("member/follow_get")
    fun fetchFollowedResources(@Field("store_member_id") storeMemberId: String): Single<FollowResourceIds>

    @GET("goods/categoryIcon_get")
    fun fetchCategoryIcon(@Query(value = "disp_cd") dispCd: String, @Query("dtl_id") dtlId: String, @Query("category_type") type: String): Single<Category>

    /**
     * Returns the same MailAuth type as sendMailAuth, so both calls are read through one response
     * model.
     */
    @FormUrlEncoded
    @POST("member/matchVerificationCode")
    fun matchVerificationCode(@Field("auth_code") authCode: String, @Field("verif_pc_eml") verifPcEml: String): Single<MailAuth>

    /**
     * The leading slash resolves this path against the host root instead of the base URL's path. A
     * different noCache value on each call gives each request a distinct URL, so a cache keyed by
     * URL can't serve an earlier copy.
     */
    @GET("/shared/mobile_app/setting/banner_include_setting.json")
    fun fetchBannerIncludeSetting(@Query("no_cache") noCache: String): Single<BannerIncludeSettingJS>

    /**
     * Takes no parameters, so Retrofit posts an empty body.
     */
    @POST("goods/itemCategory_get")
    fun fetchItemCategories(): Single<SearchConditionCategory>
}
