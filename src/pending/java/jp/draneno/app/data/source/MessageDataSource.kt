package jp.draneno.app.data.source

import jp.draneno.app.data.api.response.message.KarteFavoriteNotification
import jp.draneno.app.data.api.response.message.LatestMessage
import jp.draneno.app.data.api.response.message.Messages
import k9.n_2

interface MessageDataSource {

    fun fetchLatestMessage(): n_2<LatestMessage>

    fun fetchMessages(): n_2<Messages>

    fun fetchUnreadMessages(): n_2<Messages>

    /**
     * Unlike the other calls, yields a bare List instead of a response model.
     */
    fun fetchFavoriteNotifications(): n_2<List<KarteFavoriteNotification>>
}
