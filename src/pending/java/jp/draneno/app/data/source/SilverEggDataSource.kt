package jp.draneno.app.data.source

import k9.n_2
import kc.y_2
import silveregg.SilverEggSearchResult

/**
 * param, param2 and param3 are positional, and aryTag must be an ArrayList rather than any List.
 */
interface SilverEggDataSource {

    // search

    fun searchItems(param: String, param2: String, param3: String, aryTag: ArrayList<String>, sort: String): n_2<SilverEggSearchResult>

    // detail

    fun fetchSilverEggDetail(itemNo: String, stockNo: String, size: String, orderby: String): n_2<y_2>
}
