/*
 * Serializable coordinate search filters made of four nullable strings; the data class derives
 * equality and hashing from all four, while toString is written out by hand.
 */
package app.params

import java.io.Serializable

data class SearchAllCoordinateParams(
        val coordinateGenre: String?, // コーデジャンル
        val gender: String?, // 性別
        val labelCode: String?, // レーベルコード
        val linkKeyword: String? // リンクキーワード
) : Serializable {
    override fun toString(): String {
        return "SearchAllCoordinateParams(coordinateGenre=$coordinateGenre, gender=$gender, labelCode=$labelCode, linkKeyword=$linkKeyword)"
    }
}
