package app.params

import app.filter.HeightRange
import java.io.Serializable

/**
 * スタッフ検索用のパラメータモデル
 *
 * @property brandIds ブランドID
 * @property shopId 店舗ID
 * @property height 身長レンジ
 */
data class SearchStaffParams(var brandIds: String?, var shopId: String?, var height: HeightRange)
    : Serializable {
    /**
     * Properties are var, so changing one changes the hashCode while the object sits in a hashed
     * collection.
     */
    override fun toString(): String {
        return "SearchStaffParams(brandIds=$brandIds, shopId=$shopId, height=$height)"
    }
}
