/*
 * Describes one shop that Gson decodes from JSON fields such as shop_code and business_hours, and
 * makes it Parcelable so it can be passed between Android components. Only id is non-null; every
 * other field may be null. writeToParcel and the Parcel constructor must handle all seventeen
 * fields in one fixed order.
 */
package app.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShopData(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("shop_code") val shopCode: String?,
    @SerializedName("following") val following: Boolean?,
    @SerializedName("pref_code") val prefCode: String?,
    @SerializedName("postal_code") val postalCode: String?,
    @SerializedName("tel") val tel: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("business_hours") val businessHours: String?,
    @SerializedName("point_available") val pointAvailable: Boolean?,
    @SerializedName("point_display") val pointDisplay: Boolean?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("line_id") val lineId: String?,
    @SerializedName("customized_order") val customizedOrder: Long?,
    @SerializedName("announcement") val announcement: String?,
    @SerializedName("brand") val brand: BrandData?
) : Parcelable {
    /** Callers read the id and name under these names too. */
    val shopId: String get() = id
    val shopName: String? get() = name

    /**
     * Reads the fields by position, so each read must match the write at the same position in
     * writeToParcel. checkNotNull makes a missing id fail with IllegalStateException instead of
     * building an object with a null id.
     */
    constructor(parcel: Parcel) : this(
        checkNotNull(parcel.readString()),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Long,
        parcel.readString(),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and above use the class-checked readParcelable overload. Older versions fall
            // back to the deprecated untyped one, which yields the same nullable BrandData.
            parcel.readParcelable(BrandData::class.java.classLoader, BrandData::class.java)
        } else {
            @Suppress("DEPRECATION")
            parcel.readParcelable(BrandData::class.java.classLoader)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(shopCode)
        // Nullable Boolean, Double and Long fields go through writeValue, which writes a type tag
        // before the value, so a null is read back as null rather than as a default primitive.
        parcel.writeValue(following)
        parcel.writeString(prefCode)
        parcel.writeString(postalCode)
        parcel.writeString(tel)
        parcel.writeString(address)
        parcel.writeString(businessHours)
        parcel.writeValue(pointAvailable)
        parcel.writeValue(pointDisplay)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeString(lineId)
        parcel.writeValue(customizedOrder)
        parcel.writeString(announcement)
        // A null brand is written as a null marker and read back as null.
        parcel.writeParcelable(brand, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShopData> {
        override fun createFromParcel(parcel: Parcel): ShopData = ShopData(parcel)
        override fun newArray(size: Int): Array<ShopData?> = arrayOfNulls(size)
    }

}
