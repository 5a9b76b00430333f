package app.feed

import app.model.Barcode
import app.model.Login

/**
 * サインイン情報を表すデータクラスです
 *
 * @property loginData ログイン情報
 * @property barcode バーコード情報
 */
data class SignInInfo(
    /** ログイン情報 */
    val loginData: Login,
    /** バーコード情報 */
    val barcode: Barcode,
)
