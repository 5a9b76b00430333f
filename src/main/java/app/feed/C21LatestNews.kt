package app.feed

import jp.draneno.app.presentation.news.ReadNewsPreference
import app.model.NewsData

/**
 * 最新のニュース情報を保持するデータクラス
 *
 * @property latestBrandNews 最新のブランドニュース
 * @property latestShopNews 最新のショップニュース
 * @property latestPalNews 最新のグループニュース
 * @property latestNews 最新のニュース
 */
data class C21LatestNews(
    val latestBrandNews: NewsData?,
    val latestShopNews: NewsData?,
    val latestPalNews: NewsData?,
    val latestNews: NewsData?,
) {
    /** 最新のニュースの未読状態を判断します */
    val isLatestNewsUnread
        get() =
            ReadNewsPreference.latestCheckedNews <
                (latestNews?.getPublishedAtMillis() ?: 0)

    /** 最新のブランドの未読状態を判断します */
    val isLatestBrandNewsUnread
        get() =
            ReadNewsPreference.latestReadBrandNews <
                (latestBrandNews?.getPublishedAtMillis() ?: 0)

    /** 最新のグループニュースの未読状態を判断します */
    val isLatestPalNewsUnread
        get() =
            ReadNewsPreference.latestReadPalNews <
                (latestPalNews?.getPublishedAtMillis() ?: 0)

    /** 最新のショップの未読状態を判断します */
    val isLatestShopNewsUnread
        get() =
            ReadNewsPreference.latestReadShopNews <
                (latestShopNews?.getPublishedAtMillis() ?: 0)
}
