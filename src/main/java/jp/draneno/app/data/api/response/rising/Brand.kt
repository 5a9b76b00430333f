/*
 * Brand data that can be written to and rebuilt from an Android Parcel. The Parcel constructor
 * reads the fields in the same order that writeToParcel writes them, so both must change together.
 * CREATOR hands that constructor to the framework.
 */
package jp.draneno.app.data.api.response.rising

import android.os.Parcel
import android.os.Parcelable

import jp.lanteno.rising.sdk.model.Image

data class Brand(
    val id: String,
    val name: String?,
    val nameKana: String?,
    val introduction: String?,
    val order: Int?,
    val c21: String?,
    val c21BrandNo: String?,
    val images: List<Image>?,
    val following: Boolean,
    val externalId: String?,
    val wrappedName: String?
) : Parcelable {

    /**
     * Filled in from the first image at construction, and null when images is null or empty. It is
     * not parceled; it is derived again when the object is rebuilt.
     */
    val imageUrl: String? = this.images?.firstOrNull()?.imageUrl

    /**
     * checkNotNull throws IllegalStateException if the id slot holds a null string. readValue
     * keeps a null order distinct from 0.
     */
    constructor(source: Parcel) : this(
        checkNotNull(source.readString()),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.createTypedArrayList(Image.CREATOR),
        1 == source.readInt(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(nameKana)
        dest.writeString(introduction)
        dest.writeValue(order)
        dest.writeString(c21)
        dest.writeString(c21BrandNo)
        dest.writeTypedList(images)
        // The constructor reads back only 1 as true, so any other int becomes false.
        dest.writeInt(if (following) 1 else 0)
        dest.writeString(externalId)
        dest.writeString(wrappedName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Brand> = object : Parcelable.Creator<Brand> {
            override fun createFromParcel(source: Parcel): Brand = Brand(source)
            override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
        }
    }
}
