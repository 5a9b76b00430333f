/*
 * Holds optional image strings in original, small, medium and large form, mapped from the JSON
 * keys org, s, m and l, and makes them Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResizedMainImage(
        @SerializedName("org") val org: String?,
        @SerializedName("s") val smallImage: String?,
        @SerializedName("m") val mediumImage: String?,
        @SerializedName("l") val largeImage: String?
) : Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them. Because all four are
     * Strings, swapping any two reads would silently swap the sizes without an error.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(org)
        parcel.writeString(smallImage)
        parcel.writeString(mediumImage)
        parcel.writeString(largeImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResizedMainImage> {
        override fun createFromParcel(parcel: Parcel): ResizedMainImage {
            return ResizedMainImage(parcel)
        }

        override fun newArray(size: Int): Array<ResizedMainImage?> {
            return arrayOfNulls(size)
        }
    }
}
