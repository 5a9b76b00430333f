/*
 * Declares four RxJava reads for messages: the latest message, all messages, unread messages and
 * favorite notifications.
 */
package jp.draneno.app.data.source

import jp.draneno.app.data.api.response.message.KarteFavoriteNotification
import jp.draneno.app.data.api.response.message.LatestMessage
import jp.draneno.app.data.api.response.message.Messages
import io.reactivex.Single

interface MessageDataSource {

    fun fetchLatestMessage(): Single<LatestMessage>

    fun fetchMessages(): Single<Messages>

    /**
     * This returns the same Messages type as fetchMessages, so the type alone does not tell the
     * two results apart.
     */
    fun fetchUnreadMessages(): Single<Messages>

    fun fetchFavoriteNotifications(): Single<List<KarteFavoriteNotification>>
}
