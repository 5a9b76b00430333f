/*
 * Pairs an optional size label with an optional image URL from a Gson response and makes the pair
 * Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResizedImage(
        @SerializedName("size") val size: String?,
        @SerializedName("url") val url: String?
) : Parcelable {
    /**
     * Both fields are nullable, so no null check is applied. The reads follow the write order,
     * size then url.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(size)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResizedImage> {
        override fun createFromParcel(parcel: Parcel): ResizedImage {
            return ResizedImage(parcel)
        }

        override fun newArray(size: Int): Array<ResizedImage?> {
            return arrayOfNulls(size)
        }
    }

}
