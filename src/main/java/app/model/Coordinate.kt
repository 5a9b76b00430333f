/*
 * Carries a coordinate response (code, message, a list of CoordinateData and Meta) and implements
 * Parcelable by hand. The parcel constructor must read the fields in exactly the order
 * writeToParcel writes them: code, message, typed list, then Meta.
 */
package app.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Coordinate(
    @SerializedName("response_code")
    val responseCode: String,
    @SerializedName("message")
    val message: String?,
    @SerializedName("coordinates")
    val coordinates: List<CoordinateData>?,
    @SerializedName("meta")
    val meta: Meta?
) : Parcelable {
    /**
     * checkNotNull throws IllegalStateException if the parceled code is null. On API 33 and later
     * the type-checked readParcelable overload is used, and older versions fall back to the
     * class-loader-only one.
     */
    constructor(parcel: Parcel) : this(
        checkNotNull(parcel.readString()),
        parcel.readString(),
        parcel.createTypedArrayList(CoordinateData),
        if (Build.VERSION.SDK_INT >= 33) parcel.readParcelable(Meta::class.java.classLoader, Meta::class.java)
        else parcel.readParcelable(Meta::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(message)
        // writeTypedList writes a null list as a marker that createTypedArrayList reads back as
        // null, so a null coordinates value survives the round trip.
        parcel.writeTypedList(coordinates)
        parcel.writeParcelable(meta, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coordinate> {
        override fun createFromParcel(parcel: Parcel): Coordinate {
            return Coordinate(parcel)
        }

        override fun newArray(size: Int): Array<Coordinate?> {
            return arrayOfNulls(size)
        }
    }
}
