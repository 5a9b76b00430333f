package jp.draneno.app.data.source.remote

import ba.a_2
import java.util.ArrayList
import jp.draneno.app.data.retrofit.SilverEggClient
import jp.draneno.app.data.source.SilverEggDataSource
import k9.n_2
import silveregg.SilverEggRecommendations

class SilverEggRemoteDataSource(private val client: SilverEggClient) : SilverEggDataSource {
    /**
     * Arguments reach the client in the same order, and the list may be null.
     */
    override fun searchItems(
        merch: String, spec: String, num: String, list: ArrayList<String>?, cookie: String
    ): n_2<SilverEggRecommendations> {
        return client.recommend(merch, spec, num, list, cookie).w(a_2.a())
    }

    /**
     * Unlike searchItems, the merchant ID is fixed here rather than passed in.
     */
    override fun fetchSilverEggDetail(prod: String, spec: String, cref: String, cookie: String): n_2<Unit> {
        // Merchant identifier at the recommendation service
        return client.click(prod, "YOUR_MERCHANT_ID", spec, cref, cookie).w(a_2.a())
    }
}
