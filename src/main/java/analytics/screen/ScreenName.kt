/*
 * Lists each tracked app screen as an enum constant that carries the five values of a screen-view
 * analytics event, exposed through the AnalyticsEventParams properties it overrides. Each constant
 * is fixed data: eventName is "screen_view" and contentType is "スクリーン" in every entry, contentId
 * and screenName hold the same string in each entry, and contentGroup puts related screens into
 * one bucket. The enum has no state and no logic of its own, so code elsewhere picks a constant
 * and reads its properties when it reports a screen. The reported strings usually repeat the
 * constant name, but a few entries send a different string, so a constant's name is not always
 * what gets recorded.
 */
package analytics.screen

/**
 * All five constructor parameters are override val, so each entry's values are what callers see
 * through AnalyticsEventParams; they are read-only and set once when the enum loads, so a new
 * screen needs a new constant rather than a changed value. As with any Kotlin enum, values()
 * returns the constants in declaration order, ordinals follow that order, and valueOf matches the
 * Japanese constant name, never the contentId or screenName string.
 */
enum class ScreenName(
    override val eventName: String,
    override val contentId: String,
    override val contentType: String,
    override val contentGroup: String,
    override val screenName: String,
) : AnalyticsEventParams {
    /**
     * Entries from here through 登録内容確認画面 all report contentGroup "その他", the same group later used
     * for membership menus, follow lists, messages, restock mail and maintenance screens, so that
     * group value alone does not tell these screens apart; only contentId does.
     */
    ウォークスルー(
        eventName = "screen_view",
        contentId = "ウォークスルー",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "ウォークスルー",
    ),

    /**
     * The 初回起動フロー_ prefix is part of the sent string, so a prefix match on contentId selects both
     * this entry and the next one, while each still has its own full contentId.
     */
    初回起動フロー_ブランドフォロー(
        eventName = "screen_view",
        contentId = "初回起動フロー_ブランドフォロー",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "初回起動フロー_ブランドフォロー",
    ),

    初回起動フロー_ログイン(
        eventName = "screen_view",
        contentId = "初回起動フロー_ログイン",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "初回起動フロー_ログイン",
    ),

    利用規約(
        eventName = "screen_view",
        contentId = "利用規約",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "利用規約",
    ),

    メールアドレス確認(
        eventName = "screen_view",
        contentId = "メールアドレス確認",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "メールアドレス確認",
    ),

    認証コード入力(
        eventName = "screen_view",
        contentId = "認証コード入力",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "認証コード入力",
    ),

    会員情報入力(
        eventName = "screen_view",
        contentId = "会員情報入力",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "会員情報入力",
    ),

    メルマガ(
        eventName = "screen_view",
        contentId = "メルマガ",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "メルマガ",
    ),

    メルマガ購読ブランド選択(
        eventName = "screen_view",
        contentId = "メルマガ購読ブランド選択",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "メルマガ購読ブランド選択",
    ),

    登録内容確認画面(
        eventName = "screen_view",
        contentId = "登録内容確認画面",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "登録内容確認画面",
    ),

    /**
     * Each list tab is its own constant with a suffix after the underscore, and all four share
     * contentGroup "コーディネート", so counts by group add up every tab while contentId keeps them
     * apart.
     */
    コーデ一覧_新着(
        eventName = "screen_view",
        contentId = "コーデ一覧_新着",
        contentType = "スクリーン",
        contentGroup = "コーディネート",
        screenName = "コーデ一覧_新着",
    ),

    コーデ一覧_人気(
        eventName = "screen_view",
        contentId = "コーデ一覧_人気",
        contentType = "スクリーン",
        contentGroup = "コーディネート",
        screenName = "コーデ一覧_人気",
    ),

    コーデ一覧_おすすめ(
        eventName = "screen_view",
        contentId = "コーデ一覧_おすすめ",
        contentType = "スクリーン",
        contentGroup = "コーディネート",
        screenName = "コーデ一覧_おすすめ",
    ),

    コーデ一覧_お気に入り(
        eventName = "screen_view",
        contentId = "コーデ一覧_お気に入り",
        contentType = "スクリーン",
        contentGroup = "コーディネート",
        screenName = "コーデ一覧_お気に入り",
    ),

    /**
     * The blog tabs mirror the coordinate tabs above with the same four suffixes, but report
     * contentGroup "ブログ" instead.
     */
    ブログ一覧_新着(
        eventName = "screen_view",
        contentId = "ブログ一覧_新着",
        contentType = "スクリーン",
        contentGroup = "ブログ",
        screenName = "ブログ一覧_新着",
    ),

    ブログ一覧_人気(
        eventName = "screen_view",
        contentId = "ブログ一覧_人気",
        contentType = "スクリーン",
        contentGroup = "ブログ",
        screenName = "ブログ一覧_人気",
    ),

    ブログ一覧_おすすめ(
        eventName = "screen_view",
        contentId = "ブログ一覧_おすすめ",
        contentType = "スクリーン",
        contentGroup = "ブログ",
        screenName = "ブログ一覧_おすすめ",
    ),

    ブログ一覧_お気に入り(
        eventName = "screen_view",
        contentId = "ブログ一覧_お気に入り",
        contentType = "スクリーン",
        contentGroup = "ブログ",
        screenName = "ブログ一覧_お気に入り",
    ),

    /**
     * Detail screens keep the group of their content type: the coordinate detail and its image
     * view report "コーディネート", matching the list entries above, while ブログ詳細 below reports "ブログ".
     */
    コーディネート詳細(
        eventName = "screen_view",
        contentId = "コーディネート詳細",
        contentType = "スクリーン",
        contentGroup = "コーディネート",
        screenName = "コーディネート詳細",
    ),

    コーディネート詳細_画像詳細(
        eventName = "screen_view",
        contentId = "コーディネート詳細_画像詳細",
        contentType = "スクリーン",
        contentGroup = "コーディネート",
        screenName = "コーディネート詳細_画像詳細",
    ),

    ブログ詳細(
        eventName = "screen_view",
        contentId = "ブログ詳細",
        contentType = "スクリーン",
        contentGroup = "ブログ",
        screenName = "ブログ詳細",
    ),

    /**
     * Tag search is split by result type, and contentGroup follows that type rather than the
     * search: the コーデ entry reports "コーディネート" and the ブログ entry reports "ブログ", so tag search
     * screens do not form a group of their own.
     */
    タグ検索_コーデ(
        eventName = "screen_view",
        contentId = "タグ検索_コーデ",
        contentType = "スクリーン",
        contentGroup = "コーディネート",
        screenName = "タグ検索_コーデ",
    ),

    タグ検索_ブログ(
        eventName = "screen_view",
        contentId = "タグ検索_ブログ",
        contentType = "スクリーン",
        contentGroup = "ブログ",
        screenName = "タグ検索_ブログ",
    ),

    /**
     * スタッフ詳細 is the only entry with contentGroup "スタッフ"; the staff search and staff follow screens
     * further down report "探す" and "その他" instead.
     */
    スタッフ詳細(
        eventName = "screen_view",
        contentId = "スタッフ詳細",
        contentType = "スクリーン",
        contentGroup = "スタッフ",
        screenName = "スタッフ詳細",
    ),

    /**
     * Brand detail and its sub-screens from here through ブランド詳細_ブログ検索結果 all report "ブランド", even
     * when they list items, coordinates or blogs, so a coordinate result reached under a brand
     * counts in the brand group, not in "コーディネート".
     */
    ブランド詳細(
        eventName = "screen_view",
        contentId = "ブランド詳細",
        contentType = "スクリーン",
        contentGroup = "ブランド",
        screenName = "ブランド詳細",
    ),

    ブランド詳細_アイテム検索結果(
        eventName = "screen_view",
        contentId = "ブランド詳細_アイテム検索結果",
        contentType = "スクリーン",
        contentGroup = "ブランド",
        screenName = "ブランド詳細_アイテム検索結果",
    ),

    ブランド詳細_おすすめ一覧(
        eventName = "screen_view",
        contentId = "ブランド詳細_おすすめ一覧",
        contentType = "スクリーン",
        contentGroup = "ブランド",
        screenName = "ブランド詳細_おすすめ一覧",
    ),

    ブランド詳細_閲覧履歴(
        eventName = "screen_view",
        contentId = "ブランド詳細_閲覧履歴",
        contentType = "スクリーン",
        contentGroup = "ブランド",
        screenName = "ブランド詳細_閲覧履歴",
    ),

    ブランド詳細_コーデおすすめ一覧(
        eventName = "screen_view",
        contentId = "ブランド詳細_コーデおすすめ一覧",
        contentType = "スクリーン",
        contentGroup = "ブランド",
        screenName = "ブランド詳細_コーデおすすめ一覧",
    ),

    ブランド詳細_コーデ検索結果(
        eventName = "screen_view",
        contentId = "ブランド詳細_コーデ検索結果",
        contentType = "スクリーン",
        contentGroup = "ブランド",
        screenName = "ブランド詳細_コーデ検索結果",
    ),

    ブランド詳細_ブログおすすめ一覧(
        eventName = "screen_view",
        contentId = "ブランド詳細_ブログおすすめ一覧",
        contentType = "スクリーン",
        contentGroup = "ブランド",
        screenName = "ブランド詳細_ブログおすすめ一覧",
    ),

    ブランド詳細_ブログ検索結果(
        eventName = "screen_view",
        contentId = "ブランド詳細_ブログ検索結果",
        contentType = "スクリーン",
        contentGroup = "ブランド",
        screenName = "ブランド詳細_ブログ検索結果",
    ),

    /**
     * ショップ詳細 is the only entry with contentGroup "ショップ"; the shop news, shop search and shop
     * follow screens elsewhere report "ニュース", "探す" and "その他".
     */
    ショップ詳細(
        eventName = "screen_view",
        contentId = "ショップ詳細",
        contentType = "スクリーン",
        contentGroup = "ショップ",
        screenName = "ショップ詳細",
    ),

    /**
     * Every サーチ_ entry from here through サーチ_アイテム検索結果 reports "探す", covering the entry points, the
     * condition pickers and the result lists; the two shop entry points differ only in their last
     * segment.
     */
    サーチ_ショップ_条件から検索(
        eventName = "screen_view",
        contentId = "サーチ_ショップ_条件から検索",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_ショップ_条件から検索",
    ),

    サーチ_ショップ_周辺のショップ(
        eventName = "screen_view",
        contentId = "サーチ_ショップ_周辺のショップ",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_ショップ_周辺のショップ",
    ),

    サーチ_コーデ(
        eventName = "screen_view",
        contentId = "サーチ_コーデ",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_コーデ",
    ),

    サーチ_ブログ(
        eventName = "screen_view",
        contentId = "サーチ_ブログ",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_ブログ",
    ),

    サーチ_スタッフ(
        eventName = "screen_view",
        contentId = "サーチ_スタッフ",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_スタッフ",
    ),

    サーチ_アイテム(
        eventName = "screen_view",
        contentId = "サーチ_アイテム",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_アイテム",
    ),

    /**
     * Each condition picker that follows has its own constant and contentId, separate from the
     * search screens around it, while sharing their "探す" group.
     */
    サーチ_都道府県選択(
        eventName = "screen_view",
        contentId = "サーチ_都道府県選択",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_都道府県選択",
    ),

    サーチ_ブランド選択(
        eventName = "screen_view",
        contentId = "サーチ_ブランド選択",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_ブランド選択",
    ),

    サーチ_ポイント対象(
        eventName = "screen_view",
        contentId = "サーチ_ポイント対象",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_ポイント対象",
    ),

    サーチ_タイプ選択(
        eventName = "screen_view",
        contentId = "サーチ_タイプ選択",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_タイプ選択",
    ),

    サーチ_メインカテゴリ選択(
        eventName = "screen_view",
        contentId = "サーチ_メインカテゴリ選択",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_メインカテゴリ選択",
    ),

    サーチ_サブカテゴリ選択(
        eventName = "screen_view",
        contentId = "サーチ_サブカテゴリ選択",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_サブカテゴリ選択",
    ),

    サーチ_身長選択(
        eventName = "screen_view",
        contentId = "サーチ_身長選択",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_身長選択",
    ),

    サーチ_ショップ選択(
        eventName = "screen_view",
        contentId = "サーチ_ショップ選択",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_ショップ選択",
    ),

    サーチ_予算指定(
        eventName = "screen_view",
        contentId = "サーチ_予算指定",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_予算指定",
    ),

    サーチ_カラー選択(
        eventName = "screen_view",
        contentId = "サーチ_カラー選択",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_カラー選択",
    ),

    /**
     * Result screens are separate constants from the input screens above, in the same "探す" group,
     * so only contentId tells entering a search from viewing its results; サーチ_アイテム検索結果 is also
     * distinct from アイテム_検索結果 further down, which reports "アイテム".
     */
    サーチ_ショップ検索結果(
        eventName = "screen_view",
        contentId = "サーチ_ショップ検索結果",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_ショップ検索結果",
    ),

    サーチ_コーデ検索結果(
        eventName = "screen_view",
        contentId = "サーチ_コーデ検索結果",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_コーデ検索結果",
    ),

    サーチ_ブログ検索結果(
        eventName = "screen_view",
        contentId = "サーチ_ブログ検索結果",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_ブログ検索結果",
    ),

    サーチ_スタッフ検索結果(
        eventName = "screen_view",
        contentId = "サーチ_スタッフ検索結果",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_スタッフ検索結果",
    ),

    サーチ_アイテム検索結果(
        eventName = "screen_view",
        contentId = "サーチ_アイテム検索結果",
        contentType = "スクリーン",
        contentGroup = "探す",
        screenName = "サーチ_アイテム検索結果",
    ),

    /**
     * News lists and news details all report "ニュース"; for each source the list and the detail are
     * separate constants, marked by 一覧 and 詳細 in the name.
     */
    ニュース一覧_ブランド(
        eventName = "screen_view",
        contentId = "ニュース一覧_ブランド",
        contentType = "スクリーン",
        contentGroup = "ニュース",
        screenName = "ニュース一覧_ブランド",
    ),

    ニュース一覧_ショップ(
        eventName = "screen_view",
        contentId = "ニュース一覧_ショップ",
        contentType = "スクリーン",
        contentGroup = "ニュース",
        screenName = "ニュース一覧_ショップ",
    ),

    /**
     * Here the constant name ends in a different word from the contentId and screenName it
     * carries, so searching the code for the string seen in analytics data will not find this
     * constant by its name, and valueOf cannot take that reported string.
     */
    ニュース一覧_PALGROUP(
        eventName = "screen_view",
        contentId = "ニュース一覧_ACMECORP",
        contentType = "スクリーン",
        contentGroup = "ニュース",
        screenName = "ニュース一覧_ACMECORP",
    ),

    ニュース詳細_ブランド(
        eventName = "screen_view",
        contentId = "ニュース詳細_ブランド",
        contentType = "スクリーン",
        contentGroup = "ニュース",
        screenName = "ニュース詳細_ブランド",
    ),

    ニュース詳細_ショップ(
        eventName = "screen_view",
        contentId = "ニュース詳細_ショップ",
        contentType = "スクリーン",
        contentGroup = "ニュース",
        screenName = "ニュース詳細_ショップ",
    ),

    /**
     * As with the list entry above, the sent strings differ from the constant name in their last
     * segment; renaming the constant alone leaves the reported values unchanged.
     */
    ニュース詳細_PALGROUP(
        eventName = "screen_view",
        contentId = "ニュース詳細_ACMECORP",
        contentType = "スクリーン",
        contentGroup = "ニュース",
        screenName = "ニュース詳細_ACMECORP",
    ),

    /**
     * Item screens from here through アイテム_検索結果 report "アイテム"; the first five are list tabs,
     * followed by free-word search and its results.
     */
    アイテム_新着(
        eventName = "screen_view",
        contentId = "アイテム_新着",
        contentType = "スクリーン",
        contentGroup = "アイテム",
        screenName = "アイテム_新着",
    ),

    アイテム_人気(
        eventName = "screen_view",
        contentId = "アイテム_人気",
        contentType = "スクリーン",
        contentGroup = "アイテム",
        screenName = "アイテム_人気",
    ),

    アイテム_おすすめ(
        eventName = "screen_view",
        contentId = "アイテム_おすすめ",
        contentType = "スクリーン",
        contentGroup = "アイテム",
        screenName = "アイテム_おすすめ",
    ),

    アイテム_閲覧履歴(
        eventName = "screen_view",
        contentId = "アイテム_閲覧履歴",
        contentType = "スクリーン",
        contentGroup = "アイテム",
        screenName = "アイテム_閲覧履歴",
    ),

    アイテム_お気に入り(
        eventName = "screen_view",
        contentId = "アイテム_お気に入り",
        contentType = "スクリーン",
        contentGroup = "アイテム",
        screenName = "アイテム_お気に入り",
    ),

    アイテム_フリーワード検索(
        eventName = "screen_view",
        contentId = "アイテム_フリーワード検索",
        contentType = "スクリーン",
        contentGroup = "アイテム",
        screenName = "アイテム_フリーワード検索",
    ),

    アイテム_検索結果(
        eventName = "screen_view",
        contentId = "アイテム_検索結果",
        contentType = "スクリーン",
        contentGroup = "アイテム",
        screenName = "アイテム_検索結果",
    ),

    /**
     * 検索結果_絞り込み has no アイテム prefix yet still reports contentGroup "アイテム", so grouping by name
     * prefix and grouping by contentGroup give different sets for this entry.
     */
    検索結果_絞り込み(
        eventName = "screen_view",
        contentId = "検索結果_絞り込み",
        contentType = "スクリーン",
        contentGroup = "アイテム",
        screenName = "検索結果_絞り込み",
    ),

    /**
     * The membership card comes as two constants split by member status, 正会員 and 仮会員; nothing in
     * this enum chooses between them, so whichever one is reported decides the recorded contentId.
     */
    会員証_アプリ正会員(
        eventName = "screen_view",
        contentId = "会員証_アプリ正会員",
        contentType = "スクリーン",
        contentGroup = "会員証",
        screenName = "会員証_アプリ正会員",
    ),

    会員証_アプリ仮会員(
        eventName = "screen_view",
        contentId = "会員証_アプリ仮会員",
        contentType = "スクリーン",
        contentGroup = "会員証",
        screenName = "会員証_アプリ仮会員",
    ),

    /**
     * The constant name starts with メンバー and ends in _設定, but the sent contentId and screenName
     * start with メニュー and have no _設定 part, so a lookup by the reported string will not match this
     * name; the next entry follows the same pattern for 正会員.
     */
    メンバー_アプリ仮会員_設定(
        eventName = "screen_view",
        contentId = "メニュー_アプリ仮会員",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "メニュー_アプリ仮会員",
    ),

    メンバー_アプリ正会員_設定(
        eventName = "screen_view",
        contentId = "メニュー_アプリ正会員",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "メニュー_アプリ正会員",
    ),

    /**
     * Follow lists, one per followed content type, all report "その他" rather than the スタッフ, ブランド or
     * ショップ groups used by the matching detail screens.
     */
    フォローコンテンツ_スタッフ(
        eventName = "screen_view",
        contentId = "フォローコンテンツ_スタッフ",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "フォローコンテンツ_スタッフ",
    ),

    フォローコンテンツ_ブランド(
        eventName = "screen_view",
        contentId = "フォローコンテンツ_ブランド",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "フォローコンテンツ_ブランド",
    ),

    フォローコンテンツ_ショップ(
        eventName = "screen_view",
        contentId = "フォローコンテンツ_ショップ",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "フォローコンテンツ_ショップ",
    ),

    /**
     * This login screen and 初回起動フロー_ログイン above are separate constants, so the two logins are
     * recorded under different contentIds, both in "その他".
     */
    メンバー_ログイン(
        eventName = "screen_view",
        contentId = "メンバー_ログイン",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "メンバー_ログイン",
    ),

    QRコードリーダー(
        eventName = "screen_view",
        contentId = "QRコードリーダー",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "QRコードリーダー",
    ),

    /**
     * Coupon screens report "会員証", the membership card group, although their names do not carry
     * that prefix.
     */
    クーポン一覧(
        eventName = "screen_view",
        contentId = "クーポン一覧",
        contentType = "スクリーン",
        contentGroup = "会員証",
        screenName = "クーポン一覧",
    ),

    クーポン使用(
        eventName = "screen_view",
        contentId = "クーポン使用",
        contentType = "スクリーン",
        contentGroup = "会員証",
        screenName = "クーポン使用",
    ),

    /**
     * ForYou screens use 一覧 for lists and 詳細 for details, each split by message kind, and all of
     * them report "その他".
     */
    ForYou一覧_お気に入り通知(
        eventName = "screen_view",
        contentId = "ForYou一覧_お気に入り通知",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "ForYou一覧_お気に入り通知",
    ),

    ForYou一覧_メッセージ(
        eventName = "screen_view",
        contentId = "ForYou一覧_メッセージ",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "ForYou一覧_メッセージ",
    ),

    ForYou一覧_スタッフからのレター(
        eventName = "screen_view",
        contentId = "ForYou一覧_スタッフからのレター",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "ForYou一覧_スタッフからのレター",
    ),

    ForYou詳細_メッセージ(
        eventName = "screen_view",
        contentId = "ForYou詳細_メッセージ",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "ForYou詳細_メッセージ",
    ),

    ForYou詳細_スタッフからのレター(
        eventName = "screen_view",
        contentId = "ForYou詳細_スタッフからのレター",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "ForYou詳細_スタッフからのレター",
    ),

    /**
     * Home screens report "ホーム"; more ホーム_ entries are declared further down after the restock and
     * cart entries, so home constants are not contiguous and sorting by ordinal does not keep them
     * together.
     */
    ホーム_ホーム(
        eventName = "screen_view",
        contentId = "ホーム_ホーム",
        contentType = "スクリーン",
        contentGroup = "ホーム",
        screenName = "ホーム_ホーム",
    ),

    ホーム_お気に入り(
        eventName = "screen_view",
        contentId = "ホーム_お気に入り",
        contentType = "スクリーン",
        contentGroup = "ホーム",
        screenName = "ホーム_お気に入り",
    ),

    ホーム_フリーワード検索(
        eventName = "screen_view",
        contentId = "ホーム_フリーワード検索",
        contentType = "スクリーン",
        contentGroup = "ホーム",
        screenName = "ホーム_フリーワード検索",
    ),

    ホーム_アイテム検索結果(
        eventName = "screen_view",
        contentId = "ホーム_アイテム検索結果",
        contentType = "スクリーン",
        contentGroup = "ホーム",
        screenName = "ホーム_アイテム検索結果",
    ),

    ホーム_おすすめ一覧(
        eventName = "screen_view",
        contentId = "ホーム_おすすめ一覧",
        contentType = "スクリーン",
        contentGroup = "ホーム",
        screenName = "ホーム_おすすめ一覧",
    ),

    /**
     * Item detail and its sub-screens report "アイテム", the same group as the item lists, so only
     * contentId separates a detail sub-screen from a list screen.
     */
    アイテム詳細(
        eventName = "screen_view",
        contentId = "アイテム詳細",
        contentType = "スクリーン",
        contentGroup = "アイテム",
        screenName = "アイテム詳細",
    ),

    アイテム詳細_画像詳細(
        eventName = "screen_view",
        contentId = "アイテム詳細_画像詳細",
        contentType = "スクリーン",
        contentGroup = "アイテム",
        screenName = "アイテム詳細_画像詳細",
    ),

    アイテム詳細_画像説明(
        eventName = "screen_view",
        contentId = "アイテム詳細_画像説明",
        contentType = "スクリーン",
        contentGroup = "アイテム",
        screenName = "アイテム詳細_画像説明",
    ),

    アイテム詳細_店舗在庫(
        eventName = "screen_view",
        contentId = "アイテム詳細_店舗在庫",
        contentType = "スクリーン",
        contentGroup = "アイテム",
        screenName = "アイテム詳細_店舗在庫",
    ),

    /**
     * The sent strings put ・ between カラー and サイズ, which the constant name leaves out, so the
     * reported contentId differs from the constant name by that one character.
     */
    アイテム詳細_カラーサイズ選択(
        eventName = "screen_view",
        contentId = "アイテム詳細_カラー・サイズ選択",
        contentType = "スクリーン",
        contentGroup = "アイテム",
        screenName = "アイテム詳細_カラー・サイズ選択",
    ),

    アイテム詳細_アイテム検索結果(
        eventName = "screen_view",
        contentId = "アイテム詳細_アイテム検索結果",
        contentType = "スクリーン",
        contentGroup = "アイテム",
        screenName = "アイテム詳細_アイテム検索結果",
    ),

    アイテム詳細_コーデ検索結果(
        eventName = "screen_view",
        contentId = "アイテム詳細_コーデ検索結果",
        contentType = "スクリーン",
        contentGroup = "アイテム",
        screenName = "アイテム詳細_コーデ検索結果",
    ),

    アイテム詳細_スタッフコメント検索結果(
        eventName = "screen_view",
        contentId = "アイテム詳細_スタッフコメント検索結果",
        contentType = "スクリーン",
        contentGroup = "アイテム",
        screenName = "アイテム詳細_スタッフコメント検索結果",
    ),

    アイテム詳細_ユーザーレビュー検索結果(
        eventName = "screen_view",
        contentId = "アイテム詳細_ユーザーレビュー検索結果",
        contentType = "スクリーン",
        contentGroup = "アイテム",
        screenName = "アイテム詳細_ユーザーレビュー検索結果",
    ),

    /**
     * The review search screen, its results and its condition picker are three separate constants,
     * all in "アイテム".
     */
    アイテム詳細_ユーザーレビュー検索(
        eventName = "screen_view",
        contentId = "アイテム詳細_ユーザーレビュー検索",
        contentType = "スクリーン",
        contentGroup = "アイテム",
        screenName = "アイテム詳細_ユーザーレビュー検索",
    ),

    アイテム詳細_ユーザーレビュー検索条件選択(
        eventName = "screen_view",
        contentId = "アイテム詳細_ユーザーレビュー検索条件選択",
        contentType = "スクリーン",
        contentGroup = "アイテム",
        screenName = "アイテム詳細_ユーザーレビュー検索条件選択",
    ),

    /**
     * Restock mail input and completion are two constants, both in "その他", so which step was shown
     * is read from contentId alone.
     */
    再入荷メール登録入力(
        eventName = "screen_view",
        contentId = "再入荷メール登録入力",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "再入荷メール登録入力",
    ),

    再入荷メール登録完了(
        eventName = "screen_view",
        contentId = "再入荷メール登録完了",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "再入荷メール登録完了",
    ),

    /**
     * The name here is a full phrase rather than a screen and sub-screen pair; it reports "アイテム".
     */
    この商品をカートに入れました(
        eventName = "screen_view",
        contentId = "この商品をカートに入れました",
        contentType = "スクリーン",
        contentGroup = "アイテム",
        screenName = "この商品をカートに入れました",
    ),

    /**
     * These ホーム_ entries belong with the home block above and report "ホーム"; moving them would keep
     * every reported value but change their ordinals and the order values() returns.
     */
    ホーム_コーデ検索結果(
        eventName = "screen_view",
        contentId = "ホーム_コーデ検索結果",
        contentType = "スクリーン",
        contentGroup = "ホーム",
        screenName = "ホーム_コーデ検索結果",
    ),

    ホーム_ブログおすすめ一覧(
        eventName = "screen_view",
        contentId = "ホーム_ブログおすすめ一覧",
        contentType = "スクリーン",
        contentGroup = "ホーム",
        screenName = "ホーム_ブログおすすめ一覧",
    ),

    ホーム_ブログ検索結果(
        eventName = "screen_view",
        contentId = "ホーム_ブログ検索結果",
        contentType = "スクリーン",
        contentGroup = "ホーム",
        screenName = "ホーム_ブログ検索結果",
    ),

    ホーム_閲覧履歴(
        eventName = "screen_view",
        contentId = "ホーム_閲覧履歴",
        contentType = "スクリーン",
        contentGroup = "ホーム",
        screenName = "ホーム_閲覧履歴",
    ),

    ホーム_コーデおすすめ一覧(
        eventName = "screen_view",
        contentId = "ホーム_コーデおすすめ一覧",
        contentType = "スクリーン",
        contentGroup = "ホーム",
        screenName = "ホーム_コーデおすすめ一覧",
    ),

    /**
     * Maintenance screens are split by member status and by login, with a plain メンテナンス entry last;
     * all report "その他".
     */
    メンテナンス_アプリ正会員(
        eventName = "screen_view",
        contentId = "メンテナンス_アプリ正会員",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "メンテナンス_アプリ正会員",
    ),

    メンテナンス_アプリ仮会員(
        eventName = "screen_view",
        contentId = "メンテナンス_アプリ仮会員",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "メンテナンス_アプリ仮会員",
    ),

    メンテナンス_メンバー_ログイン(
        eventName = "screen_view",
        contentId = "メンテナンス_メンバー_ログイン",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "メンテナンス_メンバー_ログイン",
    ),

    /**
     * A constant added after this last entry takes the next ordinal and leaves earlier ones as
     * they are, while inserting a constant anywhere else shifts the ordinal of every constant
     * after it.
     */
    メンテナンス(
        eventName = "screen_view",
        contentId = "メンテナンス",
        contentType = "スクリーン",
        contentGroup = "その他",
        screenName = "メンテナンス",
    ),
}
