/*
 * Serializable coordinate search filters where genre, gender, label code and both categories may
 * be null but a height range is required; the data class derives equality and hashing from all six
 * fields.
 */
package app.params

import app.category.MainCategory
import app.category.SubCategory
import app.filter.HeightRange
import java.io.Serializable

data class SearchCoordinateWithStaffStartParams(
        val coordinateGenre: String?, // コーデージャンル
        val gender: String?, // 性別
        val labelCode: String?, // レーベルコード
        val mainCategory: MainCategory?,
        val subCategory: SubCategory?,
        val height: HeightRange
) : Serializable {
    override fun toString(): String {
        return "SearchCoordinateWithStaffStartParams(coordinateGenre=$coordinateGenre, gender=$gender, labelCode=$labelCode, mainCategory=$mainCategory, subCategory=$subCategory, height=$height)"
    }
}
