package app.callback

import w7.g_2
import x7.c_2

/**
 * cookie is private; rqid, prod, items and their elements may be null.
 */
data class SilverEggRecommendedItem(
    @c_2("rqid")
    val rqid: String?,
    @c_2("cookie")
    private val cookie: String,
    @c_2("prod")
    val prod: List<String?>?,
    @c_2("items")
    val items: List<g_2?>?,
) {
    data class Item(
        @c_2("tenji")
        val tenji: String,
    )
}
