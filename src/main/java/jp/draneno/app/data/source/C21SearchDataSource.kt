/*
 * Declares two RxJava reads for search: keyword suggestions and product search. Each result
 * arrives as a single-value Single, and limit is nullable, so callers may pass null for it.
 */
package jp.draneno.app.data.source

import app.params.ProductSearchParams
import jp.draneno.app.data.api.response.c21.search.ProductList
import jp.draneno.app.data.api.response.c21.search.SuggestList
import io.reactivex.Single

interface C21SearchDataSource {

    // suggest

    fun fetchSuggestList(keyword: String, limit: Int?): Single<SuggestList>

    // product

    fun searchProducts(params: ProductSearchParams): Single<ProductList>
}
