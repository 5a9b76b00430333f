/*
 * Reaches the recommendation service through SilverEggClient and returns each call as an RxJava
 * Single whose subscription runs on the IO scheduler.
 */
package jp.draneno.app.data.source.remote

import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import jp.draneno.app.data.retrofit.SilverEggClient
import jp.draneno.app.data.source.SilverEggDataSource
import io.reactivex.Single
import jp.draneno.app.data.api.response.silveregg.SilverEggItems

class SilverEggRemoteDataSource(private val client: SilverEggClient) : SilverEggDataSource {
    override fun searchItems(
        merch: String, spec: String, num: String, list: ArrayList<String>, cookie: String
    ): Single<SilverEggItems> {
        // The arguments are forwarded unchanged and in the same order.
        return client.fetchRecommendations(merch, spec, num, list, cookie).subscribeOn(Schedulers.io())
    }

    /**
     * The merchant id is fixed here rather than taken from the caller, and it goes second, between
     * prod and spec.
     */
    override fun fetchSilverEggDetail(prod: String, spec: String, cref: String, cookie: String): Single<Unit> {
        // Merchant identifier at the recommendation service
        return client.recordClick(prod, "YOUR_MERCHANT_ID", spec, cref, cookie).subscribeOn(Schedulers.io())
    }
}
