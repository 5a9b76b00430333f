package app.data

import app.product.AverageScore
import app.review.StaffReviews
import io.reactivex.rxjava3.core.Single

/**
 * The STAFF START review service (implemented by app.analytics.ProductSearchRepository over
 * app.api.ProductApi).
 */
interface LocalDataSource {

    fun fetchReviews(
        merchantId: String,
        baseProductCode: String,
        count: Int,
        offset: Int?,
        sort: String
    ): Single<StaffReviews>

    fun getAverageScore(merchantId: String, baseProductCode: String): Single<AverageScore>
}
