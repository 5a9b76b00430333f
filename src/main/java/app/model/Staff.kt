/*
 * Wraps a staff response, made of a response code, an optional message, an optional StaffData list
 * and optional Meta, which Gson decodes and which is Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package app.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Staff(
    @SerializedName("response_code") val responseCode: String,
    @SerializedName("message") val message: String?,
    @SerializedName("staffs") val staffs: List<StaffData>?,
    @SerializedName("meta") val meta: Meta?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        checkNotNull(parcel.readString()),
        parcel.readString(),
        parcel.createTypedArrayList(StaffData.CREATOR),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(Meta::class.java.classLoader, Meta::class.java)
        } else {
            @Suppress("DEPRECATION")
            parcel.readParcelable(Meta::class.java.classLoader)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(message)
        // writeTypedList writes a length, or -1 for a null list, and then each item.
        // createTypedArrayList in the constructor reads them back through StaffData.CREATOR, so a
        // null list is restored as null.
        parcel.writeTypedList(staffs)
        parcel.writeParcelable(meta, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Staff> {
        override fun createFromParcel(parcel: Parcel): Staff = Staff(parcel)
        override fun newArray(size: Int): Array<Staff?> = arrayOfNulls(size)
    }
}
