package jp.draneno.app.data.source

import k9.b_2

/**
 * fetchRemoteConfig and getToken return b_2 rather than a typed n_2 result.
 */
interface FirebaseDataSource {

    fun setUserId(userId: String)

    fun fetchRemoteConfig(): b_2

    fun setCurrentScreen(name: String)

    fun getToken(senderId: String): b_2
}
