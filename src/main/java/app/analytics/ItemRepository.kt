/*
 * Forwards recommendation and click-recording requests to RecommendApi, subscribing each returned
 * Single on the IO scheduler so the network call runs off the caller's thread; it keeps no state
 * of its own.
 */
package app.analytics

import app.api.RecommendApi
import app.callback.SilverEggRecommendedItem
import app.data.AnalyticsService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class ItemRepository(
  private val apiClient: RecommendApi
) : AnalyticsService {

  override fun getRecommendations(
    merch: String,
    spec: String,
    num: String,
    list: ArrayList<String>?,
    cookie: String
  ): Single<SilverEggRecommendedItem> =
      apiClient.getRecommend(merch, spec, num, list, cookie).subscribeOn(Schedulers.io())

  /**
   * Passes a fixed second argument to recordClick alongside the caller's product, spec, cref and
   * cookie values.
   */
  override fun sendClick(
    prod: String,
    spec: String,
    cref: String,
    cookie: String
  ): Single<Unit> =
      apiClient.recordClick(prod, "draneno", spec, cref, cookie).subscribeOn(Schedulers.io())
}
