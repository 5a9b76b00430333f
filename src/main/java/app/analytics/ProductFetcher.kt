package app.analytics

import android.content.Context
import app.api.ContentsApi
import app.data.ProductRepository
import app.timeline.model.Contents
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ProductFetcher(private val appContext: Context, private val apiClient: ContentsApi) : ProductRepository {

    /**
     * Passes the result of ContentsApi.getContents on, subscribed on the io scheduler.
     */
    override fun getProduct(productId: String): Single<Contents> {
        return apiClient.getContents(productId).subscribeOn(Schedulers.io())
    }
}
