package jp.draneno.app.data.api.request

import java.io.Serializable
import jp.draneno.app.data.api.response.c21.product.ProductDetail
import review.ReviewOption

/**
 * Serializable, so a non-null ReviewOption must itself be serializable for serialization to
 * succeed.
 */
data class UserReviewParams(
    val attrGrpId: String,
    val subDispNo: String,
    val age: ReviewOption? = null,
    val height: ReviewOption? = null,
    val weight: ReviewOption? = null,
    val footSize: ReviewOption? = null,
    val size: ReviewOption? = null,
    val color: ReviewOption? = null
) : Serializable {
    companion object {
        /**
         * A null subDispNo becomes ""; every review option starts null.
         */
        fun fromProductDetail(productDetail: ProductDetail) =
            UserReviewParams(productDetail.attrGrp.id, productDetail.subDispNo ?: "")
    }
}
