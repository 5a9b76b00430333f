/*
 * Screen identifiers: free-word search, condition search, home, product detail and brand detail.
 */
package app.filter

enum class SearchScreen {
    /**
     * フリーワード検索
     */
    FREE_WORD,
    /**
     * 条件指定検索
     */
    ITEM_CONDITION,
    /**
     * ホーム画面
     */
    HOME,
    /**
     * 商品詳細
     *
     */
    PRODUCT_DETAIL,
    /**
     * ブランド詳細
     */
    BRAND_DETAIL
}
