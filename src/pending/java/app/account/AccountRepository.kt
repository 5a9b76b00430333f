package app.account

import android.content.Context
import android.util.Base64
import android.webkit.CookieManager
import app.callback.Result
import app.extension.materializeResults
import app.feed.SignInInfo
import app.feed.SignUpInfo
import app.geofence.AppError
import app.launch.RsaKeyStore
import app.params.UpdateGuidParams
import ec.ApiService
import ec.GoogleAnalytics
import ec.ResponseException
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.product.detail.ProductDetailFragment
import app.model.AuthResponse
import app.model.CommonMaster
import app.model.MailAuthResponse
import app.model.MemberInfo
import app.model.RegisterDevice
import pj.SimpleDate
import sa.b_2
import sa.m_2

class AccountRepository(
    private val context: Context,
    private val dataSource: ApiService,
    private val analytics: GoogleAnalytics
) {
    fun getWebViewUrl(requestUrl: String): String? {
        // Returns null when no GUID is stored.
        return UserPreference.getGuId()?.let {
            UpdateGuidParams(it, requestUrl).buildUpdateUrl(context)
        }
    }

    fun fetchUserInfo(): m_2<Result<MemberInfo>> {
        // This should be called only if access token is not null
        val accessToken = UserPreference.getC21AccessToken()
            ?: throw RuntimeException("oops...Why you called this function, when accessToken is null.")

        // A stored barcode id is reused. Otherwise the barcode is fetched and saved first, and its
        // id is then used for the member info request.
        val memberInfo = UserPreference.getBarcodeId()
                ?.let { dataSource.fetchMemberInfo(accessToken, it, buildGuestFlag()) }
            ?: dataSource.fetchBarcode(accessToken)
                .doOnSuccess { UserPreference.setBarcodeId(it.barcodeId) }
                .flatMap { dataSource.fetchMemberInfo(accessToken, it.barcodeId, buildGuestFlag()) }

        return memberInfo
            .map { if (it.memberStatus == 2) it else throw ResponseException("Member status is invalid") }
            .doOnSuccess {
                UserPreference.setMemberRankCode(it.rankCode)
                if (!it.guid.isNullOrEmpty()) {
                    UserPreference.setGuId(it.guid)
                }
                // A null email is passed to the visitor id as an empty string.
                ProductDetailFragment.updateVisitorId(it.memEmail ?: "")
            }
            .materializeResults()
    }

    fun fetchBarcode() =
        dataSource.fetchBarcode(null)
            .doOnSuccess { UserPreference.setBarcodeId(it.barcodeId) }
            .flatMap { barcode ->
                dataSource.fetchMemberInfo(null, barcode.barcodeId, buildGuestFlag())
                    .doOnSuccess {
                        if (!it.guid.isNullOrEmpty()) {
                            UserPreference.setGuId(it.guid)
                        }
                        ProductDetailFragment.updateVisitorId("")
                    }
                    .map { barcode }
            }

    fun refreshSession(): m_2<Result<MemberInfo>> {
        val memberInfo = UserPreference.getBarcodeId()
                ?.let { dataSource.fetchMemberInfo(null, it, buildGuestFlag()) }
            ?: dataSource.fetchBarcode(null)
                .doOnSuccess { UserPreference.setBarcodeId(it.barcodeId) }
                .flatMap { dataSource.fetchMemberInfo(null, it.barcodeId, buildGuestFlag()) }
        return memberInfo
            .doOnSuccess {
                // A guest session drops the rank code. Login tracking fires only when the response
                // carries a non-empty GUID.
                UserPreference.setMemberRankCode(null)
                if (!it.guid.isNullOrEmpty()) {
                    UserPreference.setGuId(it.guid)
                    analytics.trackLogin()
                }
                ProductDetailFragment.updateVisitorId("")
            }
            .materializeResults()
    }

    fun login(id: String, password: String): m_2<Result<SignInInfo>> {
        return dataSource.postLogin(
            id,
            password,
            UserPreference.getBarcodeId(),
            UserPreference.getGuId()?.takeIf { it.isNotEmpty() }
        )
            .doOnSuccess {
                UserPreference.setC21AccessToken(it.accessToken)
                UserPreference.setIsECMember(true)
                UserPreference.setMemberRankCode(it.rankCode)
                if (!it.guid.isNullOrEmpty()) {
                    UserPreference.setGuId(it.guid)
                    analytics.trackLogin()
                }
            }
            .flatMap {
                // The token and member flags are already saved by this point, so they stay saved
                // if this barcode fetch fails.
                dataSource.fetchBarcode(it.accessToken)
                    .doOnSuccess { UserPreference.setBarcodeId(it.barcodeId) }
                    .map { barcode -> SignInInfo(it, barcode) }
            }
            .materializeResults()
    }

    fun requestEmailAuthCode(email: String): m_2<Result<MailAuthResponse>> {
        return dataSource.sendEmailAuth(email)
            .map { if (it.responseCode == "S001") it else throw ResponseException(it.message) }
            .materializeResults()
    }

    fun verifyEmailAuthCode(authCode: String, email: String): m_2<Result<MailAuthResponse>> {
        return dataSource.verifyEmailAuth(authCode, email)
            .map { if (it.responseCode == "S001") it else throw ResponseException(it.message) }
            .materializeResults()
    }

    fun registerPushToken(fcmDeviceToken: String): m_2<Result<RegisterDevice>> {
        val barcodeId = UserPreference.getBarcodeId()?.toByteArray()

        val host = Base64.encodeToString(barcodeId, Base64.DEFAULT)
        val urlSafeHost = ih.l_2.f(host)

        val userId =
            context.getSharedPreferences("RisingAppSettings", Context.MODE_PRIVATE)
                .getString("key_user_id", null)

        // Setting this flag for a missing or empty id is what keeps a null id away from the
        // decrypt below.
        if (userId.isNullOrEmpty()) {
            UserPreference.setCsmUserIdRegistrationStatus(true)
        }

        val validUserId = if (!UserPreference.isCsmUserIdRegistered())
            RsaKeyStore.decrypt(userId!!)
        else
            null

        return dataSource.registerDevice(urlSafeHost, fcmDeviceToken, "android", validUserId)
            .map {
                // Only a non-empty message with a code other than "S001" fails. A response with no
                // message is accepted whatever its code.
                if (it.responseCode == "S001" || it.message.isNullOrEmpty()) it else throw ResponseException(
                    it.message
                )
            }
            .materializeResults()
    }

    fun logout(): b_2 {
        // This should be called only if access token is not null
        val accessToken = UserPreference.getC21AccessToken()
            ?: throw RuntimeException("oops...Why you called this function, when accessToken is null.")
        // Cookies, token and GUID are cleared only after an "S001" response. A guest session is
        // then reloaded, and its result is dropped by ignoreElement.
        return dataSource.postLogout(accessToken)
            .map { if (it.responseCode == "S001") it else throw ResponseException(it.message) }
            .doOnSuccess {
                CookieManager.getInstance().removeAllCookies(null)
                // Flush writes the cleared cookie store to storage.
                CookieManager.getInstance().flush()
                UserPreference.setC21AccessToken(null)
                UserPreference.setGuId(null)
            }
            .flatMap { refreshSession() }
            .ignoreElement()
    }

    fun signUp(
        lastName: String,
        firstName: String,
        lastNameKana: String,
        firstNameKana: String,
        gender: String,
        birthDate: SimpleDate?,
        zipCode: String,
        address1: String,
        address2: String,
        address3: String,
        phoneNumber: String,
        email: String,
        password: String,
        isMailSubscribed: Boolean,
        isPushSubscribed: Boolean,
        subscribeList: List<String>
    ): m_2<Result<SignUpInfo>> {
        // An EC member's stored barcode id is never sent with the sign-up.
        var barcodeId = UserPreference.getBarcodeId()
        if (UserPreference.isECMember()) {
            barcodeId = null
        }
        return dataSource.postSignUp(
            lastName,
            firstName,
            lastNameKana,
            firstNameKana,
            gender,
            birthDate,
            zipCode,
            address1,
            address2,
            address3,
            phoneNumber,
            email,
            password,
            barcodeId,
            isMailSubscribed,
            isPushSubscribed,
            subscribeList,
            UserPreference.getGuId()?.takeIf { it.isNotEmpty() }
        )
            .map { if (it.responseCode == "S001") it else throw ResponseException(it.message) }
            .doOnSuccess {
                UserPreference.setC21AccessToken(it.accessToken)
                UserPreference.setFirstTime(false)
                // The old barcode id is cleared here. It is refetched below with the new token.
                UserPreference.setBarcodeId(null)
                UserPreference.setIsECMember(true)
                UserPreference.setMemberRankCode(it.rankCode)
                if (!it.guId.isNullOrEmpty()) {
                    UserPreference.setGuId(it.guId)
                    analytics.trackLogin()
                }
            }
            .flatMap {
                dataSource.fetchBarcode(it.accessToken)
                    .doOnSuccess { UserPreference.setBarcodeId(it.barcodeId) }
                    .map { barcode -> SignUpInfo(it, barcode) }
                    .onErrorReturnItem(SignUpInfo(it, null))
            }
            .materializeResults()
    }

    fun requestPageWithToken(url: String): m_2<Result<AuthResponse>> {
        // Without a token, an error result is returned and no request is made.
        return UserPreference.getC21AccessToken()
            ?.let {
                dataSource.requestPageWithToken(it, url).materializeResults()
            }
            ?: m_2.just(Result.error(AppError.Generic("access token is null.")))
    }

    fun fetchCouponInfo(accessToken: String?): m_2<Result<CommonMaster>> {
        return dataSource.fetchCouponInfo(accessToken)
            .map {
                // As with device registration, an empty or null message is accepted with any code.
                if (it.responseCode == "S001")
                    it
                else if (it.message.isNullOrEmpty()) it
                else throw ResponseException(it.message)
            }
            .materializeResults()
    }

    fun formatCardNumber(cardNumber: String?): String {
        // Groups of exactly four characters each get a trailing space. For example,
        // "1234567812345678" becomes "1234 5678 1234 5678 " and "12345" becomes "1234 5". Null
        // gives "".
        return cardNumber?.replace("(.{4})".toRegex(), "$1 ") ?: ""
    }

    /**
     * Only a null GUID yields "1". An empty stored GUID yields "0".
     */
    private fun buildGuestFlag() = if (UserPreference.getGuId() == null) "1" else "0"
}
