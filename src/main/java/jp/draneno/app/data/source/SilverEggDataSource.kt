/*
 * Declares an item search that returns SilverEggItems and a detail call whose Single carries only
 * Unit, so the detail call reports only success or error.
 */
package jp.draneno.app.data.source

import io.reactivex.Single

import jp.draneno.app.data.api.response.silveregg.SilverEggItems

interface SilverEggDataSource {

    // search

    fun searchItems(param: String, param2: String, param3: String, aryTag: ArrayList<String>, sort: String): Single<SilverEggItems>

    // detail

    fun fetchSilverEggDetail(itemNo: String, stockNo: String, size: String, orderby: String): Single<Unit>
}
