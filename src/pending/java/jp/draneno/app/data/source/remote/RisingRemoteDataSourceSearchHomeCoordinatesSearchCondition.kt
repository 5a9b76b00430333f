/*
 * Fills a search condition builder for coordinates, using the brand and product filter from params
 * together with a separate brand id list.
 */
package jp.draneno.app.data.source.remote

import jp.draneno.app.data.api.request.SearchHomeCoordinateParams
import jp.draneno.app.data.api.request.SearchQuery
import jp.lanteno.rising.sdk.SearchCondition

internal class RisingRemoteDataSourceSearchHomeCoordinatesSearchCondition(
    private val params: SearchHomeCoordinateParams, private val brandIds: List<String>
) : (SearchCondition.Builder) -> Unit {
    fun build(builder: SearchCondition.Builder) {
        builder.type("coordinate")
        // brandId comes from params while brandIds comes from the constructor list, so the two are
        // sent side by side and can differ.
        builder.query(
            SearchQuery(
                brandId = params.brandId,
                filterKeys = params.product.value,
                brandIds = brandIds
            )
        )
    }

    override fun invoke(builder: SearchCondition.Builder) {
        build(builder)
    }
}
