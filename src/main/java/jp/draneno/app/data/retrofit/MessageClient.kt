/*
 * Declares three Retrofit GETs for messages at the host root. The public and latest calls send an
 * external user id header, the private call sends the token as authorization, and Retrofit leaves
 * out any header that is null.
 */
package jp.draneno.app.data.retrofit

import jp.draneno.app.data.api.response.message.LatestMessage
import jp.draneno.app.data.api.response.message.Messages

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header

interface MessageClient {
    @GET("/messages/public")
    fun fetchPublicMessages(@Header("x-app-insecure-external-user-id") insecureExternalUserId: String?): Single<Messages>

    @GET("/messages/private")
    fun fetchPrivateMessages(@Header("authorization") c21AccessToken: String?): Single<Messages>

    @GET("/messages/latest-updates")
    fun fetchLatestMessages(@Header("x-app-insecure-external-user-id") insecureExternalUserId: String?): Single<LatestMessage>
}
