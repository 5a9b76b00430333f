/*
 * Gson model of image URL lists under the keys org, s, m and l, made Parcelable. The parcel
 * constructor must read the four lists in exactly the order writeToParcel writes them, or the
 * values shift between fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResizedSubImage (
    @SerializedName("org") val  org: List<String>?,
    @SerializedName("s") val  s: List<String>?,
    @SerializedName("m") val  m: List<String>?,
    @SerializedName("l") val  l: List<String>?
): Parcelable {
    /**
     * createStringArrayList gives null back for a list that was written as null, so null fields
     * survive the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(org)
        parcel.writeStringList(s)
        parcel.writeStringList(m)
        parcel.writeStringList(l)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResizedSubImage> {
        override fun createFromParcel(parcel: Parcel): ResizedSubImage {
            return ResizedSubImage(parcel)
        }

        override fun newArray(size: Int): Array<ResizedSubImage?> {
            return arrayOfNulls(size)
        }
    }
}
