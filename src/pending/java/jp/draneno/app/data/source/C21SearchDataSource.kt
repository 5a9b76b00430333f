package jp.draneno.app.data.source

import jp.draneno.app.data.api.request.C21SearchProductParams
import jp.draneno.app.data.api.response.c21.search.ProductList
import jp.draneno.app.data.api.response.c21.search.SuggestList
import k9.n_2

/**
 * keyword is required, while limit may be null.
 */
interface C21SearchDataSource {

    // suggest

    fun fetchSuggestList(keyword: String, limit: Int?): n_2<SuggestList>

    // product

    fun searchProducts(params: C21SearchProductParams): n_2<ProductList>
}
