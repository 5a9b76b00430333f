package jp.draneno.app.data.retrofit

import jp.draneno.app.data.api.response.leeep.Contents

import k9.n_2

import retrofit2.http.GET
import retrofit2.http.Query

interface LeeepClient {
    /**
     * The relative path resolves against this client's base URL.
     */
    @GET("contents")
    fun fetchContents(@Query("product_id") productId: String): n_2<Contents>
}
