/*
 * Parcelable pair of category code and name, written to and read from a parcel in the same field
 * order.
 */
package app.category

import android.os.Parcel
import android.os.Parcelable

/**
 * A main product category: its six-digit display number and its name.
 */
data class MainCategory(
    val code: String?,
    val categoryName: String?
) : Parcelable {

    /**
     * Reads code and then categoryName, the order writeToParcel writes them; reversing either side
     * would swap the two fields.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(categoryName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MainCategory> {
        override fun createFromParcel(parcel: Parcel): MainCategory = MainCategory(parcel)

        override fun newArray(size: Int): Array<MainCategory?> = arrayOfNulls(size)
    }
}
