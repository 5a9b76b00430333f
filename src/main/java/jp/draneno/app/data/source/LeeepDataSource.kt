/*
 * Declares one RxJava read that returns Contents for a channel string.
 */
package jp.draneno.app.data.source

import jp.draneno.app.data.api.response.leeep.Contents
import io.reactivex.Single

interface LeeepDataSource {

    fun fetchContents(channel: String): Single<Contents>
}
