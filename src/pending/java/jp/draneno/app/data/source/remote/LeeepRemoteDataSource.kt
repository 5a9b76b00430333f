package jp.draneno.app.data.source.remote

import android.content.Context
import ba.a_2
import jp.draneno.app.data.api.response.leeep.Contents
import jp.draneno.app.data.retrofit.LeeepClient
import jp.draneno.app.data.source.LeeepDataSource
import k9.n_2

class LeeepRemoteDataSource(context: Context, private val client: LeeepClient) : LeeepDataSource {
    /**
     * Each call issues one request for productId, and the result is returned as n_2 with no
     * caching here.
     */
    override fun fetchContents(productId: String): n_2<Contents> =
            client.getContents(productId).w(a_2.a())
}
