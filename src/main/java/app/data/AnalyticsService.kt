package app.data

import app.callback.SilverEggRecommendedItem
import io.reactivex.rxjava3.core.Single

/**
 * The Silver Egg recommendation service (implemented by app.analytics.ItemRepository over
 * app.api.RecommendApi).
 */
interface AnalyticsService {

    fun getRecommendations(
        merch: String,
        spec: String,
        num: String,
        list: ArrayList<String>?,
        cookie: String
    ): Single<SilverEggRecommendedItem>

    fun sendClick(prod: String, spec: String, cref: String, cookie: String): Single<Unit>
}
