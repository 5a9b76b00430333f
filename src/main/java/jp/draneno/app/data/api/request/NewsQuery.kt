/*
 * Wraps a required news kind that Gson serializes under news_kind. Equality and hashing follow
 * only that string, so queries with the same kind are equal.
 */
package jp.draneno.app.data.api.request

import com.google.gson.annotations.SerializedName

class NewsQuery(@SerializedName("news_kind") private val newsKind: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsQuery) return false

        if (newsKind != other.newsKind) return false

        return true
    }

    override fun hashCode(): Int {
        return newsKind.hashCode()
    }

    override fun toString(): String {
        return "NewsQuery(newsKind=$newsKind)"
    }
}
