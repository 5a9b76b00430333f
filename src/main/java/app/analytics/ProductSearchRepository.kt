package app.analytics

import android.content.Context
import app.api.ProductApi
import app.product.AverageScore
import app.review.StaffReviews
import app.data.LocalDataSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class ProductSearchRepository(
  private val context: Context,
  private val apiClient: ProductApi
) : LocalDataSource {

  /**
   * This returns staff reviews for one base product code, not a search result. A null offset is
   * left out of the query.
   */
  override fun fetchReviews(
    merchantId: String,
    baseProductCode: String,
    count: Int,
    offset: Int?,
    sort: String
  ): Single<StaffReviews> =
      apiClient.getStaffReviews(merchantId, baseProductCode, count, offset, sort).subscribeOn(Schedulers.io())

  /**
   * This returns the product's average score.
   */
  override fun getAverageScore(merchantId: String, baseProductCode: String): Single<AverageScore> =
      apiClient.getProductDetail(merchantId, baseProductCode).subscribeOn(Schedulers.io())
}
