package app.data

import app.model.cart.ProductList
import app.model.cart.SuggestResponse
import app.params.ProductSearchParams
import io.reactivex.rxjava3.core.Single

/**
 * The C21 product search (implemented by app.analytics.SearchApiService over app.api.SearchApi).
 */
interface CacheDataSource {

    fun searchProducts(params: ProductSearchParams): Single<ProductList>

    fun fetchSuggest(query: String, maxAge: Int?): Single<SuggestResponse>
}
