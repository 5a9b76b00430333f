/*
 * Holds a parsed staff profile and lets it travel in a Parcel. writeToParcel writes the eleven
 * properties in declaration order, and the Parcel constructor reads them back in that same order.
 * Adding, removing or reordering a property therefore means changing both together. CREATOR hands
 * the constructor to Android.
 */
package app.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaffData(
    @SerializedName("staff_id")
    val staffId: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_kana")
    val nameKana: String?,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("introduction")
    val introduction: String?,
    @SerializedName("instagram")
    val instagram: String?,
    @SerializedName("brand")
    val brand: BrandData?,
    @SerializedName("shop")
    val shop: ShopData?,
    @SerializedName("img")
    val img: String?,
    @SerializedName("resized_images")
    val resizedImages: List<ResizedImage>?,
    @SerializedName("following")
    val following: Boolean?
): Parcelable{
    /**
     * checkNotNull throws IllegalStateException if a null staff id was read, since staffId is the
     * only non-null property.
     */
    constructor(parcel: Parcel) : this(
        checkNotNull(parcel.readString()),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and up use the typed overload; older releases fall back to the overload that
            // takes only a class loader.
            parcel.readParcelable(BrandData::class.java.classLoader, BrandData::class.java)
        } else {
            parcel.readParcelable(BrandData::class.java.classLoader)
        },
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(ShopData::class.java.classLoader, ShopData::class.java)
        } else {
            parcel.readParcelable(ShopData::class.java.classLoader)
        },
        parcel.readString(),
        parcel.createTypedArrayList(ResizedImage.CREATOR),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(staffId)
        parcel.writeString(name)
        parcel.writeString(nameKana)
        // writeValue and readValue are used for height and following so that a null survives the
        // round trip.
        parcel.writeValue(height)
        parcel.writeString(introduction)
        parcel.writeString(instagram)
        parcel.writeParcelable(brand, flags)
        parcel.writeParcelable(shop, flags)
        parcel.writeString(img)
        parcel.writeTypedList(resizedImages)
        parcel.writeValue(following)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<StaffData> {
        override fun createFromParcel(parcel: Parcel): StaffData {
            return StaffData(parcel)
        }

        override fun newArray(size: Int): Array<StaffData?> {
            return arrayOfNulls(size)
        }
    }
}
