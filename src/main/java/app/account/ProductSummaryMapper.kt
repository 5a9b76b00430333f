/*
 * Reduces a BrandResponse to its first brand, or to null when brands is null or empty, after
 * checking the response code.
 */
package app.account

import app.data.ResponseException
import app.model.BrandData
import app.model.BrandResponse

object ProductSummaryMapper : Function1<BrandResponse, BrandData?> {

    override operator fun invoke(it: BrandResponse): BrandData? {
        // A code other than S001 with a null or empty message is not treated as an error and falls
        // through to the brand lookup.
        if (it.responseCode != "S001" && !it.message.isNullOrEmpty()) {
            throw ResponseException(it.message)
        }
        val productSummariesData = it.brands
        return if (productSummariesData != null && productSummariesData.isNotEmpty()) {
            productSummariesData[0]
        } else {
            null
        }
    }
}
