/*
 * Wraps a required news id that Gson writes as news_id. equals and hashCode compare only that id,
 * so two queries with the same id are interchangeable as map keys.
 */
package jp.draneno.app.data.api.request

import com.google.gson.annotations.SerializedName

class NewsDetailQuery(@SerializedName("news_id") private val newsId: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsDetailQuery) return false

        if (newsId != other.newsId) return false

        return true
    }

    override fun hashCode(): Int {
        return newsId.hashCode()
    }

    override fun toString(): String {
        return "NewsDetailQuery(newsId=$newsId)"
    }

}
