// Stand-in for the Rising SDK's RisingClient, which no registry serves: its content service runs a
// named query with a SearchCondition and its follow service saves or removes followed ids; its
// recovery service reads the user id a recovery key stands for and its user service migrates this
// device to that user (AlreadyMigratedException when the user was migrated before), all over HTTP
// against baseUrl (the stand-in server's /rising/ path unless set otherwise).
package jp.lanteno.rising.sdk

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Single
import jp.lanteno.rising.sdk.model.Contents
import jp.lanteno.rising.sdk.model.MigrateUser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

class RisingClient private constructor() {
    var baseUrl: String = "http://127.0.0.1:18089/rising/"
    /** The Rising user the follows belong to. */
    var userId: String = "rising-user"
    private val http = OkHttpClient()
    private val gson = Gson()

    private fun post(path: String, body: Any): String {
        val request = Request.Builder().url(baseUrl + path)
            .header("X-Rising-User", userId)
            .post(gson.toJson(body).toRequestBody("application/json".toMediaType()))
            .build()
        http.newCall(request).execute().use { response ->
            val text = response.body?.string() ?: ""
            if (!response.isSuccessful) throw RisingException(response.code, text)
            return text
        }
    }

    inner class ContentService {
        fun query(name: String, condition: SearchCondition): Single<Contents> = Single.fromCallable {
            val body = mapOf("type" to condition.type, "query" to condition.query, "keyword" to condition.keyword, "cursor" to condition.cursor)
            gson.fromJson(post("contents/$name", body), Contents::class.java)
        }
    }

    inner class FollowService {
        fun save(ids: List<String>): Single<List<String>> = Single.fromCallable { follow("save", ids) }
        fun remove(ids: List<String>): Single<List<String>> = Single.fromCallable { follow("remove", ids) }
        private fun follow(action: String, ids: List<String>): List<String> =
            gson.fromJson(post("follows/$action", mapOf("ids" to ids)), Array<String>::class.java).toList()
    }

    inner class RecoveryService {
        /** The stand-in keeps no device keys, so the context goes unused. */
        fun userId(context: Context, recoveryKey: String?): io.reactivex.rxjava3.core.Single<String> =
            io.reactivex.rxjava3.core.Single.fromCallable {
                gson.fromJson(post("users/recover", mapOf("recovery_key" to recoveryKey)), JsonObject::class.java).get("user_id").asString
            }.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
    }

    inner class UserService {
        /** On success this client acts as the migrated user from then on. */
        fun migrate(userId: String): io.reactivex.rxjava3.core.Single<MigrateUser> =
            io.reactivex.rxjava3.core.Single.fromCallable {
                try {
                    gson.fromJson(post("users/migrate", mapOf("user_id" to userId)), MigrateUser::class.java)
                } catch (e: RisingException) {
                    throw if (e.code == 409) AlreadyMigratedException(userId) else e
                }
            }.doOnSuccess { this@RisingClient.userId = it.userId }
    }

    private val contents = ContentService()
    private val follows = FollowService()
    private val recovery = RecoveryService()
    private val users = UserService()

    fun contentService() = contents
    fun followService() = follows
    fun recoveryService() = recovery
    fun userService() = users

    companion object {
        @JvmStatic
        val instance: RisingClient by lazy { RisingClient() }
    }
}

class RisingException(val code: Int, message: String) : IOException("Rising API error $code: $message")

class AlreadyMigratedException(userId: String) : IOException("Rising user already migrated: $userId")
