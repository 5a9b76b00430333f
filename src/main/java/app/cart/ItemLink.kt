/*
 * Carries a product link's item id, optional color and variant codes and its URL, and passes it
 * between Android components as a Parcelable. The companion builds it from a deep-link Uri, a
 * coordinate product or a cart item. The first two return null when the URL has a non-empty "di"
 * parameter or no item id is found.
 */
package app.cart

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.model.CoordinateProduct
import app.model.cart.Item
import com.pal.shopapp.R

class ItemLink(val id: String, val colorCode: String?, val variantCode: String?, val urlWithGAParam: String) : Parcelable {

    /**
     * Reads the four strings in the order writeToParcel writes them. A null id or URL makes
     * checkNotNull throw IllegalStateException.
     */
    constructor(source: Parcel) : this(
        checkNotNull(source.readString())
        , source.readString()
        , source.readString()
        , checkNotNull(source.readString())
    )

    override fun describeContents() = 0

    /**
     * The write order must match the parcel constructor, because parcel values are read back by
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(colorCode)
        writeString(variantCode)
        writeString(urlWithGAParam)
    }

    /**
     * The platform uses this creator to rebuild single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<ItemLink> {
        override fun createFromParcel(source: Parcel): ItemLink = ItemLink(source)
        override fun newArray(size: Int): Array<ItemLink?> = arrayOfNulls(size)

        /**
         * Reads the "cl" query parameter as the color code, and a null or empty URL gives null.
         */
        private fun colorFromUrl(url: String?): String? = if (url.isNullOrEmpty()) null
            else Uri.parse(url).getQueryParameter("cl")

        // Takes the item id that follows "<base url>display/item/".
        private fun itemIdFromUrl(url: String?, context: Context): String? = if (url.isNullOrEmpty()) null
        else "(?<=^${context.getString(R.string.pal_base_url)}display/item/)([A-Za-z0-9_\\${'\\'}-]+)".toRegex().find(url)?.value

        // Only links without a "di" query parameter are accepted.
        private fun detailUrl(parsed: Uri): String? = if (parsed.getQueryParameter("di").isNullOrEmpty()) parsed.toString() else null

        /**
         * Returns null if the link fails the "di" check or has no item id after the base URL. For
         * example, display/item/AB_1 after the base URL with query cl=09 gives id AB_1 and color
         * 09.
         */
        fun fromUri(parsed: Uri, context: Context): ItemLink? {
            val dUrl = detailUrl(parsed) ?: return null
            val itemId = itemIdFromUrl(parsed.toString(), context) ?: return null
            val color = colorFromUrl(parsed.toString())
            return ItemLink(itemId, color, null, dUrl)
        }

        /**
         * Uses the product's shopItemCd as id and goodsIcnImg as variant code. The URL only has to
         * pass the "di" check and is kept as given, with no color set.
         */
        fun fromProduct(product: CoordinateProduct, url: String): ItemLink? {
            val parsed = Uri.parse(url)
            val dUrl = detailUrl(parsed) ?: return null
            val itemId = product.shopItemCd ?: return null
            val variantCode = product.goodsIcnImg
            return ItemLink(itemId, null, variantCode, dUrl)
        }

        /**
         * Always builds a link with no "di" check, taking the color from att1Cd and the variant
         * from the goods image URL.
         */
        fun fromItem(item: Item, context: Context, url: String): ItemLink {
            return ItemLink(item.shopItemCd,  item.att1Cd, item.getGoodsImageUrl(context), url)
        }
    }
}
