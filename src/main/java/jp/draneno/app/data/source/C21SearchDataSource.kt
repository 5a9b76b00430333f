package jp.draneno.app.data.source

import jp.draneno.app.data.api.request.C21SearchProductParams
import jp.draneno.app.data.api.response.c21.search.ProductList
import jp.draneno.app.data.api.response.c21.search.SuggestList
import io.reactivex.Single

/**
 * keyword is required, while limit may be null.
 */
interface C21SearchDataSource {

    // suggest

    fun fetchSuggestList(keyword: String, limit: Int?): Single<SuggestList>

    // product

    fun searchProducts(params: C21SearchProductParams): Single<ProductList>
}
