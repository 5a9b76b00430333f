/*
 * Holds one code entry with num, name, optional info and order, which Gson fills from JSON keys of
 * the same names, and lets it travel between Android components as a Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CodeDetail(
    @SerializedName("num") val num: String,
    @SerializedName("name") val name: String,
    @SerializedName("info") val info: String?,
    @SerializedName("order") val order: Int
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them; a null num or name throws,
     * while info may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: throw IllegalStateException("Required value was null."),
        parcel.readString() ?: throw IllegalStateException("Required value was null."),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(num)
        parcel.writeString(name)
        parcel.writeString(info)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CodeDetail> {
        override fun createFromParcel(parcel: Parcel): CodeDetail = CodeDetail(parcel)
        override fun newArray(size: Int): Array<CodeDetail?> = arrayOfNulls(size)
    }
}
