package app.category

import android.os.Parcel
import android.os.Parcelable

/**
 * A product sub category: its nine-digit display number and its name. Both are null when no sub
 * category is chosen.
 */
data class SubCategory(
    val code: String?,
    val categoryName: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(categoryName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SubCategory> {
        override fun createFromParcel(parcel: Parcel): SubCategory = SubCategory(parcel)

        override fun newArray(size: Int): Array<SubCategory?> = arrayOfNulls(size)
    }
}
