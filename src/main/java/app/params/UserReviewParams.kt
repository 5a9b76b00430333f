/*
 * Holds the parameters for customer reviews: attribute group id, sub display number and optional
 * selection filters that default to null.
 */
package app.params

import app.cart.SearchUserReviewSelection
import app.product.model.ProductDetail
import java.io.Serializable

/**
 * お客様レビューのためのパラメータです。
 */
data class UserReviewParams(
        val attrGrpId: String,
        val subDispNo: String,
        val age: SearchUserReviewSelection? = null,
        val height: SearchUserReviewSelection? = null,
        val weight: SearchUserReviewSelection? = null,
        val footSize: SearchUserReviewSelection? = null,
        val size: SearchUserReviewSelection? = null,
        val color: SearchUserReviewSelection? = null
) : Serializable {
    companion object {
        fun fromProductDetail(productDetail: ProductDetail): UserReviewParams {
            // The !! throws NullPointerException when the goods info has no attribute group id.
            val requireAttrGrpId = productDetail.goodsInfo.getAttGrpIdValue()!!
            // A missing key gives an empty sub display number instead of failing, and every filter
            // stays null.
            val requireSubDispNo = productDetail.findNineLengthKey() ?: ""

            return UserReviewParams(requireAttrGrpId, requireSubDispNo)
        }
    }
}
