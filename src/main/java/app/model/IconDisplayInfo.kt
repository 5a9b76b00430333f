/*
 * Holds an icon's key, name, priority and color and can be passed through an Android Parcel.
 * writeToParcel writes the four fields, and the Parcel constructor, reached through CREATOR, reads
 * them back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class IconDisplayInfo(
    val key: String,
    val name: String,
    val priority: Int,
    val color: Int,
) : Parcelable {

    /**
     * Throws IllegalStateException if either string reads back as null.
     */
    constructor(parcel: Parcel) : this(
        checkNotNull(parcel.readString()),
        checkNotNull(parcel.readString()),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeInt(priority)
        parcel.writeInt(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IconDisplayInfo> {
        override fun createFromParcel(parcel: Parcel): IconDisplayInfo = IconDisplayInfo(parcel)

        override fun newArray(size: Int): Array<IconDisplayInfo?> = arrayOfNulls(size)
    }
}
