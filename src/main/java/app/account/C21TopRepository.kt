/*
 * Passes the API's search condition categories straight through as a Single.
 */
package app.account

import app.data.ApiService
import app.model.cart.SearchConditionCategory
import io.reactivex.rxjava3.core.Single

class C21TopRepository(
        private val c21DataSource: ApiService) {

    fun fetchItems(): Single<SearchConditionCategory>{
        return c21DataSource.fetchSearchConditionCategory()
    }
}
