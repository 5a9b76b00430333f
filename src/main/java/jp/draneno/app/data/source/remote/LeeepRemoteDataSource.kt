package jp.draneno.app.data.source.remote

import android.content.Context
import io.reactivex.schedulers.Schedulers
import jp.draneno.app.data.api.response.leeep.Contents
import jp.draneno.app.data.retrofit.LeeepClient
import jp.draneno.app.data.source.LeeepDataSource
import io.reactivex.Single

class LeeepRemoteDataSource(context: Context, private val client: LeeepClient) : LeeepDataSource {
    /**
     * Each call issues one request for productId, and the result is returned as Single with no
     * caching here.
     */
    override fun fetchContents(productId: String): Single<Contents> =
            client.fetchContents(productId).subscribeOn(Schedulers.io())
}
