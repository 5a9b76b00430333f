package app.data

import app.timeline.model.Contents
import io.reactivex.rxjava3.core.Single

/**
 * Contents linked to a product (implemented by app.analytics.ProductFetcher over
 * app.api.ContentsApi).
 */
interface ProductRepository {

    fun getProduct(productId: String): Single<Contents>
}
