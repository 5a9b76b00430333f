package jp.draneno.app

import com.google.gson.reflect.TypeToken
import app.coupon.Coupon
import com.chibatching.kotpref.gsonpref.GsonPref
import app.model.IconDisplayInfo
import com.chibatching.kotpref.KotprefModel

/**
 * Single app-wide store of user state; each property reads and writes through a PreferenceBase
 * delegate. Until a value is written, the delegate's default applies. The true defaults
 * (isFirstTime, needsRecoveryTopic and the coupon flags) start a new install in the "first launch,
 * needs work, usable" state, so clearing a flag means setting it false. timelineTabPosition starts
 * at 1 and columnNum at 3.
 */
object UserPreference : KotprefModel() {

    /**
     * C21のaccess token
     */
    var c21AccessToken by nullableStringPref()

    /**
     * 会員ID
     */
    var memberID by nullableStringPref()

    /**
     * バーコードID
     */
    var barcodeId by nullableStringPref()

    /**
     * 初回起動かどうか
     */
    var isFirstTime by booleanPref(true)

    /**
     * ECの会員かどうか
     */
    var isECMember by booleanPref(false)

    /**
     * タイムラインタブの選択位置
     */
    var timelineTabPosition by intPref(1)

    /**
     * フォロー情報を二度と表示しないか
     */
    var isFollowedInfoNever by booleanPref(false)

    /**
     * トピック購読の復旧が必要か
     */
    var needsRecoveryTopic by booleanPref(true)

    /**
     * ユーザーID復旧用のキー
     */
    var recoveryKey by nullableStringPref()

    /**
     * 商品検索時のキーワード履歴
     */
    var searchKeyWordHistory by GsonPref<List<String>>(
        object : TypeToken<List<String>>() {}.type,
        emptyList(),
        null,
        commitAllPropertiesByDefault
    )

    /**
     * クーポンが使用可能か
     */
    private var isCouponUsable by booleanPref(true)

    /**
     * 21 Autumn クーポンが使用可能か
     */
    private var isCouponUsable2021autumn by booleanPref(true)

    /**
     * 22 Spring プライマリー
     */
    var isCouponUsable2022SpringPrimary by booleanPref(true)

    /**
     * 22 Spring サブ
     */
    var isCouponUsable2022SpringSub by booleanPref(true)

    /**
     * GUID
     */
    var guId by nullableStringPref()

    /**
     * 今のMember Rank Code
     */
    var memberRankCode by nullableStringPref()

    /**
     * 閲覧した商品の履歴
     */
    var watchProductHistory by GsonPref<List<String>>(
        object : TypeToken<List<String>>() {}.type,
        emptyList(),
        null,
        commitAllPropertiesByDefault
    )

    /**
     * 以前ログインしていた時のuser id
     */
    var preMemberUserId by nullableStringPref()

    /**
     * クーポン使用の状態一覧データ
     */
    var couponUsageStateList by GsonPref<List<Coupon>>(
        object : TypeToken<List<Coupon>>() {}.type,
        emptyList(),
        null,
        commitAllPropertiesByDefault
    )

    /**
     * クーポン使用状態を最後に取得した日時
     */
    var couponUsageStateUpdatedAt by longPref()

    /**
     * アプリレビューを最後にリクエストした日時
     */
    var latestRequestAppReview by longPref()

    /**
     * FCMのデバイス・トークン
     */
    var fcmDeviceToken by nullableStringPref()

    /**
     * FCM Device Tokenがサーバへ登録されているか
     */
    var isFcmTokenRegistered by booleanPref(false)

    /**
     * CSMのユーザーIDがサーバへ登録されているか
     */
    var isCsmUserIdRegistered by booleanPref(false)

    /**
     * メンテナンス中か
     */
    var isMaintenanceMode by booleanPref(false)

    /**
     * アイコン表示情報(詳細とリスト)
     */
    var iconDisplayInfo by GsonPref<List<IconDisplayInfo>>(
        object : TypeToken<List<IconDisplayInfo>>() {}.type,
        emptyList(),
        null,
        commitAllPropertiesByDefault
    )
    /**
     * Holds the list-view icons, kept apart from iconDisplayInfo above, which the shared doc
     * comment covers together with this one. Each has the same element type and reads as an empty
     * list until something is stored.
     */
    var iconDisplayInfoForList by GsonPref<List<IconDisplayInfo>>(
        object : TypeToken<List<IconDisplayInfo>>() {}.type,
        emptyList(),
        null,
        commitAllPropertiesByDefault
    )

    /**
     * アプリのColumn表示数
     */
    var columnNum by intPref(3)

    /**
     * カラー表示タイプ
     */
    var displayColorType by booleanPref(true)

    /**
     * ニューストピックの購読に成功した日時
     */
    var successfullySubscribedToNewsTopicsAt by longPref()

    /**
     * デバイス登録に成功した日時
     */
    var successfullyRegisteredDeviceAt by longPref()
}
