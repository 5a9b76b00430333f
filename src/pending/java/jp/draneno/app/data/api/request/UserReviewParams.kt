/*
 * User review search filters: an attribute group id and a display number, plus optional selections
 * for age, height, weight, foot size, size and color, each null by default.
 */
package jp.draneno.app.data.api.request

import java.io.Serializable
import jp.draneno.app.data.api.response.c21.product.ProductDetail
import app.cart.SearchUserReviewSelection

/**
 * Serializable, so a non-null SearchUserReviewSelection must itself be serializable for serialization to
 * succeed.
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
        /**
         * Builds params from a product with no filters set; a null nine-digit display number
         * becomes an empty string, so callers always get a non-null subDispNo.
         */
        fun fromProductDetail(productDetail: ProductDetail) =
            UserReviewParams(productDetail.goodsInfo.attGrpId, productDetail.nineDigitDispNo() ?: "")
    }
}
