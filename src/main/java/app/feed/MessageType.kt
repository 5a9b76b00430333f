package app.feed

import android.os.Parcel
import android.os.Parcelable

/**
 * メッセージの種類を表す列挙型です
 *
 * @property wireName 種別の文字列表現
 * @property code 種別の数値
 */
enum class MessageType(
    val wireName: String,
    val code: Int,
) : Parcelable {
    /** お気に入り通知 */
    FAVORITE("FAVORITE", 0),

    /** メッセージ */
    PUBLIC("PUBLIC", 1),

    /** スタッフからのレター */
    PRIVATE("PRIVATE", 2),
    ;

    /**
     * DMのタイトルを返します
     * @return 各DM種別に紐づくタイトル
     */
    val detailTitle: String
        get() =
            when (this) {
                FAVORITE -> ""
                PUBLIC -> "DM詳細_メッセージ"
                PRIVATE -> "DM詳細_スタッフからのレター"
            }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(ordinal)
    }

    companion object CREATOR : Parcelable.Creator<MessageType> {
        override fun createFromParcel(parcel: Parcel): MessageType = values()[parcel.readInt()]

        override fun newArray(size: Int): Array<MessageType?> = arrayOfNulls(size)

        /** 一致する種別がない場合は PRIVATE を返します */
        fun fromWireName(string: String): MessageType {
            return when (string) {
                FAVORITE.wireName -> FAVORITE
                PUBLIC.wireName -> PUBLIC
                else -> PRIVATE
            }
        }
    }
}
