package app.feed

/**
 * 一覧表示で使用できるタブをまとめた列挙型です。
 *
 * @property screenId 打刻時に付与するscreen_idの値
 * @property label 打刻時に付与するscreen上に表示するタブ名（タブ名、一覧名、包括的なページ名など）
 */
enum class ListTab(
    /** スクリーンID */
    val screenId: String,
    /** 表示名 */
    val label: String,
) {
    // コーディネートの新着
    TIMELINE_COORDINATE_NEW("coordinate_list", "新着"),

    // コーディネートの人気
    TIMELINE_COORDINATE_POPULAR("coordinate_list", "人気"),

    // コーディネートのおすすめ
    TIMELINE_COORDINATE_RECOMMEND("coordinate_list", "おすすめ"),

    // コーディネートのお気に入り
    TIMELINE_COORDINATE_PIN("coordinate_list", "お気に入り"),

    // ブログの新着
    TIMELINE_BLOG_NEW("blog_list", "新着"),

    // ブログの人気
    TIMELINE_BLOG_POPULAR("blog_list", "人気"),

    // ブログのおすすめ
    TIMELINE_BLOG_RECOMMEND("blog_list", "おすすめ"),

    // ブログのお気に入り
    TIMELINE_BLOG_PIN("blog_list", "お気に入り"),

    // ニュース一覧_ブランド
    NEWS_BRAND("news_list", "ニュース一覧_ブランド"),

    // ニュース一覧_ショップ
    NEWS_SHOP("news_list", "ニュース一覧_ショップ"),

    // ニュース一覧_グループ
    NEWS_PAL("news_list", "ニュース一覧_PALGROUP"),

    // アイテム新着
    ITEM_NEW("item_new", "アイテム_新着"),

    // アイテム人気
    ITEM_POPULAR("item_popular", "アイテム_人気"),

    // アイテムおすすめ
    ITEM_RECOMMEND("item_recommend", "アイテム_おすすめ"),

    // アイテム閲覧履歴
    ITEM_BROWSING_HISTORY("item_browsing_history", "アイテム_閲覧履歴"),

    // アイテムお気に入り
    ITEM_PIN("item_pin", "アイテム_お気に入り"),

    // アプリ内QRコードリーダー
    QR_READ("qrcode_reader", "アプリ内QRコードリーダー"),

    // DM一覧_お気に入り通知
    MESSAGE_FAVORITE_NOTIFICATION("message_list", "DM一覧_お気に入り通知"),

    // DM一覧_メッセージ
    MESSAGE_PUBLIC("message_list", "DM一覧_メッセージ"),

    // DM一覧_スタッフからのレター
    MESSAGE_PRIVATE("message_list", "DM一覧_スタッフからのレター"),

    // ホーム_ホーム
    HOME_HOME("home_list", "ホーム_ホーム"),

    // ホームお気に入り
    HOME_PIN("home_pin", "ホーム_お気に入り"),

    // クーポン使用
    USE_COUPON("use_coupon", "クーポン使用"),
}
