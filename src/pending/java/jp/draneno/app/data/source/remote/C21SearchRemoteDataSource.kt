/*
 * Turns a C21SearchProductParams object into the flat argument list of client.searchProducts and
 * runs the resulting Single on the IO scheduler. The list fields are joined into strings, the
 * sub-category is chosen over the main category, and fixed values are added for the search logic,
 * the format, a flag and the price range type. The nineteen arguments are positional, so their
 * order must match the client's signature.
 */
package jp.draneno.app.data.source.remote

import io.reactivex.schedulers.Schedulers
import jp.draneno.app.data.api.request.C21SearchProductParams
import jp.draneno.app.data.api.response.c21.search.ProductList
import jp.draneno.app.data.api.response.c21.search.SuggestList
import jp.draneno.app.data.retrofit.C21SearchClient
import jp.draneno.app.data.source.C21SearchDataSource
import io.reactivex.Single
import zb.PriceParamType

class C21SearchRemoteDataSource(private val client: C21SearchClient) : C21SearchDataSource {
    override fun fetchSuggestList(q: String, maxAge: Int?): Single<SuggestList> {
        val observable = client.fetchSuggestions(q, maxAge)
        return observable.subscribeOn(Schedulers.io())
    }

    override fun searchProducts(params: C21SearchProductParams): Single<ProductList> {

        val productType = params.productType.value

        // Brand numbers are joined with a comma and a space, so 12 and 34 give "12, 34"; null
        // brands give null, and an empty list gives an empty string.
        val brandCode = params.brands?.map { it.c21BrandNo }?.joinToString(", ")

        // The display sub-category takes precedence; the main category is used only when it is
        // null, and if both are null, category is null.
        val category = params.subCategoryForDisplay?.value() ?: params.mainCategory?.value()

        val typeForLower = params.lowerType.value

        val typeForUpper = params.upperType.value

        val colorType = params.colorType.value

        val stockType = params.stockType.value

        val itemStatus = params.priceStatus.value

        val itemStateText = params.saleStatusText

        val typeForDisplayColor = params.displayColorType.value

        val productName = params.query

        val sort = params.sortType.value

        val searchLogic = "AND"

        val format = "json"

        val spsnFlg = "false"

        val priceRangeType = PriceParamType.SALE_PR_TAX.value()

        // Unlike brandCode, target codes are joined with a bare comma, so ["a", "b"] gives "a,b".
        val targetCd = params.targetCd?.joinToString(",")

        val observable = client.searchProducts(
                productType, brandCode, category, typeForLower, typeForUpper, colorType, stockType, itemStatus, itemStateText, typeForDisplayColor, productName, sort, searchLogic, params.page, params.itemLimit, format, spsnFlg, priceRangeType, targetCd
        )
        return observable.subscribeOn(Schedulers.io())
    }
}
