/*
 * Serializable paged staff query whose filters are all nullable: count and offset, a following
 * flag, brand and shop ids, and a height range in centimetres given as from and to bounds.
 */
package app.params

import java.io.Serializable

data class StaffPageParams(val count: Int?, // 取得件数
                           val offset: Int?, // 取得位置
                           val following: Boolean?, // フォロー中スタッフの情報を返すか
                           val brandId: String?, // ブランドID.
                           val shopId: String?, // 店舗ID
                           val fromHeight: Int?, // あたり判定(身長From cm)
                           val toHeight: Int? // あたり判定(身長To cm)
) : Serializable {
    override fun toString(): String {
        // The output is labelled C21SearchStaffParams, not StaffPageParams.
        return "C21SearchStaffParams(count=$count, offset=$offset, following=$following, brandId=$brandId, shopId=$shopId, fromHeight=$fromHeight, toHeight=$toHeight)"
    }
}
