/*
 * Declares three Retrofit GETs for DM data. The public list and the latest check identify the user
 * by the X-App-Store-Member-Id header, and the private list by access_token.
 */
package app.api

import app.model.DmLatestCheck
import app.model.DmListPrivate
import app.model.DmListPublic
import retrofit2.http.GET
import retrofit2.http.Header
import io.reactivex.rxjava3.core.Single

interface DmApi {

    // apps_dmListPublic
    @GET("apps_dmListPublic")
    fun getPublicDmList(
            @Header("X-App-Store-Member-Id") memberId: String?
    ): Single<DmListPublic>

    // apps_dmLatestCheck
    @GET("apps_dmLatestCheck")
    fun getLatestDmCheck(
            @Header("X-App-Store-Member-Id") memberId: String?
    ): Single<DmLatestCheck>

    // apps_dmListPrivate
    @GET("apps_dmListPrivate")
    fun getPrivateDmList(
            @Header("access_token") accessToken: String?
    ): Single<DmListPrivate>
}
