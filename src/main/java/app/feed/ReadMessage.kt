package app.feed

import com.google.gson.annotations.SerializedName

/**
 * 既読メッセージを表すデータクラスです
 *
 * @property messageId メッセージのID
 * @property isRead 既読かどうかのフラグ
 * @property publishAt 公開日時
 */
data class ReadMessage(
    /** メッセージID */
    @SerializedName("messageId")
    val messageId: String,
    /** 既読フラグ */
    @SerializedName("isRead")
    val isRead: Boolean,
    /** 公開日時 */
    @SerializedName("publishAt")
    val publishAt: Long,
)
