package jp.draneno.app.presentation.news

import com.chibatching.kotpref.KotprefModel

/**
 * Publication times (epoch millis) of the newest news read per kind; 0 until the first is read.
 * A news item whose publishedAtMillis is later than its kind's value counts as unread.
 */
object ReadNewsPreference : KotprefModel() {

    var latestCheckedNews: Long by longPref()

    var latestReadBrandNews: Long by longPref()

    var latestReadShopNews: Long by longPref()

    var latestReadPalNews: Long by longPref()
}
