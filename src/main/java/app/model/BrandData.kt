/*
 * Holds one brand record parsed by Gson from the JSON keys named in the annotations, and passes it
 * between Android components as a Parcelable. writeToParcel writes the ten fields in declaration
 * order, and the Parcel constructor reads them back in that same order, so a field added, removed
 * or moved in one must be matched in the other. The id is the only non-null field, and CREATOR is
 * what the platform calls to rebuild instances and arrays.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrandData(
    @SerializedName("id") val id: String,
    @SerializedName("mail_magazine_code") val mailMagazineCode: String?,
    @SerializedName("brand_no") val brandNo: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("name_kana") val nameKana: String?,
    @SerializedName("introduction") val introduction: String?,
    @SerializedName("order") val order: String?,
    @SerializedName("following") val following: Boolean?,
    @SerializedName("wrapped_name") val wrappedName: String?,
    @SerializedName("image_url") val imageUrl: String?
) : Parcelable {
    /**
     * checkNotNull throws IllegalStateException if the id slot holds null; following is read with
     * readValue and a safe cast so a written null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        checkNotNull(parcel.readString()),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mailMagazineCode)
        parcel.writeString(brandNo)
        parcel.writeString(name)
        parcel.writeString(nameKana)
        parcel.writeString(introduction)
        parcel.writeString(order)
        // writeValue is used because a nullable Boolean has no dedicated write method, and it lets
        // null survive the round trip.
        parcel.writeValue(following)
        parcel.writeString(wrappedName)
        parcel.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<BrandData> {
        override fun createFromParcel(parcel: Parcel): BrandData {
            return BrandData(parcel)
        }

        override fun newArray(size: Int): Array<BrandData?> {
            return arrayOfNulls(size)
        }
    }
}
