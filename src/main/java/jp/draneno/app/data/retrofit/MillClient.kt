/*
 * Declares a Retrofit GET at the host root that looks up addresses for a postal code.
 */
package jp.draneno.app.data.retrofit

import jp.draneno.app.data.api.response.mill.AddressList

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface MillClient {
    @GET("/postcode")
    fun fetchAddressesByPostalCode(@Query("p") postalCode: String): Single<AddressList>
}
