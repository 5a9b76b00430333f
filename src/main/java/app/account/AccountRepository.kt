/*
 * Wraps the account calls of ApiService in RxJava Singles and keeps UserPreference in step with
 * the server's answers: barcode id, access token, guId, rank code and member flags are written in
 * doOnSuccess steps, so later calls read them back. Guest and member flows share one pattern:
 * reuse the stored barcode id, or fetch and store one first, then load member info. Several calls
 * turn a responseCode other than "S001" into a ResponseException, and most public methods end with
 * materializeResults to return a Result. fetchUserInfo and logout need a stored access token, and
 * logout ends by running refreshSession.
 */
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
import app.data.ApiService
import app.data.GoogleAnalytics
import app.data.ResponseException
import jp.draneno.app.UserPreference
import jp.draneno.app.presentation.product.detail.ProductDetailFragment
import app.model.AuthResponse
import app.model.CommonMaster
import app.model.MailAuthResponse
import app.model.MemberInfo
import app.model.RegisterDevice
import org.threeten.bp.LocalDate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class AccountRepository(
    private val context: Context,
    private val apiService: ApiService,
    private val ga: GoogleAnalytics
) {
    /**
     * Returns null when no guId is stored; otherwise builds the update URL from the guId and the
     * requested URL.
     */
    fun getWebViewUrl(requestUrl: String): String? {
        return UserPreference.guId?.let {
            UpdateGuidParams(it, requestUrl).buildUpdateUrl(context)
        }
    }

    /**
     * Throws synchronously, before any Single exists, when no access token is stored, so callers
     * must check the token first.
     */
    fun fetchUserInfo(): Single<Result<MemberInfo>> {
        // This should be called only if access token is not null
        val accessToken = UserPreference.c21AccessToken
            ?: throw RuntimeException("oops...Why you called this function, when accessToken is null.")

        // The elvis applies to the whole let chain. With a stored barcode id only fetchMemberInfo
        // runs. With none, fetchBarcode runs first, and its id is both persisted and passed to
        // fetchMemberInfo.
        val memberInfo = UserPreference.barcodeId
                ?.let { apiService.fetchMemberInfo(accessToken, it, buildGuestFlag()) }
            ?: apiService.fetchBarcode(accessToken)
                .doOnSuccess { UserPreference.barcodeId = it.barcodeId }
                .flatMap { apiService.fetchMemberInfo(accessToken, it.barcodeId, buildGuestFlag()) }

        // Only memberStatus 2 passes. Any other value becomes a ResponseException before
        // doOnSuccess, so no preference is updated for that member.
        return memberInfo
            .map { if (it.memberStatus == 2) it else throw ResponseException("Member status is invalid") }
            .doOnSuccess {
                UserPreference.memberRankCode = it.rankCode
                // A null or empty guId in the response keeps the stored one instead of clearing
                // it.
                if (!it.guId.isNullOrEmpty()) {
                    UserPreference.guId = it.guId
                }
                // A missing email is passed on as an empty string.
                ProductDetailFragment.updateVisitorId(it.mem_eml ?: "")
            }
            .materializeResults()
    }

    /**
     * Guest variant that always requests a new barcode without a token and stores it. It loads
     * member info only to pick up the guId, then emits the barcode, not the member info. There is
     * no materializeResults, so failures arrive as Single errors.
     */
    fun fetchBarcode() =
        apiService.fetchBarcode(null)
            .doOnSuccess { UserPreference.barcodeId = it.barcodeId }
            .flatMap { barcode ->
                apiService.fetchMemberInfo(null, barcode.barcodeId, buildGuestFlag())
                    .doOnSuccess {
                        if (!it.guId.isNullOrEmpty()) {
                            UserPreference.guId = it.guId
                        }
                        ProductDetailFragment.updateVisitorId("")
                    }
                    .map { barcode }
            }

    /**
     * Same barcode-then-member lookup as fetchUserInfo, but with a null token. It also clears the
     * stored rank code. ga.syncUserId runs only when a non-empty guId arrives.
     */
    fun refreshSession(): Single<Result<MemberInfo>> {
        val memberInfo = UserPreference.barcodeId
                ?.let { apiService.fetchMemberInfo(null, it, buildGuestFlag()) }
            ?: apiService.fetchBarcode(null)
                .doOnSuccess { UserPreference.barcodeId = it.barcodeId }
                .flatMap { apiService.fetchMemberInfo(null, it.barcodeId, buildGuestFlag()) }
        return memberInfo
            .doOnSuccess {
                UserPreference.memberRankCode = null
                if (!it.guId.isNullOrEmpty()) {
                    UserPreference.guId = it.guId
                    ga.syncUserId()
                }
                ProductDetailFragment.updateVisitorId("")
            }
            .materializeResults()
    }

    /**
     * Sends the stored barcode id and any non-empty guId along with the credentials. After a
     * successful login it stores the token and member flags, then fetches the member barcode with
     * the new token. SignInInfo pairs the login response with that barcode, and a barcode failure
     * makes the whole Result an error.
     */
    fun login(id: String, password: String): Single<Result<SignInInfo>> {
        return apiService.postLogin(
            id,
            password,
            UserPreference.barcodeId,
            UserPreference.guId?.takeIf { it.isNotEmpty() }
        )
            .doOnSuccess {
                UserPreference.c21AccessToken = it.accessToken
                UserPreference.isECMember = true
                UserPreference.memberRankCode = it.rankCode
                if (!it.guId.isNullOrEmpty()) {
                    UserPreference.guId = it.guId
                    ga.syncUserId()
                }
            }
            .flatMap {
                apiService.fetchBarcode(it.accessToken)
                    .doOnSuccess { UserPreference.barcodeId = it.barcodeId }
                    .map { barcode -> SignInInfo(it, barcode) }
            }
            .materializeResults()
    }

    /**
     * A responseCode other than "S001" becomes a ResponseException carrying the server message.
     */
    fun requestEmailAuthCode(email: String): Single<Result<MailAuthResponse>> {
        return apiService.sendEmailAuth(email)
            .map { if (it.responseCode == "S001") it else throw ResponseException(it.message) }
            .materializeResults()
    }

    /**
     * Uses the same "S001" check as requestEmailAuthCode.
     */
    fun verifyEmailAuthCode(authCode: String, email: String): Single<Result<MailAuthResponse>> {
        return apiService.verifyEmailAuth(authCode, email)
            .map { if (it.responseCode == "S001") it else throw ResponseException(it.message) }
            .materializeResults()
    }

    /**
     * Returns an error Result without making any request when no barcode id is stored.
     */
    fun registerPushToken(fcmDeviceToken: String): Single<Result<RegisterDevice>> {
        val barcodeId = UserPreference.barcodeId?.toByteArray()
            ?: return Single.just(Result.error(AppError.Generic("barcode id is null.")))

        val host = Base64.encodeToString(barcodeId, Base64.DEFAULT)
        // trimIndent drops leading and trailing blank lines, such as the line break that
        // Base64.DEFAULT appends after the encoded text.
        val urlSafeHost = (host).trimIndent()

        val userId =
            context.getSharedPreferences("RisingAppSettings", Context.MODE_PRIVATE)
                .getString("key_user_id", null)

        // With no stored user id the flag is set to true, so the next step sends null instead of
        // decrypting.
        if (userId.isNullOrEmpty()) {
            UserPreference.isCsmUserIdRegistered = true
        }

        // The stored user id is decrypted and sent only while the flag is false; otherwise null is
        // sent.
        val validUserId = if (!UserPreference.isCsmUserIdRegistered)
            RsaKeyStore.decrypt(userId!!)
        else
            null

        return apiService.registerDevice(urlSafeHost, fcmDeviceToken, "android", validUserId)
            .map {
                // Passes on "S001" or on any response with no message. It fails only when the code
                // differs and a message is present.
                if (it.responseCode == "S001" || it.message.isNullOrEmpty()) it else throw ResponseException(
                    it.message
                )
            }
            .materializeResults()
    }

    /**
     * Shares the access-token precondition of fetchUserInfo. Only on "S001" are the WebView
     * cookies removed and flushed and the token and guId cleared. refreshSession then loads a
     * guest session, and ignoreElement drops its Result.
     */
    fun logout(): Completable {
        // This should be called only if access token is not null
        val accessToken = UserPreference.c21AccessToken
            ?: throw RuntimeException("oops...Why you called this function, when accessToken is null.")
        return apiService.postLogout(accessToken)
            .map { if (it.responseCode == "S001") it else throw ResponseException(it.message) }
            .doOnSuccess {
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
                UserPreference.c21AccessToken = null
                UserPreference.guId = null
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
        birthDate: LocalDate?,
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
    ): Single<Result<SignUpInfo>> {
        // Users already marked as EC members send a null barcode id; everyone else sends the
        // stored one.
        var barcodeId = UserPreference.barcodeId
        if (UserPreference.isECMember) {
            barcodeId = null
        }
        return apiService.postSignUp(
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
            UserPreference.guId?.takeIf { it.isNotEmpty() }
        )
            .map { if (it.responseCode == "S001") it else throw ResponseException(it.message) }
            .doOnSuccess {
                // Stores the new token and rank code and marks the user as an EC member who is no
                // longer first-time. It clears the barcode id, so only the member barcode fetched
                // next is stored.
                UserPreference.c21AccessToken = it.accessToken
                UserPreference.isFirstTime = false
                UserPreference.barcodeId = null
                UserPreference.isECMember = true
                UserPreference.memberRankCode = it.rankCode
                if (!it.guId.isNullOrEmpty()) {
                    UserPreference.guId = it.guId
                    ga.syncUserId()
                }
            }
            .flatMap {
                // Unlike login, a failed barcode fetch is caught by onErrorReturnItem. The sign-up
                // still succeeds with a null barcode, and barcodeId stays null in preferences.
                apiService.fetchBarcode(it.accessToken)
                    .doOnSuccess { UserPreference.barcodeId = it.barcodeId }
                    .map { barcode -> SignUpInfo(it, barcode) }
                    .onErrorReturnItem(SignUpInfo(it, null))
            }
            .materializeResults()
    }

    /**
     * Without a stored token, emits an error Result and makes no request.
     */
    fun requestPageWithToken(url: String): Single<Result<AuthResponse>> {
        return UserPreference.c21AccessToken
            ?.let {
                apiService.requestPageWithToken(it, url).materializeResults()
            }
            ?: Single.just(Result.error(AppError.Generic("access token is null.")))
    }

    /**
     * The token may be null. Passes on "S001" or on any response with an empty message. Only a
     * non-"S001" response with a message fails.
     */
    fun fetchCouponInfo(accessToken: String?): Single<Result<CommonMaster>> {
        return apiService.fetchCouponInfo(accessToken)
            .map {
                if (it.responseCode == "S001")
                    it
                else if (it.message.isNullOrEmpty()) it
                else throw ResponseException(it.message)
            }
            .materializeResults()
    }

    /**
     * Inserts a space after every full group of four characters. "1234567812345678" gives "1234
     * 5678 1234 5678 " with a trailing space, "123456" gives "1234 56", and null gives "".
     */
    fun formatCardNumber(cardNumber: String?): String {
        return cardNumber?.replace("(.{4})".toRegex(), "$1 ") ?: ""
    }

    /**
     * Gives "1" when no guId is stored and "0" otherwise, including when the stored guId is empty.
     */
    private fun buildGuestFlag() = if (UserPreference.guId == null) "1" else "0"
}
