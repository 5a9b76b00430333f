/*
 * Parcelable staff model: a required id, optional profile fields, nested Brand and Shop, images
 * and a following flag. writeToParcel and the Parcel constructor must keep the same field order,
 * because the parcel carries only values. imageUrl is the first image's URL, or null when there
 * are no images.
 */
package jp.draneno.app.data.api.response.rising

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import jp.lanteno.rising.sdk.model.Image

data class Staff(
    val id: String,
    val staffId: String?,
    val name: String?,
    val nameKana: String?,
    val height: Int?,
    val introduction: String?,
    val instagramId: String?,
    val brand: Brand?,
    val shop: Shop?,
    val images: List<Image>?,
    val following: Boolean,
    val externalId: String?
) : Parcelable {

    val imageUrl: String? = this.images?.firstOrNull()?.imageUrl

    /**
     * Reads in the write order; a null id makes checkNotNull throw IllegalStateException.
     */
    constructor(source: Parcel) : this(
        checkNotNull(source.readString()),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            source.readParcelable(Brand::class.java.classLoader, Brand::class.java)
        else @Suppress("DEPRECATION") source.readParcelable<Brand>(Brand::class.java.classLoader),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            source.readParcelable(Shop::class.java.classLoader, Shop::class.java)
        else @Suppress("DEPRECATION") source.readParcelable<Shop>(Shop::class.java.classLoader),
        source.createTypedArrayList(Image.CREATOR),
        1 == source.readInt(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(staffId)
        dest.writeString(name)
        dest.writeString(nameKana)
        // height is nullable, so writeValue and readValue keep a missing height as null.
        dest.writeValue(height)
        dest.writeString(introduction)
        dest.writeString(instagramId)
        // Brand and then Shop are written as nested Parcelables; the constructor reads them in the
        // same order, with the typed readParcelable from API 33 on.
        dest.writeParcelable(brand, flags)
        dest.writeParcelable(shop, flags)
        dest.writeTypedList(images)
        // following is written as 1 or 0 and read back with 1 == readInt().
        dest.writeInt(if (following) 1 else 0)
        dest.writeString(externalId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Staff> = object : Parcelable.Creator<Staff> {
            override fun createFromParcel(source: Parcel): Staff = Staff(source)
            override fun newArray(size: Int): Array<Staff?> = arrayOfNulls(size)
        }
    }
}
