package app.filter

import brand.DisplayBrand
import jp.draneno.app.presentation.menu.search.SearchContentsActivity.SearchTabType
import jp.draneno.app.presentation.search.ShopSearchTabFragment.TabType

/**
 * ホームなどの検索画面に遷移するときに受け取るデータ
 * @param searchTabType 遷移先のタブ
 * @param condition 検索条件データ
 * @param secondCondition 次の検索条件データ
 */
class SearchTabCondition(
    val searchTabType: SearchTabType,
    val tabInfo: TabType? = null,
    val condition: DisplayBrand? = null,
    val secondCondition: DisplayBrand? = null
)
