package app.analytics

import app.adapter.AdapterRef
import app.api.AppApi
import app.banner.BannerIncludeSettingJS
import app.banner.BrandBannerIncludeSettingJS
import app.data.ApiService
import app.extension.formatCompactDate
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
import app.util.SimpleDate
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody

/**
 * Every method forwards to AppApi and subscribes on Schedulers.io(), so the request starts off the
 * caller's thread. Results come back on that scheduler, so UI callers must add their own
 * observeOn. No response is transformed here.
 */
class ShopApiService(private val client: AppApi) : ApiService {

    /**
     * Form fields are renamed to the API's parameter names. A null birthday is sent as the string
     * "0" rather than omitted.
     */
    override fun signUp(
        lastName: String,
        firstName: String,
        lastNameKana: String,
        firstNameKana: String,
        gender: String,
        birthday: SimpleDate?,
        zipCode: String,
        address1: String,
        address2: String,
        address3: String,
        phoneNumber: String,
        email: String,
        password: String,
        passRe: String?,
        mailMgzSndCntnts: Boolean,
        mailFlg: Boolean,
        subscribeList: MutableList<String>,
        campaignCd: String?
    ): Single<SignUp> {
        // Selected topics are sent as a list (with ALL_NEWS added when subscribed); otherwise ALL_NEWS alone or nothing
        val mailMagazine = if (mailFlg && subscribeList.isNotEmpty()) {
            // This mutates the caller's subscribeList. Calling twice with the same list appends
            // ALL_NEWS a second time.
            if (mailMgzSndCntnts) {
                subscribeList.add("ALL_NEWS")
            }
            // For example, ["A", "B"] with mailMgzSndCntnts true gives "A,B,ALL_NEWS", with no
            // spaces.
            subscribeList.joinToString(",")
        } else if (mailMgzSndCntnts) {
            "ALL_NEWS"
        } else {
            // This is reached when mailMgzSndCntnts is false and either mailFlg is false or the
            // list is empty. mailFlg true with an empty list falls through to the ALL_NEWS-only
            // branch.
            null
        }
        return client.signUp(
            memstNmSei = lastName,
            memstNmMei = firstName,
            memstNmKanaSei = lastNameKana,
            memstNmKanaMei = firstNameKana,
            memstTp = gender,
            birthday = birthday?.formatCompactDate() ?: "0",
            memstPstlNo = zipCode,
            memstAdr1 = address1,
            memstAdrBchn = address2,
            memstAdr3 = address3,
            memstMblPhoneNo = phoneNumber,
            loginId = email,
            pass = password,
            passRe = passRe,
            mailMgzSndCntnts = mailMagazine,
            campaignCd = campaignCd
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Issues client.addToCart with the five values unchanged and returns its CartAdd.
     */
    override fun getStockStatus(
        shopSkuCd: String,
        quantity: Int,
        stockTp: String,
        ordTp: String,
        guid: String
    ): Single<CartAdd> {
        return client.addToCart(
            shopSkuCd = shopSkuCd,
            quantity = quantity,
            stockTp = stockTp,
            ordTp = ordTp,
            guid = guid
        ).subscribeOn(Schedulers.io())
    }

    override fun getMemberInfo(
        memberId: String,
        painEscpTp: Int?,
        stkMngSecTp: Int?,
        pageIndex: Int?,
        pageSize: Int?,
        pageCount: Int?,
        lastStkMngSt: Int?,
        firstStkMngSt: Int?,
        createSortTp: Int?,
        goodsVer: Int?,
        guid: Int?
    ): Single<FollowContents> {
        // memberId goes out as memstCd. Every nullable paging and sort value is passed through as
        // given.
        return client.getFollowContents(
            memstCd = memberId,
            painEscpTp = painEscpTp,
            stkMngSecTp = stkMngSecTp,
            pageIndex = pageIndex,
            pageSize = pageSize,
            pageCount = pageCount,
            lastStkMngSt = lastStkMngSt,
            firstStkMngSt = firstStkMngSt,
            createSortTp = createSortTp,
            goodsVer = goodsVer,
            guid = guid
        ).subscribeOn(Schedulers.io())
    }

    override fun fetchWithToken(accessToken: String, url: String): Single<AuthResponse> {
        // The url argument is sent as loginId.
        return client.authenticateStateless(
            accessToken = accessToken,
            loginId = url
        ).subscribeOn(Schedulers.io())
    }

    override fun getMemberCard(
        memberId: String,
        ntcYm: String?,
        pageIndex: Int?,
        pageSize: Int?,
        pageCount: TargetShopType?,
        lastStkMngSt: String?,
        guid: Boolean?
    ): Single<News> {
        // Only pageCount's value is sent, so a null TargetShopType sends null.
        return client.getNewsList(
            memstCd = memberId,
            ntcYm = ntcYm,
            pageIndex = pageIndex,
            pageSize = pageSize,
            pageCount = pageCount?.value,
            lastStkMngSt = lastStkMngSt,
            guid = guid
        ).subscribeOn(Schedulers.io())
    }

    override fun getAppVersion(versionNo: String?): Single<CommonMaster> {
        // osTp is fixed to "android" whatever device the caller reports.
        return client.getCommonMaster(
            osTp = "android",
            versionNo = versionNo
        ).subscribeOn(Schedulers.io())
    }

    override fun recordGoodsAction(
        goodsNo: String,
        goodsStkNo: String,
        actionType: String,
        guid: String
    ): Single<PinEdit> {
        // actionType is sent as expsTp.
        return client.editFavorite(
            goodsNo = goodsNo,
            goodsStkNo = goodsStkNo,
            expsTp = actionType,
            guid = guid
        ).subscribeOn(Schedulers.io())
    }

    override fun getDisplayCategory(dispCd: String, memstAge: String?): Single<Pickup> {
        // dispCd is sent as emgcyCd.
        return client.getPickupArea(
            emgcyCd = dispCd,
            memstAge = memstAge
        ).subscribeOn(Schedulers.io())
    }

    override fun getOrderList(
        memberId: String,
        ordPlaceTp: String?,
        pageIndex: Int?,
        pageSize: Int?,
        pageCount: Boolean?,
        mounthFrom: String?,
        mounthTo: String?,
        mounth3Month: String?,
        paymentNot: Boolean?,
        dspPaymentTpFlg: Boolean?,
        orderPrdct: Boolean?,
        ordPickDt: String?,
        pageVer: String?,
        taxDspTpFlg: String?,
        supDspTpFlg: String?,
        settleIntro: String?,
        extraFilter: String?,
        updDtMounthFrom: Int?,
        updDtMounthTo: Int?,
        heightDspFlg: String?,
        whPlaceCd: String?,
        heightFrames: String?
    ): Single<Coordinate> {
        // All twenty-two filters map one-to-one by name. A new filter must be added to ApiService,
        // this call and AppApi together.
        return client.getOrderList(
            memstCd = memberId,
            ordPlaceTp = ordPlaceTp,
            pageIndex = pageIndex,
            pageSize = pageSize,
            pageCount = pageCount,
            mounthFrom = mounthFrom,
            mounthTo = mounthTo,
            mounth3Month = mounth3Month,
            paymentNot = paymentNot,
            dspPaymentTpFlg = dspPaymentTpFlg,
            orderPrdct = orderPrdct,
            ordPickDt = ordPickDt,
            pageVer = pageVer,
            taxDspTpFlg = taxDspTpFlg,
            supDspTpFlg = supDspTpFlg,
            settleIntro = settleIntro,
            extraFilter = extraFilter,
            updDtMounthFrom = updDtMounthFrom,
            updDtMounthTo = updDtMounthTo,
            heightDspFlg = heightDspFlg,
            whPlaceCd = whPlaceCd,
            heightFrames = heightFrames
        ).subscribeOn(Schedulers.io())
    }

    override fun getMemberBenefits(memberId: String, params: RequestBody): Single<FollowResponse> {
        // Forwards to deleteFollow with the body exactly as built by the caller.
        return client.deleteFollow(
            memstCd = memberId,
            body = params
        ).subscribeOn(Schedulers.io())
    }

    override fun getNotice(guid: String?): Single<Barcode> {
        // guid may be null and is passed straight through.
        return client.getBarcode(guid).subscribeOn(Schedulers.io())
    }

    override fun checkEmailRegistered(email: String): Single<MailAuthResponse> {
        // The email is sent as loginId.
        return client.sendMailAuth(loginId = email).subscribeOn(Schedulers.io())
    }

    /**
     * storeMemberId is sent as memstCd.
     */
    override fun getStoreMember(storeMemberId: String): Single<FollowResourceIds> {
        return client.getFollow(memstCd = storeMemberId).subscribeOn(Schedulers.io())
    }

    override fun registerPushDevice(
        memberId: String,
        fcmDeviceToken: String,
        platform: String,
        osTp: String?
    ): Single<RegisterDevice> {
        // The FCM token is sent as tokenId and platform as deviceTp.
        return client.updateDevice(memstCd = memberId,
            tokenId = fcmDeviceToken,
            deviceTp = platform,
            osTp = osTp).subscribeOn(Schedulers.io())
    }

    override fun getBarcodeInfo(memstCd: String?, barcodeId: String, getGuid: String): Single<MemberInfo> {
        // barcodeId is sent as guid and getGuid as deviceId, and memstCd may be null.
        return client.getMemberInfo(
            memstCd = memstCd,
            guid = barcodeId,
            deviceId = getGuid
        ).subscribeOn(Schedulers.io())
    }

    override fun getDisplayItems(
        dispCd: String,
        cmpaignCd: String?,
        supplierCd: String?
    ): Single<AdapterRef> {
        // dispCd is sent as emgcyCd.
        return client.getCategoryIcon(
            emgcyCd = dispCd,
            cmpaignCd = cmpaignCd,
            supplierCd = supplierCd
        ).subscribeOn(Schedulers.io())
    }

    override fun getAreaRecommend(
        dispId: String,
        areaCd: String,
        dtlCode: String,
        sex: String
    ): Single<Banner> {
        // areaCd is sent as memstCd, dtlCode as mdmCsmrAttrVal3 and sex as search.
        return client.getBannerImage(
            emgcyCd = dispId,
            memstCd = areaCd,
            mdmCsmrAttrVal3 = dtlCode,
            search = sex
        ).subscribeOn(Schedulers.io())
    }

    override fun getAttributeItems(
        attrGrpId: String,
        subDispNo: String,
        mdmCsmrAttrId1: String?,
        mdmCsmrAttrVal1: String?,
        mdmCsmrAttrId2: String?,
        mdmCsmrAttrVal2: String?,
        mdmCsmrAttrId3: String?,
        mdmCsmrAttrVal3: String?
    ): Single<UserReview> {
        // attrGrpId is sent as mdmCsmrAttrGrpId and subDispNo as salePrdctGrpCd.
        return client.getUserReviews(
            mdmCsmrAttrGrpId = attrGrpId,
            salePrdctGrpCd = subDispNo,
            mdmCsmrAttrId1 = mdmCsmrAttrId1,
            mdmCsmrAttrVal1 = mdmCsmrAttrVal1,
            mdmCsmrAttrId2 = mdmCsmrAttrId2,
            mdmCsmrAttrVal2 = mdmCsmrAttrVal2,
            mdmCsmrAttrId3 = mdmCsmrAttrId3,
            mdmCsmrAttrVal3 = mdmCsmrAttrVal3
        ).subscribeOn(Schedulers.io())
    }

    override fun getMainSummary(): Single<SearchConditionCategory> {
        return client.getItemCategories()
            .subscribeOn(Schedulers.io())
    }

    override fun getCategoryTree(noCache: String): Single<BannerIncludeSettingJS> {
        // noCache is forwarded unchanged.
        return client.getBannerSetting(noCache)
            .subscribeOn(Schedulers.io())
    }

    override fun registerRestockAlert(goodsNo: String, email: String): Single<RestockMailResponse> {
        // The email is sent as loginId.
        return client.requestRestockMail(
            goodsNo = goodsNo,
            loginId = email
        ).subscribeOn(Schedulers.io())
    }

    override fun getFavoriteGoods(
        memberId: String,
        ordPlaceTp: String?,
        pageIndex: Int?,
        pageSize: Int?,
        pageCount: Boolean?,
        mounthFrom: String?,
        paymentNot: String?,
        mounth3Month: Int?,
        lastStkMngSt: Int?
    ): Single<StaffResponse> {
        // Forwards to getStaffList with memberId as memstCd.
        return client.getStaffList(
            memstCd = memberId,
            ordPlaceTp = ordPlaceTp,
            pageIndex = pageIndex,
            pageSize = pageSize,
            pageCount = pageCount,
            mounthFrom = mounthFrom,
            paymentNot = paymentNot,
            mounth3Month = mounth3Month,
            lastStkMngSt = lastStkMngSt
        ).subscribeOn(Schedulers.io())
    }

    override fun getItemDetail(
        shopItemCode: String,
        prdctClrCd: String?,
        prdctSzCd: String?,
        prdctSkuCd: String?
    ): Single<ProductDetail> {
        // shopItemCode is sent as prdctCd. The colour, size and SKU codes may each be null.
        return client.getGoodsPage(
            prdctCd = shopItemCode,
            prdctClrCd = prdctClrCd,
            prdctSzCd = prdctSzCd,
            prdctSkuCd = prdctSkuCd
        ).subscribeOn(Schedulers.io())
    }

    override fun getMemberProfile(accessToken: String): Single<SignOutResponse> {
        // Calls client.signOut with accessToken as tokenId.
        return client.signOut(tokenId = accessToken).subscribeOn(Schedulers.io())
    }

    override fun getMemberOrders(
        memberId: String,
        ordPlaceTp: String?,
        pageIndex: Int?,
        pageSize: Int?,
        pageCount: Boolean?,
        mounthFrom: String?,
        paymentNot: String?,
        mounth3Month: String?,
        lastStkMngSt: Boolean?
    ): Single<ShopResponse> {
        // Forwards to getShopList with memberId as memstCd.
        return client.getShopList(
            memstCd = memberId,
            ordPlaceTp = ordPlaceTp,
            pageIndex = pageIndex,
            pageSize = pageSize,
            pageCount = pageCount,
            mounthFrom = mounthFrom,
            paymentNot = paymentNot,
            mounth3Month = mounth3Month,
            lastStkMngSt = lastStkMngSt
        ).subscribeOn(Schedulers.io())
    }

    override fun getGoodsStock(goodsNo: String, attrGrpId: String, guid: String): Single<PinProduct> {
        // Arguments are positional and all Strings. Reordering parameters here or in getFavorites
        // swaps values without a compile error.
        return client.getFavorites(goodsNo, attrGrpId, guid)
            .subscribeOn(Schedulers.io())
    }

    override fun getCartItems(guid: String): Single<CartSummary> {
        // guid is sent as memstCd.
        return client.getCartSummary(memstCd = guid)
            .subscribeOn(Schedulers.io())
    }

    override fun getReviews(
        memberId: String,
        ordPlaceTp: String?,
        pageIndex: Int?,
        pageSize: Int?,
        pageCount: Boolean?,
        mounthFrom: String?,
        paymentNot: String?,
        mounth3Month: String?,
        lastStkMngSt: Boolean?,
        extraFlag: Boolean?,
        firstStkMngSt: Int?,
        emgcyCd: String?,
        loginId: String?
    ): Single<BlogResponse> {
        // Forwards to getBlogList with memberId as memstCd and all filters unchanged.
        return client.getBlogList(
            memstCd = memberId,
            ordPlaceTp = ordPlaceTp,
            pageIndex = pageIndex,
            pageSize = pageSize,
            pageCount = pageCount,
            mounthFrom = mounthFrom,
            paymentNot = paymentNot,
            mounth3Month = mounth3Month,
            lastStkMngSt = lastStkMngSt,
            extraFlag = extraFlag,
            firstStkMngSt = firstStkMngSt,
            emgcyCd = emgcyCd,
            loginId = loginId
        ).subscribeOn(Schedulers.io())
    }

    override fun getRankings(
        rakTppt: String?,
        rakTp: String?,
        stsCd: Boolean?
    ): Single<BrandResponse> {
        // These are positional arguments, so order must match getBrandList.
        return client.getBrandList(rakTppt, rakTp, stsCd).subscribeOn(Schedulers.io())
    }

    override fun verifyAuthCode(authCode: String, email: String): Single<MailAuthResponse> {
        // These are positional and both Strings, so order must match verifyMailCode.
        return client.verifyMailCode(authCode, email)
            .subscribeOn(Schedulers.io())
    }

    override fun getAppConfig(apiKey: String, codeUpperCd: String?): Single<CodeInfo> {
        // These are positional arguments, so order must match getCodeInfoList.
        return client.getCodeInfoList(apiKey, codeUpperCd)
            .subscribeOn(Schedulers.io())
    }

    override fun getBrandDetail(brandId: String, noCache: String): Single<BrandBannerIncludeSettingJS> {
        // These are positional and both Strings, so order must match getBrandBannerSetting.
        return client.getBrandBannerSetting(brandId, noCache)
            .subscribeOn(Schedulers.io())
    }

    override fun login(userId: String, password: String, iv: String?, key: String?): Single<Login> {
        // iv and key are optional and forwarded as given.
        return client.signIn(loginId = userId, password = password, iv = iv, key = key)
            .subscribeOn(Schedulers.io())
    }

    override fun updateMemberInfo(memberId: String, params: RequestBody): Single<FollowResponse> {
        // Forwards to addFollow with the body exactly as built by the caller.
        return client.addFollow(
            memstCd = memberId,
            body = params
        ).subscribeOn(Schedulers.io())
    }

}
