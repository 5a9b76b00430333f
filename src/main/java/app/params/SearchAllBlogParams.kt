/*
 * Serializable blog search filters of viewer gender, label code and link keyword, all nullable,
 * compared by value as a data class.
 */
package app.params

import java.io.Serializable

data class SearchAllBlogParams(val userGender: Int?, // 視聴ユーザ性別.
                               val labelCode: String?, // レーベルコード
                               val linkKeyword: String? // リンクキーワード
) : Serializable {
    override fun toString(): String {
        return "SearchAllBlogParams(userGender=$userGender, labelCode=$labelCode, linkKeyword=$linkKeyword)"
    }
}
