package jp.draneno.app.presentation.product.detail

import androidx.arch.core.util.Function
import app.cart.CartInfos
import app.product.model.ProductDetail

/**
 * Converts an input that must be a ProductDetail into the cartInfos list built by
 * CartInfos.fromProductDetail; null or other types make the cast throw.
 */
class ProductStateMapper: Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        return CartInfos.fromProductDetail(input as ProductDetail).cartInfos
    }
}
