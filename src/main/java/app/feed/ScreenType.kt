package app.feed

/**
 * 画面の種類を表す列挙型です
 * このクラスは、アプリケーション内の様々な画面の種類を定義します
 *
 * @property label 画面の種類のラベル
 */
enum class ScreenType(
    val label: String,
) {
    /** 初回起動時の画面 */
    FIRST("初回起動フロー"),

    /** コーデ一覧画面 */
    COORDINATE_LIST("コーデ"),

    /** ブログ一覧画面 */
    BLOG_LIST("ブログ"),

    /** ブランド詳細画面 */
    BRAND("ブランド詳細"),

    /** スタッフ詳細画面 */
    STAFF("スタッフ詳細"),

    /** ブログ詳細画面 */
    BLOG("ブログ詳細"),

    /** コーデ詳細画面 */
    COORDINATE("コーデ詳細"),

    /** ショップ詳細画面 */
    SHOP("ショップ詳細"),

    /** 検索結果画面 */
    SEARCH("検索結果"),

    /** フォローコンテンツ画面 */
    FOLLOW_CONTENT("フォローコンテンツ"),

    /** ログイン画面 */
    LOGIN("ログイン"),

    /** 既存ユーザー向けフォロー状態送信画面 */
    POST_FOLLOW_STATUS_FOR_UPDATE_USER("既存ユーザー向けフォロー状態送信"),

    /** 商品詳細画面 */
    PRODUCT("商品詳細"),

    /** ホーム画面 */
    HOME("ホーム"),

    /** 自動フォロー画面 */
    AUTO_FOLLOW("自動フォロー"),

    /** ニュース詳細画面 */
    NEWS_DETAIL("ニュース詳細"),
}
