/*
 * Returns the first shop of a ShopResponse, or null; any code but S001 throws ResponseException
 * carrying the message, unless that message is null or empty.
 */
package app.account

import app.data.ResponseException
import app.model.ShopData
import app.model.ShopResponse

object VariantMapper : Function1<ShopResponse, ShopData?> {

    override operator fun invoke(it: ShopResponse): ShopData? {
        if (it.responseCode != "S001" && !it.message.isNullOrEmpty()) {
            throw ResponseException(it.message)
        }
        val shopItems = it.shops
        return if (shopItems != null && shopItems.isNotEmpty()) {
            shopItems[0]
        } else {
            null
        }
    }
}
