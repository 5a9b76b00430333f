/*
 * Parcelable shop model: a required id, a following flag, a nested Brand, and optional contact,
 * hours, point and location fields. The Parcel constructor reads each value in exactly the order
 * writeToParcel writes it, so adding or moving a field means changing both methods in the same
 * way. CREATOR gives Android the constructor for unparceling.
 */
package jp.draneno.app.data.api.response.rising

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

data class Shop(
    val id: String,
    val externalId: String?,
    val name: String?,
    val brand: Brand?,
    val following: Boolean,
    val prefCode: String?,
    val postalCode: String?,
    val tel: String?,
    val address: String?,
    val realShop: Boolean?,
    val businessHours: String?,
    val pointAvailable: Boolean?,
    val pointDisplay: Boolean?,
    val latitude: Double?,
    val longitude: Double?,
    val lineId: String?
) : Parcelable {

    /**
     * Brand is read with the typed readParcelable on API 33 and above and with the deprecated form
     * below that; either returns null when a null brand was written.
     */
    constructor(source: Parcel) : this(
        checkNotNull(source.readString()),
        source.readString(),
        source.readString(),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            source.readParcelable(Brand::class.java.classLoader, Brand::class.java)
        else @Suppress("DEPRECATION") source.readParcelable<Brand>(Brand::class.java.classLoader),
        1 == source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readString(),
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(externalId)
        dest.writeString(name)
        dest.writeParcelable(brand, flags)
        // following is written as 1 or 0 and read back with 1 == readInt(), e.g. true becomes 1
        // and then true again.
        dest.writeInt(if (following) 1 else 0)
        dest.writeString(prefCode)
        dest.writeString(postalCode)
        dest.writeString(tel)
        dest.writeString(address)
        // writeValue keeps null for the nullable Boolean and Double fields, e.g. an unknown
        // latitude is still null after readValue.
        dest.writeValue(realShop)
        dest.writeString(businessHours)
        dest.writeValue(pointAvailable)
        dest.writeValue(pointDisplay)
        dest.writeValue(latitude)
        dest.writeValue(longitude)
        dest.writeString(lineId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shop> = object : Parcelable.Creator<Shop> {
            override fun createFromParcel(source: Parcel): Shop = Shop(source)
            override fun newArray(size: Int): Array<Shop?> = arrayOfNulls(size)
        }
    }
}
