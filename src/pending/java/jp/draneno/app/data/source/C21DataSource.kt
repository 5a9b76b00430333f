/*
 * Declares the RxJava calls for barcode, category, member, banner, review, product, cart, pin,
 * follow, login, logout, sign-up and pickup, each returning a Single of its own response type.
 * Logout, pin listing, cart summary, follow completion and add-to-cart take a session id string.
 * requestSignUp passes a Birthday object and an interest list alongside its string form fields,
 * and userReview is the only call with null-defaulted parameters.
 */
package jp.draneno.app.data.source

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
import profile.Birthday

interface C21DataSource {

    // barcode

    fun fetchBarcode(tel: String): Single<Barcode>

    // category

    fun fetchCategory(sort: String, order: String, cid: String): Single<Category>

    // mailauth

    fun fetchMailAuth(mail: String): Single<MailAuth>

    // member

    fun fetchMemberInfo(sex: String, coordinateSizeHeight: String, firstAddFlg: String): Single<MemberInfo>

    // banner

    fun fetchBanner(target: String, isJs: String, appFlg: String, ranking: String): Single<Banner>

    // review

    fun userReview(goodsId: String, height: String, weight: String? = null, shopId: String? = null, fitSize: String? = null, size: String? = null, disposition: String? = null, status: String? = null): Single<UserReview>

    // search

    fun fetchSearchConditionCategory(): Single<SearchConditionCategory>

    // js

    fun fetchBannerIncludeSettingJs(target: String): Single<BannerIncludeSettingJS>

    // product

    fun fetchProductDetail(height: String, weight: String, shopId: String): Single<ProductDetail>

    fun requestRestockMail(mail: String, sizeLogo: String): Single<RestockMail>

    fun requestLogout(sessionId: String): Single<Logout>

    /**
     * limit and page are Strings, not Ints, so callers format the numbers themselves.
     */
    fun fetchPinProduct(limit: String, page: String, sessionId: String): Single<PinProduct>

    /**
     * The parameter is spelled session_id here, unlike sessionId in the other calls, and
     * named-argument calls must use this spelling.
     */
    fun fetchCartSummary(session_id: String): Single<CartSummary>

    // follow

    fun fetchFollowResourceIds(gid: String): Single<FollowResourceIds>

    /**
     * This needs a sessionId, unlike fetchFollowResourceIds, which takes only a gid.
     */
    fun requestFollowComp(id: String, sessionId: String): Single<FollowCompResult>

    /**
     * This returns the same MailAuth type as fetchMailAuth but also takes a uid besides the mail.
     */
    fun sendMailAuth(uid: String, mail: String): Single<MailAuth>

    /**
     * All four arguments are non-null Strings, including autoLoginKey.
     */
    fun requestLogin(mail: String, password: String, gid: String, autoLoginKey: String): Single<Login>

    /**
     * id is the only Int; amount is a String, like the session id and the reference token.
     */
    fun addToCart(amount: String, id: Int, serialCode: String, sessionId: String, referenceToken: String): Single<CartAdd>

    fun postStateless(randomKey: String, cookieParam: String): Single<Stateless>

    /**
     * flg and date are plain Strings, so the caller decides how the flag and the date are
     * formatted.
     */
    fun editPin(id: String, token: String, flg: String, date: String): Single<PinEdit>

    /**
     * Every parameter is required and non-null. interest is a List<String>, birthday is a
     * Birthday, and mailmagjyuki and contract are Booleans.
     */
    fun requestSignUp(mail: String, password: String, sei: String, mei: String, seiKana: String, birthday: Birthday, meiKana: String, zipcode: String, pref: String, address1: String, address2: String, address3: String, tel: String, sex: String, mailmagjyuki: Boolean, contract: Boolean, interest: List<String>, uid: String): Single<SignUp>

    // pickup

    fun fetchPickup(uid: String, date: String): Single<Pickup>
}
