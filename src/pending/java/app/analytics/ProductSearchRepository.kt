package app.analytics

import android.content.Context
import app.api.ProductApi
import app.product.AverageScore
import app.review.StaffReviews
import repository.LocalDataSource

internal class ProductSearchRepository(
  private val context: Context,
  private val apiClient: ProductApi
) : LocalDataSource {

  /**
   * This returns staff reviews for one base product code, not a search result. A null count is
   * forwarded as is.
   */
  override fun searchProducts(
    merchantId: String,
    baseProductCode: String,
    page: Int,
    count: Int?,
    sort: String
  ): sa.m_2<StaffReviews> =
      apiClient.getStaffReviews(merchantId, baseProductCode, page, count, sort).v(jb.a_2.a())

  /**
   * This returns the product's average score.
   */
  override fun fetchProductSummary(merchantId: String, baseProductCode: String): sa.m_2<AverageScore> =
      apiClient.getProductDetail(merchantId, baseProductCode).v(jb.a_2.a())
}
