package app.analytics

import app.api.RecommendApi
import app.callback.RecommendedItem
import repository.AnalyticsService

internal class ItemRepository(
  private val apiClient: RecommendApi
) : AnalyticsService {

  /**
   * list may be null and is forwarded unchanged.
   */
  override fun fetchItemStock(
    merch: String,
    spec: String,
    num: String,
    list: ArrayList<String>?,
    cookie: String
  ): sa.m_2<RecommendedItem> =
      apiClient.getRecommend(merch, spec, num, list, cookie).v(jb.a_2.a())

  /**
   * This records a click with a fixed second argument and emits only Unit. Nothing is fetched.
   */
  override fun fetchProductDetail(
    prod: String,
    spec: String,
    cref: String,
    cookie: String
  ): sa.m_2<Unit> =
      apiClient.recordClick(prod, "draneno", spec, cref, cookie).v(jb.a_2.a())
}
