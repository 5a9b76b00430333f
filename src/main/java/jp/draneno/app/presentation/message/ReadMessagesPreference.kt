/*
 * Persists read-tracking values through Kotpref. The two longs and the string are plain
 * preferences, while the read states and the favorite notifications are stored as Gson-serialized
 * JSON.
 */
package jp.draneno.app.presentation.message

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gsonNullablePref
import com.chibatching.kotpref.gsonpref.gsonPref
import app.feed.ReadState
import app.notification.FavoriteNotification

object ReadMessagesPreference : KotprefModel() {

    var latestCheckedPublicC21Message: Long by longPref()

    var latestCheckedPrivateC21Message: Long by longPref()

    var latestCheckedFavoriteNotification: String by stringPref()

    var publicMessages: ReadState? by gsonNullablePref<ReadState>()

    var privateMessages: ReadState? by gsonNullablePref<ReadState>()

    /**
     * Reads as an empty list until something has been saved.
     */
    var favoriteNotifications: List<FavoriteNotification> by gsonPref<List<FavoriteNotification>>(emptyList())
}
