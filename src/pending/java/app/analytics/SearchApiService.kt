package app.analytics

import app.api.SearchApi
import app.model.cart.ProductList
import app.model.cart.SuggestResponse
import app.data.CacheDataSource
import app.filter.PriceTaxType
import app.params.ProductSearchParams
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class SearchApiService(private val client: SearchApi) : CacheDataSource {

    override fun searchGoods(params: ProductSearchParams): Single<ProductList> {
        // Several fields go to differently named server parameters, for example minPrice to limit,
        // limit to searchRange and categoryId to priceRange. shopOption wins over shopFilter.
        // Brands join with ", ", so [1, 2] gives "1, 2", while codes join with ",". sortOrder,
        // format and fq are fixed.
        return client.search(
                productType = params.productType.value,
                brands = params.brands?.map { it.brandNo }?.joinToString(", "),
                shopCode = params.shopOption?.code ?: params.shopFilter?.code,
                categoryCode = params.lowerType.value,
                productGroup = params.upperType.value,
                productTag = params.colorType.value,
                priceTax = params.stockType.value,
                priceType = params.priceStatus.value,
                location = params.statusCodes,
                name = params.displayColorType.value,
                priceRange = params.categoryId,
                condition = params.sortType.value,
                sortOrder = "AND",
                limit = params.minPrice,
                searchRange = params.limit,
                format = "json",
                fq = "false",
                fl = PriceTaxType.SALE_PR_TAX.value,
                sortFlag = params.codes?.joinToString(",")
        ).subscribeOn(Schedulers.io())
    }

    override fun getSuggestions(q: String, start: Int?): Single<SuggestResponse> {
        return client.suggest(
                query = q,
                start = start
        ).subscribeOn(Schedulers.io())
    }
}
