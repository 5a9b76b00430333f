package jp.draneno.app.data.source.remote

import ba.a_2
import jc.DateFormatter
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
import jp.draneno.app.data.retrofit.C21Client
import jp.draneno.app.data.source.C21DataSource
import k9.n_2
import ph.f_2

/**
 * Every method hands its arguments to the matching C21Client call unchanged and applies the same
 * w(a_2.a()) step to the result; new methods should keep that step so all calls here return alike.
 */
class C21RemoteDataSource(private val client: C21Client) : C21DataSource {
    override fun fetchBarcode(accessToken: String?): n_2<Barcode> {
        val observable = client.fetchBarcode(accessToken)
        return observable.w(a_2.a())
    }

    /**
     * Despite the name, this sends only the email through client.sendMailAuth; checking a code
     * against the email is done by sendMailAuth below.
     */
    override fun fetchMailAuth(email: String): n_2<MailAuth> {
        val observable = client.sendMailAuth(email)
        return observable.w(a_2.a())
    }

    override fun fetchFollowResourceIds(storeMemberId: String): n_2<FollowResourceIds> {
        val observable = client.fetchFollowedResources(storeMemberId)
        return observable.w(a_2.a())
    }

    override fun fetchMemberInfo(accessToken: String?, barcodeId: String, getGuid: String): n_2<MemberInfo> {
        val observable = client.fetchMemberInfo(accessToken, barcodeId, getGuid)
        return observable.w(a_2.a())
    }

    override fun fetchCategory(dispCd: String, accessToken: String?, guid: String?): n_2<Category> {
        val observable = client.fetchCategoryIcon(dispCd, accessToken, guid)
        return observable.w(a_2.a())
    }

    override fun fetchBanner(dispId: String, areaCd: String, dtlCode: String, sex: String): n_2<Banner> {
        val observable = client.fetchBanner(dispId, areaCd, dtlCode, sex)
        return observable.w(a_2.a())
    }

    /**
     * Only attrGrpId and subDispNo are required; the nullable filters and paging values are passed
     * on as null when unset.
     */
    override fun fetchUserReview(attrGrpId: String, subDispNo: String, minAge: String?, maxAge: String?, feet: String?, bodyShape: String?, sort: String?, page: String?): n_2<UserReview> {
        val observable = client.fetchUserReviews(attrGrpId, subDispNo, minAge, maxAge, feet, bodyShape, sort, page)
        return observable.w(a_2.a())
    }

    override fun fetchSearchConditionCategory(): n_2<SearchConditionCategory> {
        val observable = client.fetchItemCategories()
        return observable.w(a_2.a())
    }

    override fun fetchBannerIncludeSettingJs(noCache: String): n_2<BannerIncludeSettingJS> {
        val observable = client.fetchBannerIncludeSetting(noCache)
        return observable.w(a_2.a())
    }

    override fun fetchProductDetail(shopItemCode: String, accessToken: String?, guid: String?): n_2<ProductDetail> {
        val observable = client.fetchProductDetail(shopItemCode, accessToken, guid)
        return observable.w(a_2.a())
    }

    override fun requestRestockMail(goodsNo: String, email: String): n_2<RestockMail> {
        val observable = client.requestRestockMail(goodsNo, email)
        return observable.w(a_2.a())
    }

    override fun requestLogout(accessToken: String): n_2<Logout> {
        val observable = client.signOut(accessToken)
        return observable.w(a_2.a())
    }

    override fun fetchPinProduct(goodsNo: String, attrGrpId: String, guid: String): n_2<PinProduct> {
        val observable = client.fetchFavorites(goodsNo, attrGrpId, guid)
        return observable.w(a_2.a())
    }

    override fun fetchCartSummary(guid: String): n_2<CartSummary> {
        val observable = client.fetchCartSummary(guid)
        return observable.w(a_2.a())
    }

    override fun requestFollowComp(storeMemberId: String, resourceId: String): n_2<FollowCompResult> {
        val observable = client.completeFollow(storeMemberId, resourceId)
        return observable.w(a_2.a())
    }

    override fun sendMailAuth(authCode: String, email: String): n_2<MailAuth> {
        val observable = client.matchVerificationCode(authCode, email)
        return observable.w(a_2.a())
    }

    /**
     * token and guestKey are optional and forwarded as null when absent.
     */
    override fun requestLogin(userId: String, password: String, token: String?, guestKey: String?): n_2<Login> {
        val observable = client.signIn(userId, password, token, guestKey)
        return observable.w(a_2.a())
    }

    override fun addToCart(shopSkuCd: String, quantity: Int, stockTp: String, ordTp: String, guid: String): n_2<CartAdd> {
        val observable = client.addToCart(shopSkuCd, quantity, stockTp, ordTp, guid)
        return observable.w(a_2.a())
    }

    override fun postStateless(accessToken: String, url: String): n_2<Stateless> {
        val observable = client.authenticateStateless(accessToken, url)
        return observable.w(a_2.a())
    }

    override fun editPin(goodsNo: String, goodsStkNo: String, actionType: String, guid: String): n_2<PinEdit> {
        val observable = client.editFavorite(goodsNo, goodsStkNo, actionType, guid)
        return observable.w(a_2.a())
    }

    override fun requestSignUp(
            lastName: String,
            firstName: String,
            lastNameKana: String,
            firstNameKana: String,
            gender: String,
            birthday: f_2?,
            zipCode: String,
            address1: String,
            address2: String,
            address3: String,
            phoneNumber: String,
            email: String,
            password: String,
            passwordConfirm: String?,
            receive: Boolean,
            receive2: Boolean,
            subscribeList: MutableList<String>,
            referrer: String?
    ): n_2<SignUp> {

        // A missing birthday is sent as the string "0" rather than left out.
        val birthdayStr = birthday.takeUnless { it == null }?.let { DateFormatter.format(it) } ?: "0"

        // hasList is 1 only when receive2 is set and the caller supplied at least one key;
        // otherwise the list contents are ignored.
        val hasList = (receive2 && subscribeList.isNotEmpty()).let { if (it) 1 else 0 }
        // Examples: receive and receive2 true with ["A","B"] gives "A,B,ALL_NEWS"; receive false
        // gives "A,B"; receive2 false or an empty list gives "ALL_NEWS" if receive is true, else
        // null.
        val keys = if (hasList == 1) {
            // appends to the caller's list
            if (receive) {
                // ALL_NEWS is always added last, and is added even if the list already holds it.
                subscribeList.add("ALL_NEWS")
            }
            subscribeList.joinToString(",")
        } else {
            if (receive) "ALL_NEWS" else null
        }

        // keys, passwordConfirm and referrer may be null here and are passed on as null.
        val observable = client.signUp(lastName, firstName, lastNameKana, firstNameKana, gender, birthdayStr, zipCode, address1, address2, address3, phoneNumber, email, password, passwordConfirm, keys, referrer)
        return observable.w(a_2.a())
    }

    /**
     * dtlCode is optional and forwarded as null when absent.
     */
    override fun fetchPickup(dispCd: String, dtlCode: String?): n_2<Pickup> =
            client.fetchPickupArea(dispCd, dtlCode).w(a_2.a())
}
