package app.feed

/**
 * 対象のショップタイプを表す列挙型です。
 *
 * このクラスは、対象となるショップのタイプを定義します。
 *
 * @property value ショップタイプの文字列表現
 */
enum class TargetShopType(
    /** 対象ショップのvalue値 */
    val value: String,
) {
    /** ブランドタイプのショップ */
    BRAND("brand"),

    /** 一般のショップタイプ */
    SHOP("shop"),

    PAL_CLOSET("draneno"),
}
