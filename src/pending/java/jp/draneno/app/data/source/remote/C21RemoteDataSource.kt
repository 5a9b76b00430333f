/*
 * Adapts C21Client calls to the C21DataSource interface, one override per client call, with the
 * client as the only shared state. Each method gets the client's Single and applies
 * subscribeOn(Schedulers.io()), so the client's work starts on the IO scheduler once a caller
 * subscribes; where results are observed is left to the caller. Most overrides forward their
 * arguments as they arrive. requestSignUp is the exception: it first turns the birthday into a
 * string and folds the two mail flags and the subscription list into one comma-joined keys value.
 * Several overrides reach a client method with a different name, so match them by the call, not
 * the name.
 */
package jp.draneno.app.data.source.remote

import io.reactivex.schedulers.Schedulers
import app.util.DateFormatter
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
import io.reactivex.Single
import ph.f_2

/**
 * Every method hands its arguments to the matching C21Client call unchanged and applies the same
 * w(Schedulers.io()) step to the result; new methods should keep that step so all calls here return alike.
 */
class C21RemoteDataSource(private val client: C21Client) : C21DataSource {
    override fun fetchBarcode(accessToken: String): Single<Barcode> {
        val observable = client.fetchBarcode(accessToken)
        // subscribeOn only moves the subscription, and the client work it starts, onto the IO
        // scheduler; it does not change the thread the caller observes results on.
        return observable.subscribeOn(Schedulers.io())
    }

    override fun fetchMailAuth(email: String): Single<MailAuth> {
        // Only the email is sent here, through client.sendMailAuth; the check that also takes
        // authCode is the override named sendMailAuth further down, which calls
        // matchVerificationCode.
        val observable = client.sendMailAuth(email)
        return observable.subscribeOn(Schedulers.io())
    }

    override fun fetchFollowResourceIds(storeMemberId: String): Single<FollowResourceIds> {
        val observable = client.fetchFollowedResources(storeMemberId)
        return observable.subscribeOn(Schedulers.io())
    }

    override fun fetchMemberInfo(accessToken: String, barcodeId: String, getGuid: String): Single<MemberInfo> {
        val observable = client.fetchMemberInfo(accessToken, barcodeId, getGuid)
        return observable.subscribeOn(Schedulers.io())
    }

    override fun fetchCategory(dispCd: String, accessToken: String, guid: String): Single<Category> {
        // This reaches client.fetchCategoryIcon, with dispCd, accessToken and guid kept in the
        // order received.
        val observable = client.fetchCategoryIcon(dispCd, accessToken, guid)
        return observable.subscribeOn(Schedulers.io())
    }

    override fun fetchBanner(dispId: String, areaCd: String, dtlCode: String, sex: String): Single<Banner> {
        val observable = client.fetchBanner(dispId, areaCd, dtlCode, sex)
        return observable.subscribeOn(Schedulers.io())
    }

    override fun userReview(attrGrpId: String, subDispNo: String, minAge: String?, maxAge: String?, feet: String?, bodyShape: String?, sort: String?, page: String?): Single<UserReview> {
        // The six filter and paging values are nullable and pass through as null when absent; no
        // defaults are filled in here.
        val observable = client.fetchUserReviews(attrGrpId, subDispNo, minAge, maxAge, feet, bodyShape, sort, page)
        return observable.subscribeOn(Schedulers.io())
    }

    override fun fetchSearchConditionCategory(): Single<SearchConditionCategory> {
        val observable = client.fetchItemCategories()
        return observable.subscribeOn(Schedulers.io())
    }

    override fun fetchBannerIncludeSettingJs(noCache: String): Single<BannerIncludeSettingJS> {
        // noCache is forwarded as given; this method does not create its value.
        val observable = client.fetchBannerIncludeSetting(noCache)
        return observable.subscribeOn(Schedulers.io())
    }

    override fun fetchProductDetail(shopItemCode: String, accessToken: String, guid: String): Single<ProductDetail> {
        val observable = client.fetchProductDetail(shopItemCode, accessToken, guid)
        return observable.subscribeOn(Schedulers.io())
    }

    override fun requestRestockMail(goodsNo: String, email: String): Single<RestockMail> {
        val observable = client.requestRestockMail(goodsNo, email)
        return observable.subscribeOn(Schedulers.io())
    }

    override fun requestLogout(accessToken: String): Single<Logout> {
        // Logout goes through client.signOut with only the access token.
        val observable = client.signOut(accessToken)
        return observable.subscribeOn(Schedulers.io())
    }

    override fun fetchPinProduct(goodsNo: String, attrGrpId: String, guid: String): Single<PinProduct> {
        // Pin products are read through client.fetchFavorites; editPin below writes through
        // client.editFavorite.
        val observable = client.fetchFavorites(goodsNo, attrGrpId, guid)
        return observable.subscribeOn(Schedulers.io())
    }

    override fun fetchCartSummary(guid: String): Single<CartSummary> {
        val observable = client.fetchCartSummary(guid)
        return observable.subscribeOn(Schedulers.io())
    }

    override fun requestFollowComp(storeMemberId: String, resourceId: String): Single<FollowCompResult> {
        val observable = client.completeFollow(storeMemberId, resourceId)
        return observable.subscribeOn(Schedulers.io())
    }

    override fun sendMailAuth(authCode: String, email: String): Single<MailAuth> {
        // This sends authCode and then email to client.matchVerificationCode; the email-only
        // request is fetchMailAuth.
        val observable = client.matchVerificationCode(authCode, email)
        return observable.subscribeOn(Schedulers.io())
    }

    /**
     * token and guestKey are required, like userId and password, and forwarded unchanged.
     */
    override fun requestLogin(userId: String, password: String, token: String, guestKey: String): Single<Login> {
        val observable = client.signIn(userId, password, token, guestKey)
        return observable.subscribeOn(Schedulers.io())
    }

    override fun addToCart(shopSkuCd: String, quantity: Int, stockTp: String, ordTp: String, guid: String): Single<CartAdd> {
        // quantity is forwarded as an Int with no range check here.
        val observable = client.addToCart(shopSkuCd, quantity, stockTp, ordTp, guid)
        return observable.subscribeOn(Schedulers.io())
    }

    override fun postStateless(accessToken: String, url: String): Single<Stateless> {
        // The access token and url go to client.authenticateStateless in that order.
        val observable = client.authenticateStateless(accessToken, url)
        return observable.subscribeOn(Schedulers.io())
    }

    override fun editPin(goodsNo: String, goodsStkNo: String, actionType: String, guid: String): Single<PinEdit> {
        // actionType is forwarded as a plain string without any check here.
        val observable = client.editFavorite(goodsNo, goodsStkNo, actionType, guid)
        return observable.subscribeOn(Schedulers.io())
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
    ): Single<SignUp> {

        // A null birthday becomes the string "0", and any other value is formatted by
        // DateFormatter.format, so the client always receives a non-null birthday string.
        val birthdayStr = birthday.takeUnless { it == null }?.let { DateFormatter.format(it) } ?: "0"

        // hasList is 1 only when receive2 is true and subscribeList has at least one entry;
        // receive2 with an empty list counts as 0.
        val hasList = (receive2 && subscribeList.isNotEmpty()).let { if (it) 1 else 0 }
        val keys = if (hasList == 1) {
            // appends to the caller's list
            if (receive) {
                // Because the list itself is changed, passing the same list to a second call adds
                // another entry, e.g. ["A"] becomes ["A", "ALL_NEWS", "ALL_NEWS"].
                subscribeList.add("ALL_NEWS")
            }
            // The entries are joined with a bare comma: receive true, receive2 true and ["A", "B"]
            // give "A,B,ALL_NEWS".
            subscribeList.joinToString(",")
        } else {
            // Without a usable list, keys is "ALL_NEWS" when receive is true and null otherwise,
            // so receive false and receive2 false send null.
            if (receive) "ALL_NEWS" else null
        }

        // passwordConfirm, keys and referrer may be null here, and the sixteen values must stay in
        // the client's positional order.
        val observable = client.signUp(lastName, firstName, lastNameKana, firstNameKana, gender, birthdayStr, zipCode, address1, address2, address3, phoneNumber, email, password, passwordConfirm, keys, referrer)
        return observable.subscribeOn(Schedulers.io())
    }

    /**
     * dtlCode is required and forwarded unchanged.
     */
    override fun fetchPickup(dispCd: String, dtlCode: String): Single<Pickup> =
            client.fetchPickupArea(dispCd, dtlCode).subscribeOn(Schedulers.io())
}
