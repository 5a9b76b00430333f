/*
 * Converts an input that must be a ProductDetail into the imageInfos list that
 * ImageInfos.fromProductDetail builds from it.
 */
package jp.draneno.app.presentation.product.detail

import androidx.arch.core.util.Function
import app.cart.ImageInfos
import app.product.model.ProductDetail

class DetailStateMapper: Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        // A null or non-ProductDetail input makes this cast throw.
        val new = (input as ProductDetail)
        return ImageInfos.fromProductDetail(new).imageInfos
    }
}
