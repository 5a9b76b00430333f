package jp.draneno.app.data.source

import jp.draneno.app.data.api.response.mill.AddressList
import k9.n_2

interface MillDataSource {

    /**
     * The address list is keyed only by token.
     */
    fun fetchAddressList(token: String): n_2<AddressList>
}
