package app.feed

/**
 * お気に入りの対象を表す列挙型です。
 *
 * このクラスは、お気に入りの対象となるオブジェクトの種類を定義します。
 *
 * @property value 対象の文字列表現
 */
enum class FavoriteTargetType(
    val value: String,
) {
    /** ブランドタイプのお気に入り対象 */
    BRAND("ブランド"),

    /** スタッフタイプのお気に入り対象 */
    STAFF("スタッフ"),

    /** ショップタイプのお気に入り対象 */
    SHOP("ショップ"),

    /** グループのお気に入り対象 */
    PAL("palgroup"),
}
