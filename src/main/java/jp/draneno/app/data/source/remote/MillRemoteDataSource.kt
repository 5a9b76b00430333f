package jp.draneno.app.data.source.remote

import io.reactivex.schedulers.Schedulers
import jp.draneno.app.data.api.response.mill.AddressList
import jp.draneno.app.data.retrofit.MillClient
import jp.draneno.app.data.source.MillDataSource
import io.reactivex.Single

/**
 * Every fetch goes straight to client; this class keeps no cache.
 */
class MillRemoteDataSource(
    private val client: MillClient
) : MillDataSource {

    /**
     * call mill API to fetch addresses by postal code
     *
     * @return Single<AddressList> subscribed on the IO scheduler
     */
    override fun fetchAddressList(postalCode: String): Single<AddressList> {
        // postalCode is passed on unchanged, with no format check first.
        return client.fetchAddressesByPostalCode(postalCode).subscribeOn(Schedulers.io())
    }
}
