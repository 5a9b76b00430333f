/*
 * Parcelable SKU with optional images, color fields and a nested Product; imageUrl is the first
 * image's URL, or null when there are no images.
 */
package jp.draneno.app.data.api.response.rising

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import jp.lanteno.rising.sdk.model.Image

data class Sku(
    val id: String,
    val images: List<Image>?,
    val color: String?,
    val colorType: String?,
    val product: Product?
) : Parcelable {

    val imageUrl: String? = this.images?.firstOrNull()?.imageUrl

    /**
     * Reads in the write order: id, images, color, colorType, then product, which uses the typed
     * readParcelable from API 33 on.
     */
    constructor(source: Parcel) : this(
        checkNotNull(source.readString()),
        source.createTypedArrayList(Image.CREATOR),
        source.readString(),
        source.readString(),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            source.readParcelable(Product::class.java.classLoader, Product::class.java)
        else @Suppress("DEPRECATION") source.readParcelable<Product>(Product::class.java.classLoader)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeTypedList(images)
        dest.writeString(color)
        dest.writeString(colorType)
        // product is written as a nested Parcelable through Product's own writeToParcel and read
        // back through its CREATOR.
        dest.writeParcelable(product, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sku> = object : Parcelable.Creator<Sku> {
            override fun createFromParcel(source: Parcel): Sku = Sku(source)
            override fun newArray(size: Int): Array<Sku?> = arrayOfNulls(size)
        }
    }
}
