/*
 * Coordinate data that goes through an Android Parcel along with its nested brand, shop, staff,
 * tag, product, SKU and image objects. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them, because a Parcel has no field names and a shifted read corrupts
 * every later value. Each nested type is restored through its own classloader or CREATOR. The
 * properties declared in the class body are not parceled.
 */
package jp.draneno.app.data.api.response.rising

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import app.util.DateFormatter

import jp.lanteno.rising.sdk.model.Image

data class Coordinate(
    val id: String,
    val externalId: String?,
    val title: String?,
    val body: String?,
    val startedTime: Long?,
    val brand: Brand?,
    val shop: Shop?,
    val staff: Staff?,
    val tags: List<Tag>?,
    val products: List<Product>?,
    val skuList: List<Sku>?,
    val images: List<Image>,
    val publishedAt: Long,
    val following: Boolean
) : Parcelable {

    /**
     * Null when images is empty; images itself is never null here.
     */
    val imageUrl: String? = images.firstOrNull()?.imageUrl

    /**
     * Formatted once at construction; a null startedTime gives an empty string rather than null.
     */
    val startedDate: String = startedTime?.let { DateFormatter.format(it) } ?: ""

    /**
     * Not written to the Parcel, so a rebuilt instance starts with a null label.
     */
    var label: String? = null

    /**
     * Both checkNotNull calls throw IllegalStateException when the id or the image list comes back
     * null. A null image list would be an image list written as null.
     */
    constructor(source: Parcel) : this(
        checkNotNull(source.readString()),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        // Android 13 (API 33) added the type-safe readParcelable overload
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the typed overload is used; older releases fall back to the older
            // generic call.
            source.readParcelable(Brand::class.java.classLoader, Brand::class.java)
        } else {
            source.readParcelable<Brand>(Brand::class.java.classLoader)
        },
        if (Build.VERSION.SDK_INT >= 33) {
            source.readParcelable(Shop::class.java.classLoader, Shop::class.java)
        } else {
            source.readParcelable<Shop>(Shop::class.java.classLoader)
        },
        if (Build.VERSION.SDK_INT >= 33) {
            source.readParcelable(Staff::class.java.classLoader, Staff::class.java)
        } else {
            source.readParcelable<Staff>(Staff::class.java.classLoader)
        },
        source.createTypedArrayList(Tag.CREATOR),
        source.createTypedArrayList(Product.CREATOR),
        source.createTypedArrayList(Sku.CREATOR),
        checkNotNull(source.createTypedArrayList(Image.CREATOR)),
        source.readLong(),
        1 == source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(externalId)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeValue(startedTime)
        // A null brand, shop or staff is written as a null marker, and readParcelable returns null
        // for it. Flags are passed as 0 here, not the flags received by this method.
        dest.writeParcelable(brand, 0)
        dest.writeParcelable(shop, 0)
        dest.writeParcelable(staff, 0)
        dest.writeTypedList(tags)
        dest.writeTypedList(products)
        dest.writeTypedList(skuList)
        dest.writeTypedList(images)
        dest.writeLong(publishedAt)
        dest.writeInt(if (following) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coordinate> = object : Parcelable.Creator<Coordinate> {
            override fun createFromParcel(source: Parcel): Coordinate = Coordinate(source)
            override fun newArray(size: Int): Array<Coordinate?> = arrayOfNulls(size)
        }
    }
}
