/*
 * Turns app search parameters into the argument list of SearchApi's product search and also
 * exposes keyword suggestions. Both calls are set to subscribe on the io scheduler. Neither call
 * keeps any state between requests.
 */
package app.analytics

import app.api.SearchApi
import app.model.cart.ProductList
import app.model.cart.SuggestResponse
import app.data.CacheDataSource
import app.filter.PriceTaxType
import app.params.ProductSearchParams
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class SearchApiService(private val client: SearchApi) : CacheDataSource {

    /**
     * A null brands or codes list sends null, but an empty list sends "" because joinToString of
     * nothing is empty. If shopOption is null, dispNo falls back to shopFilter, and it is null
     * when both are.
     */
    override fun searchProducts(params: ProductSearchParams): Single<ProductList> {
        // The sub category wins over the main category. Brands join with ", ", so [1, 2] gives
        // "1, 2", while codes join with ",". The order, format, nf flag and price type are fixed.
        return client.search(
                targetType = params.productType.valueCode,
                mkEntrNo = params.brands?.map { it.brandNo }?.joinToString(", "),
                dispNo = params.shopOption?.code ?: params.shopFilter?.code,
                priceMin = params.lowerType.valueOrNull,
                priceMax = params.upperType.valueOrNull,
                colorCategoryCode = params.colorType.code,
                stock = params.stockType.code,
                priceStatus = params.priceStatus.code,
                saleStatus = params.statusCodes,
                groupName = params.displayColorType.key,
                query = params.categoryId,
                sort = params.sortType.code,
                order = "AND",
                page = params.minPrice,
                pageLength = params.limit,
                type = "json",
                filterNew = "false",
                filterPrice = PriceTaxType.SALE_PR_TAX.value,
                groupId = params.codes?.joinToString(",")
        ).subscribeOn(Schedulers.io())
    }

    /**
     * maxAge is optional and is passed on as null when absent. The query string is forwarded
     * unchanged.
     */
    override fun fetchSuggest(query: String, maxAge: Int?): Single<SuggestResponse> {
        return client.suggest(
                query = query,
                maxAge = maxAge
        ).subscribeOn(Schedulers.io())
    }
}
