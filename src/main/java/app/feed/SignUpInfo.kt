package app.feed

import app.model.Barcode
import app.model.SignUp

/**
 * サインアップ情報を表すデータクラスです
 *
 * @property signUp サインアップの入力データ
 * @property barcode バーコード情報
 */
data class SignUpInfo(
    /** サインアップの入力データ */
    val signUp: SignUp,
    /** バーコード情報 */
    val barcode: Barcode?,
)
