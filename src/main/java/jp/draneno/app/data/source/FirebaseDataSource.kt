package jp.draneno.app.data.source

import io.reactivex.Completable

/**
 * fetchRemoteConfig and getToken return Completable rather than a typed Single result.
 */
interface FirebaseDataSource {

    fun setUserId(userId: String)

    fun fetchRemoteConfig(): Completable

    fun setCurrentScreen(name: String)

    fun getToken(senderId: String): Completable
}
