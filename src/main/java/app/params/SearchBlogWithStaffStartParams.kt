/*
 * Serializable blog search filters of an optional label code and blog genre, compared by value as
 * a data class.
 */
package app.params

import java.io.Serializable

data class SearchBlogWithStaffStartParams(val labelCode: String?, // レーベルコード
                                          val blogGenre: Int? // ブログジャンル
) : Serializable {
    override fun toString(): String {
        return "SearchBlogWithStaffStartParams(labelCode=$labelCode, blogGenre=$blogGenre)"
    }
}
