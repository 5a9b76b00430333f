/*
 * Declares one RxJava read that returns an AddressList for a token.
 */
package jp.draneno.app.data.source

import jp.draneno.app.data.api.response.mill.AddressList
import io.reactivex.Single

interface MillDataSource {

    fun fetchAddressList(token: String): Single<AddressList>
}
