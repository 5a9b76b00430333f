/*
 * Enumerates the cart button variants, each carrying the string resource ID used for its label.
 */
package app.cart

import androidx.annotation.StringRes
import com.pal.shopapp.R

enum class CartButtonType(@StringRes val labelRes: Int) {
  ADD(labelRes = R.string.product_navigate_to_cart),
  RESERVE(labelRes = R.string.product_reserve),
  REGISTER_RESTOCK(labelRes = R.string.product_restock),
  BEFORE_SALE(labelRes = R.string.product_before_sale),
}
